// Stand-in for the Google Mobile Ads SDK's RewardedAdCallback: a callback with nothing overridden
// by its one user.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}

// Stand-in for the Google Mobile Ads SDK's rewarded-ad load callback: each event is empty until
// overridden.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdLoadCallback {

    /** The ad has loaded. */
    public void onAdLoaded(RewardedAd ad) {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(AdError error) {
    }
}

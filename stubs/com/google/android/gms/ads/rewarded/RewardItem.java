// Stand-in for the Google Mobile Ads SDK's RewardItem: the reward a shown rewarded ad hands on.
// Nothing reads anything from it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}

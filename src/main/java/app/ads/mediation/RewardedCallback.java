package app.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardedCallback {

    /** The rewarded ad was shown and earned this reward. */
    void onRewarded(RewardItem reward);
}

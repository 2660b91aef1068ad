/*
 * Holds a RewardedAdLoadCallback and a RewardedAdCallback for a rewarded ad; both are anonymous
 * subclasses with empty bodies, so each event gets the library's default handling.
 */
package app.ads.adapter.ad;

import app.ads.mediation.RewardedCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdWrapper {

    public RewardedAdLoadCallback rewardedListener;
    public RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {};

    public RewardedAdWrapper(RewardedAd rewardedAd, RewardedCallback callback) {
        rewardedListener = new RewardedAdLoadCallback() {

        };
    }
}

// Stand-in for the Google Mobile Ads SDK's rewarded ad: loading always succeeds on the main thread;
// an ad shows once, handing a reward to the listener.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public final String adUnitId;
    public FullScreenContentCallback callback;
    public boolean shown;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for adUnitId and hands it to loadCallback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    /** Sets the callback told of showing; null means nobody is told. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, the reward, dismissed. A second call only reports a failure to show. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            if (callback != null)
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            return;
        }
        shown = true;
        if (callback != null)
            callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(new RewardItem());
        if (callback != null)
            callback.onAdDismissedFullScreenContent();
    }
}

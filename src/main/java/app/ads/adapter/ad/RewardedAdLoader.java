package app.ads.adapter.ad;

import android.app.Activity;
import android.content.Context;

import app.ads.adapter.config.AdUnitConfig;
import app.ads.mediation.AdErrorHandler;
import app.ads.mediation.AdErrors;
import app.ads.mediation.RewardedCallback;
import app.ads.mediation.listener.AdLoadCallback;
import app.ads.mediation.listener.AdRequest;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends AdWrapper {

    public RewardedCallback callback;
    /** Null until the ad has arrived. */
    public RewardedAd rewardedAd;

    /** Tells the error handler when the loaded ad cannot be shown (e.g. shown twice). */
    public FullScreenContentCallback contentCallback = new FullScreenContentCallback() {

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            errorHandler.handleError(AdErrors.showError(adRequest));
        }
    };

    public RewardedAdLoader(Context context, AdUnitConfig adapterConfig, AdRequest adRequest,
                            AdErrorHandler errorHandler, RewardedCallback callback) {
        super(context, adRequest, adapterConfig, errorHandler);
        this.callback = callback;
    }

    @Override
    public void loadAdInternal(AdLoadCallback loadCallback, com.google.android.gms.ads.AdRequest request) {
        RewardedAd.load(context, adRequest.adUnitId, request, new RewardedAdLoadCallback() {

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                rewardedAd.setFullScreenContentCallback(contentCallback);
                loadCallback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                errorHandler.handleError(AdErrors.loadError(adRequest));
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd != null) {
            rewardedAd.show(activity, reward -> callback.onRewarded(reward));
        }
        else {
            errorHandler.handleError(AdErrors.showError(adRequest));
        }
    }
}

package app.ads.adapter.ad;

import android.app.Activity;
import android.content.Context;

import c.d.b.b.a.a_2;
import c.d.b.b.a.f0.b_2;
import c.d.b.b.a.f0.c_2;
import c.d.b.b.a.k;

import app.ads.adapter.config.AdUnitConfig;
import app.ads.mediation.AdErrorHandler;
import app.ads.mediation.AdErrors;
import app.ads.mediation.RewardedCallback;
import app.ads.mediation.listener.AdLoadCallback;
import app.ads.mediation.listener.AdRequest;

public class RewardedAdLoader extends AdWrapper {

    public RewardedCallback callback;
    /** Null until the ad has arrived. */
    public b_2 rewardedAd;

    /** Tells the error handler when the loaded ad cannot be shown (e.g. shown twice). */
    public k contentCallback = new k() {

        @Override
        public void b(a_2 error) {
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
        b_2.a(context, adRequest.adUnitId, request, new c_2() {

            @Override
            public void b(b_2 ad) {
                rewardedAd = ad;
                rewardedAd.c(contentCallback);
                loadCallback.onAdLoaded();
            }

            @Override
            public void a(a_2 error) {
                errorHandler.handleError(AdErrors.loadError(adRequest));
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd != null) {
            rewardedAd.b(activity, reward -> callback.onRewarded(reward));
        }
        else {
            errorHandler.handleError(AdErrors.showError(adRequest));
        }
    }
}

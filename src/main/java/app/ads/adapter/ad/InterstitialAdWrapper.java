/*
 * Wraps one SDK InterstitialAd per request. The constructor creates the ad with the request's
 * adUnitId and a forwarder to the caller's callback. loadAdInternal attaches the forwarder and
 * starts the load, and show displays the ad only once the SDK reports it loaded.
 */
package app.ads.adapter.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import app.ads.adapter.config.AdUnitConfig;
import app.ads.mediation.AdErrorHandler;
import app.ads.mediation.AdErrors;
import app.ads.mediation.InterstitialCallback;
import app.ads.mediation.listener.AdLoadCallback;
import app.ads.mediation.listener.AdRequest;

public class InterstitialAdWrapper extends AdWrapper {

    public InterstitialAd interstitialAd;
    public AdListenerForwarder listenerForwarder;

    public InterstitialAdWrapper(Context context, AdUnitConfig adapterConfig, AdRequest adRequest,
                                 AdErrorHandler errorHandler, InterstitialCallback callback) {
        super(context, adRequest, adapterConfig, errorHandler);
        interstitialAd = new InterstitialAd(this.context);
        // The ad unit id comes from the request, not from the unit config.
        interstitialAd.setAdUnitId(this.adRequest.adUnitId);
        listenerForwarder = new AdListenerForwarder(interstitialAd, callback);
    }

    @Override
    public void show(Activity activity) {
        // Showing before the load finishes, or after a load that never completed, reports
        // AdErrors.showError instead.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            errorHandler.handleError(AdErrors.showError(adRequest));
        }
    }

    @Override
    public void loadAdInternal(AdLoadCallback loadCallback, com.google.android.gms.ads.AdRequest request) {
        // The listener and load callback are set before loadAd, so the loaded event finds both in
        // place.
        interstitialAd.setAdListener(listenerForwarder.adListener);
        listenerForwarder.loadCallback = loadCallback;
        interstitialAd.loadAd(request);
    }
}

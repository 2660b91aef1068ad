/*
 * Relays the SDK's AdListener events for an interstitial to an InterstitialCallback. On a
 * successful load it also notifies an optional AdLoadCallback, which InterstitialAdWrapper sets
 * before each load.
 */
package app.ads.adapter.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.mediation.InterstitialCallback;
import app.ads.mediation.listener.AdLoadCallback;

public class AdListenerForwarder {

    public InterstitialCallback callback;
    public AdLoadCallback loadCallback;

    public AdListener adListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            // callback must be non-null; it is told first, then the load callback if one was set.
            callback.onAdLoaded();
            if (loadCallback != null)
                loadCallback.onAdLoaded();
        }

        @Override
        public void onAdClosed() {
            callback.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            callback.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            callback.onAdClicked();
        }
    };

    /**
     * Events not overridden here fall to AdListener's empty defaults and reach neither callback.
     */
    public AdListenerForwarder(InterstitialAd interstitialAd, InterstitialCallback callback) {
        this.callback = callback;
    }
}

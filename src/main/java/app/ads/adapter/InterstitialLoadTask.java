/*
 * Carries the adapter, wrapper and request for a deferred interstitial load; running it starts the
 * load with a listener that reads these three fields back.
 */
package app.ads.adapter;

import app.ads.adapter.ad.InterstitialAdWrapper;
import app.ads.mediation.listener.AdRequest;

public class InterstitialLoadTask implements Runnable {

    public final AdMobAdapter adMobAdapter;
    public final InterstitialAdWrapper wrapper;
    public final AdRequest adRequest;

    public InterstitialLoadTask(AdMobAdapter adMobAdapter,
                                InterstitialAdWrapper wrapper, AdRequest adRequest) {
        this.adMobAdapter = adMobAdapter;
        this.wrapper = wrapper;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        // Each run builds a new listener, which reaches the adapter only through this task.
        wrapper.load(new InterstitialLoadListener(this));
    }
}

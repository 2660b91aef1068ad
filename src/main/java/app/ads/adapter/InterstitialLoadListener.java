/*
 * Marks a finished interstitial load by storing the task's wrapper in the adapter's loadedAds,
 * keyed by the request's adapterName.
 */
package app.ads.adapter;

import app.ads.mediation.listener.AdLoadCallback;

public class InterstitialLoadListener implements AdLoadCallback {

    public final InterstitialLoadTask task;

    public InterstitialLoadListener(InterstitialLoadTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded() {
        task.adMobAdapter.loadedAds.put(task.adRequest.adapterName, task.wrapper);
    }
}

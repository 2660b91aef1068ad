/*
 * Marks a finished rewarded load by storing the task's loader in the adapter's loadedAds under the
 * request's adapterName.
 */
package app.ads.adapter;

import app.ads.mediation.listener.AdLoadCallback;

public class RewardedLoadListener implements AdLoadCallback {

    public final RewardedLoadTask task;

    public RewardedLoadListener(RewardedLoadTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded() {
        task.adMobAdapter.loadedAds.put(task.adRequest.adapterName, task.loader);
    }
}

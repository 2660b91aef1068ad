/*
 * Carries the adapter, loader and request for a deferred rewarded load; running it starts the load
 * with a listener that reads these fields back.
 */
package app.ads.adapter;

import app.ads.adapter.ad.RewardedAdLoader;
import app.ads.mediation.listener.AdRequest;

public class RewardedLoadTask implements Runnable {

    public final AdMobAdapter adMobAdapter;
    public final RewardedAdLoader loader;
    public final AdRequest adRequest;

    public RewardedLoadTask(AdMobAdapter adMobAdapter, RewardedAdLoader loader,
                            AdRequest adRequest) {
        this.adMobAdapter = adMobAdapter;
        this.loader = loader;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        loader.load(new RewardedLoadListener(this));
    }
}

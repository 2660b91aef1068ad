/*
 * Loads interstitial and rewarded ads for a mediation request. Each load looks up the unit config
 * stored under the request's adapterName in configStore, builds a per-request ad object and hands
 * a load task to ql.N0. When the ad reports loaded, the matching listener puts that object into
 * the inherited loadedAds under the same adapterName.
 */
package app.ads.adapter;

import android.content.Context;

import c.d.b.b.i.i.ql;

import app.ads.adapter.ad.InterstitialAdWrapper;
import app.ads.adapter.ad.RewardedAdLoader;
import app.ads.adapter.config.AdConfigMap;
import app.ads.adapter.config.AdUnitConfig;
import app.ads.adapter.config.ConfigMapAdapter;
import app.ads.mediation.AdErrorHandler;
import app.ads.mediation.AdapterBase;
import app.ads.mediation.InterstitialCallback;
import app.ads.mediation.MediationAdapter;
import app.ads.mediation.RewardedCallback;
import app.ads.mediation.listener.AdRequest;

public class AdMobAdapter extends AdapterBase implements MediationAdapter {

    public AdConfigMap configStore;

    public AdMobAdapter(AdErrorHandler errorHandler) {
        super(errorHandler);
        // configStore has to exist before configAdapter, which is built around this same map that
        // both load methods read from.
        configStore = new AdConfigMap();
        configAdapter = new ConfigMapAdapter(configStore);
    }

    @Override
    public void loadInterstitial(Context context, AdRequest adRequest, InterstitialCallback callback) {
        // With no entry for adapterName the config is null; the wrapper is still built, but its
        // load reports AdErrors.loadError instead of requesting an ad.
        final AdUnitConfig config = configStore.units.get(adRequest.adapterName);
        InterstitialAdWrapper wrapper = new InterstitialAdWrapper(context, config, adRequest,
                errorHandler, callback);
        ql.N0(new InterstitialLoadTask(this, wrapper, adRequest));
    }

    @Override
    public void loadRewarded(Context context, AdRequest adRequest, RewardedCallback callback) {
        final AdUnitConfig config = configStore.units.get(adRequest.adapterName);
        RewardedAdLoader loader = new RewardedAdLoader(context, config, adRequest,
                errorHandler, callback);
        ql.N0(new RewardedLoadTask(this, loader, adRequest));
    }
}

package app.ads.mediation;

import java.util.HashMap;
import java.util.Map;

import app.ads.adapter.config.ConfigMapAdapter;
import app.ads.mediation.listener.AdLoadable;

public abstract class AdapterBase {

    public AdErrorHandler errorHandler;
    public ConfigMapAdapter configAdapter;
    /** Adapter name to the ad last loaded under it. */
    public final Map<String, AdLoadable> loadedAds = new HashMap<>();
    /** The ad that ShowAdRunnable shows. */
    public AdLoadable adToShow;

    public AdapterBase(AdErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}

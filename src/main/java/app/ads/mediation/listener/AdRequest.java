package app.ads.mediation.listener;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    /** Picks the unit in the adapter's config and keys the loaded ad. */
    public String adapterName;
    public String adUnitId;
    /** Laid over the unit's settings when the request is sent. */
    public Map<String, String> extras = new HashMap<>();

    public AdRequest(String adapterName, String adUnitId) {
        this.adapterName = adapterName;
        this.adUnitId = adUnitId;
    }
}

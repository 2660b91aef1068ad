package app.ads.adapter.config;

import java.util.HashMap;
import java.util.Map;

public class AdConfigMap {

    /** Adapter name to its unit. */
    public final Map<String, AdUnitConfig> units = new HashMap<>();
}

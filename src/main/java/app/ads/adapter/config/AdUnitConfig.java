package app.ads.adapter.config;

import java.util.HashMap;
import java.util.Map;

public class AdUnitConfig {

    /** Sent with every request for this unit. */
    public final Map<String, String> settings = new HashMap<>();
}

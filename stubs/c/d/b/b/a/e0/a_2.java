// Stand-in for the Google Mobile Ads SDK's network extras: the unit's settings with the request's
// extras laid over them.
package c.d.b.b.a.e0;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    public final Map<String, String> values = new HashMap<>();

    /** Either map may be null. */
    public a_2(Map<String, String> settings, Map<String, String> extras) {
        if (settings != null)
            values.putAll(settings);
        if (extras != null)
            values.putAll(extras);
    }
}

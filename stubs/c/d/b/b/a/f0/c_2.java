// Stand-in for the Google Mobile Ads SDK's rewarded-ad load callback: each event is empty until
// overridden.
package c.d.b.b.a.f0;

import c.d.b.b.a.a_2;

public abstract class c_2 {

    /** The ad has loaded. */
    public void b(b_2 ad) {
    }

    /** The ad failed to load. */
    public void a(a_2 error) {
    }
}

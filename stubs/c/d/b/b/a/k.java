// Stand-in for the Google Mobile Ads SDK's full-screen content callback: each event is empty until
// overridden.
package c.d.b.b.a;

public abstract class k {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void d() {
    }
}

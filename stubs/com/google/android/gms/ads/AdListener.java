// Stand-in for the Google Mobile Ads SDK's AdListener: the interstitial events, each empty until
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad has loaded. */
    public void f() {
    }

    /** The ad was closed. */
    public void b() {
    }

    /** The ad was opened. */
    public void g() {
    }

    public void onAdClicked() {
    }
}

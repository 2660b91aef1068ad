// Stand-in for the Google Mobile Ads SDK's AdListener: the interstitial events, each empty until
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}

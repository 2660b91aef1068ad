// Stand-in for the Google Mobile Ads SDK's ad error: what went wrong, in words.
package com.google.android.gms.ads;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}

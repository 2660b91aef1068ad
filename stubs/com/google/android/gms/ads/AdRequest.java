// Stand-in for the Google Mobile Ads SDK's AdRequest: carries the extras its Builder was given.
package com.google.android.gms.ads;

import c.d.b.b.a.e0.a_2;

public class AdRequest {

    public final a_2 extras;

    public AdRequest(Builder builder) {
        extras = builder.a.p;
    }

    /** What a Builder collects for the request. */
    public static class Params {
        public a_2 p;
    }

    public static class Builder {
        public final Params a = new Params();
    }
}

package app.ads.mediation;

import app.ads.mediation.listener.AdRequest;

public final class AdErrors {

    public static String loadError(AdRequest adRequest) {
        return "Ad from " + adRequest.adapterName + " failed to load";
    }

    public static String showError(AdRequest adRequest) {
        return "Ad from " + adRequest.adapterName + " failed to show";
    }
}

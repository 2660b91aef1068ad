package app.ads.mediation.listener;

public interface AdLoadCallback {

    void onAdLoaded();
}

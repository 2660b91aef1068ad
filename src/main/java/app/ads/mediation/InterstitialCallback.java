package app.ads.mediation;

public interface InterstitialCallback {

    void onAdLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdClicked();
}

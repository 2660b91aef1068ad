package app.ads.mediation;

import android.content.Context;

import app.ads.mediation.listener.AdRequest;

public interface MediationAdapter {

    void loadInterstitial(Context context, AdRequest adRequest, InterstitialCallback callback);

    void loadRewarded(Context context, AdRequest adRequest, RewardedCallback callback);
}

package app.ads.adapter.ad;

import app.ads.mediation.RewardedCallback;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class RewardedAdWrapper {

    public c.d.b.b.a.f0.c_2 rewardedListener;
    public RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {};

    public RewardedAdWrapper(c.d.b.b.a.f0.b_2 loadCallback, RewardedCallback callback) {
        rewardedListener = new c.d.b.b.a.f0.c_2() {

        };
    }
}

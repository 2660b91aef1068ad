// Stand-in for the Google Mobile Ads SDK's rewarded ad: loading always succeeds on the main thread;
// an ad shows once, handing a reward to the listener.
package c.d.b.b.a.f0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.a_2;
import c.d.b.b.a.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class b_2 {

    public final String adUnitId;
    public k callback;
    public boolean shown;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for adUnitId and hands it to loadCallback on the main thread. */
    public static void a(Context context, String adUnitId, AdRequest request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new b_2(adUnitId)));
    }

    /** Sets the callback told of showing; null means nobody is told. */
    public void c(k callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, the reward, dismissed. A second call only reports a failure to show. */
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            if (callback != null)
                callback.b(new a_2("The ad has already been shown."));
            return;
        }
        shown = true;
        if (callback != null)
            callback.d();
        listener.onUserEarnedReward(new RewardItem());
        if (callback != null)
            callback.a();
    }
}

/*
 * Retry button handler that only calls the activity's showInterstitialAd. Any later navigation is
 * left to that method.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.activities.GameActivity;

public class RetryClickListener extends ThrottledClickListener {
    public final GameActivity activity;

    public RetryClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.showInterstitialAd();
    }
}

/*
 * Restart button handler that only calls the activity's showInterstitialAd. Whatever happens next
 * is left to that method.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.activities.GameActivity;

public class RestartClickListener extends ThrottledClickListener {

    public final GameActivity activity;

    public RestartClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.showInterstitialAd();
    }
}

/*
 * Pauses the game when tapped by passing its activity to the static GameActivity.pauseActivity.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.activities.GameActivity;

public class ReturnClickListener extends ThrottledClickListener {

    public final GameActivity activity;

    public ReturnClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        GameActivity.pauseActivity(activity);
    }
}

/*
 * Resumes play from the pause screen. It hides the overlay, removes the touch listener set on the
 * screen mask, restarts the game view and clears the paused flag.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.activities.GameActivity;

public class HideOverlayClickListener extends ThrottledClickListener {

    public final GameActivity activity;

    public HideOverlayClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.pauseScreen.setVisibility(View.GONE);
        activity.screenMask.setOnTouchListener(null);

        activity.gameView.startGame();
        activity.paused = false;
    }
}

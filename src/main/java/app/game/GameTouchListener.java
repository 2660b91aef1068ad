/*
 * One shared touch listener that passes every touch to GameActivity.ignoreTouch and returns true,
 * so the event counts as consumed.
 */
package app.game;

import android.view.MotionEvent;
import android.view.View;

import com.twoccs.malwaredefender.activities.GameActivity;

public final class GameTouchListener implements View.OnTouchListener {

    public static final GameTouchListener INSTANCE = new GameTouchListener();

    private GameTouchListener() {

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GameActivity.ignoreTouch(view, motionEvent);
        return true;
    }
}

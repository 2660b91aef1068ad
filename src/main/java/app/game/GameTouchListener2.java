package app.game;

import android.view.MotionEvent;
import android.view.View;

import com.twoccs.malwaredefender.activities.GameActivity;

/**
 * A single shared, stateless listener that forwards every touch to GameActivity.passTouch.
 */
public final class GameTouchListener2 implements View.OnTouchListener {

    public static final GameTouchListener2 INSTANCE = new GameTouchListener2();

    private GameTouchListener2() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent m) {
        GameActivity.passTouch(v, m);
        // Returning true consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }
}

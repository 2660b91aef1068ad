/*
 * Shared touch listener that hands every touch to GameActivity.passTouch and returns true, marking
 * each event as consumed.
 */
package app.game;

import android.view.MotionEvent;
import android.view.View;

import com.twoccs.malwaredefender.activities.GameActivity;

public final class PassTouchListener implements View.OnTouchListener {

    public static final PassTouchListener INSTANCE = new PassTouchListener();

    /**
     * The constructor is private so INSTANCE is the only object. Since it holds no state, one
     * instance can serve every view.
     */
    private PassTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GameActivity.passTouch(view, motionEvent);
        return true;
    }
}

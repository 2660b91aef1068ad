/*
 * Drops clicks that come within 1500 ms of the last accepted click on the same listener instance;
 * subclasses put their action in onThrottledClick.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final long THROTTLE_DURATION = 1500L;
    public long lastClickTime;

    @Override
    public final void onClick(final View v) {
        final long now = SystemClock.uptimeMillis();
        // Example: with the last click accepted at 10000 ms, a click at 11500 gives diff 1500 and
        // is dropped, and one at 11501 passes. lastClickTime starts at 0.
        long diff = now - lastClickTime;

        // Only a click that gets through restarts the 1.5 s window.
        if (diff <= THROTTLE_DURATION) return;
        lastClickTime = now;
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(final View v);

}

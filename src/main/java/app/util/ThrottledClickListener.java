package app.util;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final long THROTTLE_DURATION = 1500L;
    public long lastClickTime;

    @Override
    public final void onClick(final View v) {
        final long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;
        // Updated even when a click is swallowed, so taps kept under 1.5 s apart never get
        // through.
        lastClickTime = now;

        if (diff <= THROTTLE_DURATION) return;
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(final View v);

}

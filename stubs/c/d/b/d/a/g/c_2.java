package c.d.b.d.a.g;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for the Play In-App Review library's review info: m is the intent that confirms the
 * review, n is set when there is no review flow to launch.
 */
public class c_2 extends ReviewInfo {
    public final PendingIntent m;
    public final boolean n;

    public c_2(PendingIntent m, boolean n) {
        this.m = m;
        this.n = n;
    }
}

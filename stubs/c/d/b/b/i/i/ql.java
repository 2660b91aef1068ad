// Stand-in for the Google Mobile Ads SDK's task helper: runs a task on the main thread.
package c.d.b.b.i.i;

import android.os.Handler;
import android.os.Looper;

public final class ql {

    /** Posts task to the main looper. */
    public static void N0(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

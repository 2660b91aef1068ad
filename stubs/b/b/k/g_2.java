package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the app-compat library's activity base, which the sound classes and the
 * activities take as their host: a plain Activity.
 */
public class g_2 extends Activity {
}

package c.d.b.d.a.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import c.d.b.d.a.i.r;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for the Play In-App Review manager: the review flow is served by the Play Store app,
 * so a request succeeds, on the main thread through b, with a review info whose confirmation
 * intent opens this app's store page, only when that app is installed; else it fails.
 */
public class f_2 {
    public static final String STORE_PACKAGE = "com.android.vending";

    public final Context context;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(Context context) {
        this.context = context;
    }

    public r<ReviewInfo> a() {
        r<ReviewInfo> task = new r<>();
        b.post(() -> {
            try {
                context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                task.e(e);
                return;
            }
            Intent page = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName()));
            task.f(new c_2(PendingIntent.getActivity(context, 0, page, PendingIntent.FLAG_IMMUTABLE), false));
        });
        return task;
    }
}

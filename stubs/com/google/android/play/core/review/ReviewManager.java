package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for the Play In-App Review manager: the review flow is served by the Play Store app,
 * so a request succeeds, on the main thread through handler, with a review info whose confirmation
 * intent opens this app's store page, only when that app is installed; else it fails.
 */
public class ReviewManager {
    public static final String STORE_PACKAGE = "com.android.vending";

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        handler.post(() -> {
            try {
                context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                task.setException(e);
                return;
            }
            Intent page = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName()));
            task.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, page, PendingIntent.FLAG_IMMUTABLE), false));
        });
        return task;
    }
}

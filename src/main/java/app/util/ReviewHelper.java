package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import c.d.b.d.a.g.c_2;
import c.d.b.d.a.g.e_2;
import c.d.b.d.a.g.f_2;
import c.d.b.d.a.i.n;
import c.d.b.d.a.i.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReviewHelper {

    public Context context;
    public ReviewInfo reviewInfo;

    public ReviewHelper(Context context) {
        this.context = context;
    }

    /**
     * Sets a persistent flag and closes the dialog.
     */
    public static void dontShowAgainClick(SharedPreferences.Editor editor,
                                          DialogInterface dialog, int id) {
        editor.putBoolean("dontShowAgain", true);
        editor.apply();
        dialog.dismiss();
    }

    /**
     * Resets the stored first-launch value to 0 and sets no flag.
     */
    public static void remindLaterClick(SharedPreferences.Editor editor,
                                        DialogInterface dialog, int id) {
        editor.putLong("dateFirstLaunch", 0);
        editor.apply();
        dialog.dismiss();
    }

    /**
     * reviewInfo is stored only on success. reviewInfoOk tells onRateClick whether it may be used.
     */
    public void onReviewInfoLoaded(AtomicBoolean reviewInfoOk,
                                   r request) {

        if (request.d()) {
            reviewInfo = (ReviewInfo) request.c();
            reviewInfoOk.set(true);
        } else {
            reviewInfoOk.set(false);
        }
    }

    /**
     * Uses the in-app review flow when review info loaded, otherwise opens the store listing.
     * context must be an Activity here, or the cast throws.
     */
    public void onRateClick(AtomicBoolean reviewInfoOk,
                            f_2 manager,
                            SharedPreferences.Editor editor,
                            DialogInterface dialog,
                            int id) {
        if (reviewInfoOk.get()) {
            Activity activity = (Activity) context;
            c_2 info = (c_2) reviewInfo;
            r result;
            // When info.n is set, the wrapper activity is not started.
            if (info.n) {
                result = new r();
                result.f(null);
            } else {
                // Launches the review flow through the Play Core dialog wrapper
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.m);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n completionSource = new n<>();
                intent.putExtra("result_receiver", new e_2(manager.b, completionSource));
                activity.startActivity(intent);
                result = completionSource.a;
            }

            result.a(task -> {
                System.out.println("App rated!");
            });
        }
        else
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        // Set on both branches, even if the review flow does not complete, so the prompt is not
        // offered again.
        editor.putBoolean("dontShowAgain", true);
        editor.apply();
    }
}

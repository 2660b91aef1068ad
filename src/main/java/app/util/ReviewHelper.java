/*
 * Handles the choices of a rating prompt backed by SharedPreferences. onReviewInfoLoaded records
 * in a shared AtomicBoolean whether the review info request succeeded. onRateClick later reads
 * that flag to launch the in-app review flow or open the store page. Rating and don't-show-again
 * both set dontShowAgain to true, while remind-later only writes 0 to dateFirstLaunch.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReviewHelper {

    public Context context;
    public ReviewInfo reviewInfo;

    public ReviewHelper(Context context) {
        this.context = context;
    }

    /**
     * The last two parameters match DialogInterface.OnClickListener.onClick; id is not read, and
     * apply writes asynchronously.
     */
    public static void dontShowAgainClick(SharedPreferences.Editor editor,
                                          DialogInterface dialog, int id) {
        editor.putBoolean("dontShowAgain", true);
        editor.apply();
        dialog.dismiss();
    }

    public static void remindLaterClick(SharedPreferences.Editor editor,
                                        DialogInterface dialog, int id) {
        editor.putLong("dateFirstLaunch", 0);
        editor.apply();
        dialog.dismiss();
    }

    public void onReviewInfoLoaded(AtomicBoolean reviewInfoOk,
                                   Task<ReviewInfo> request) {

        // On failure reviewInfo keeps any earlier value, but the flag is cleared so onRateClick
        // does not use it.
        if (request.isSuccessful()) {
            reviewInfo = request.getResult();
            reviewInfoOk.set(true);
        } else {
            reviewInfoOk.set(false);
        }
    }

    public void onRateClick(AtomicBoolean reviewInfoOk,
                            ReviewManager manager,
                            SharedPreferences.Editor editor,
                            DialogInterface dialog,
                            int id) {
        // A true flag requires context to be an Activity, since it is cast here.
        if (reviewInfoOk.get()) {
            Activity activity = (Activity) context;
            Task result;
            // When reviewInfo.noReviewFlow is set, the wrapper activity is not started.
            if (reviewInfo.noReviewFlow) {
                result = new Task();
                result.setResult(null);
            } else {
                // Launches the review flow through the Play Core dialog wrapper
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                // The window's current system UI visibility flags are passed along with the
                // confirmation intent.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource<>();
                intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, completionSource));
                activity.startActivity(intent);
                // The listener below is attached to the task of the completion source handed to
                // the ReviewResultReceiver, so it runs once that source completes.
                result = completionSource.task;
            }

            result.addOnCompleteListener(task -> {
                System.out.println("App rated!");
            });
        }
        else
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        // This runs on every path, so the prompt is marked done whether the review flow was
        // launched or the store page was opened.
        editor.putBoolean("dontShowAgain", true);
        editor.apply();
    }
}

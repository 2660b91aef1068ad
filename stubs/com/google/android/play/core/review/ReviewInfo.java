package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Stand-in for the Play In-App Review library's review info: confirmationIntent confirms the
 * review, noReviewFlow is set when there is no review flow to launch.
 */
public class ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noReviewFlow;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noReviewFlow) {
        this.confirmationIntent = confirmationIntent;
        this.noReviewFlow = noReviewFlow;
    }
}

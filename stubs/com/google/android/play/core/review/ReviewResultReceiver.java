package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play In-App Review library's result receiver: the first result it gets
 * completes the task of its completion source.
 */
public class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource<Object> source;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (!source.task.isSuccessful()) source.task.setResult(null);
    }
}

package com.google.android.play.core.tasks;

/**
 * Stand-in for the Play Core task library's completion listener (see Task).
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Core task: completes once, with a result (setResult) or a failure
 * (setException), and runs each listener added with addOnCompleteListener on completion, at once
 * if it is already complete.
 */
public class Task<T> {

    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete = false;
    private T result;
    private Exception exception;

    public void addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
    }

    /**
     * Returns the stored value even for a failed or unfinished task; Play Core throws in both
     * cases.
     */
    public T getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public void setException(Exception failure) {
        exception = failure;
        finish();
    }

    public void setResult(T value) {
        result = value;
        finish();
    }

    private void finish() {
        complete = true;
        for (OnCompleteListener<T> listener : listeners) listener.onComplete(this);
        listeners.clear();
    }
}

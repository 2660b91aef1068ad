package com.google.android.play.core.tasks;

/**
 * Stand-in for the Play Core task completion source: the task it completes is in task.
 */
public class TaskCompletionSource<T> {
    /**
     * Play Core reaches the task through getTask() instead of a field.
     */
    public final Task<T> task = new Task<>();
}

package com.google.android.play.core.tasks;

import c.d.b.d.a.i.r;

/**
 * Stand-in for the Play Core task library's completion listener (see c.d.b.d.a.i.r).
 */
public interface OnCompleteListener<T> {
    void onComplete(r<T> task);
}

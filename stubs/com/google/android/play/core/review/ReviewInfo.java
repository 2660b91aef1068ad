package com.google.android.play.core.review;

/**
 * Stand-in for the Play In-App Review library's review info handle (filled by c.d.b.d.a.g.c_2).
 */
public abstract class ReviewInfo {
}

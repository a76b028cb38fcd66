package com.s.t;

import android.content.Context;

/**
 * A default implementation that won't do anything.
 */
public final class ContextTarget implements Target {
    private final Context context;
    public ContextTarget(Context context) { this.context = context; }
}

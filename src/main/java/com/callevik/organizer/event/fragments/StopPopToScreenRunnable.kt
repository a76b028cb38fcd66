/*
 * Runs the wrapped callback if one exists. With a null callback, invoking it does nothing.
 */
package com.callevik.organizer.event.fragments

internal class StopPopToScreenRunnable(private val originalOpenIntentWrappedInRunnable: (() -> Unit)?) : () -> Unit by {
    originalOpenIntentWrappedInRunnable?.invoke()
}

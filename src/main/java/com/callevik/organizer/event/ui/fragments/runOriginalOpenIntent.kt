/*
 * Invokes the wrapped open action if given; a null does nothing.
 */
package com.callevik.organizer.event.ui.fragments

fun runOriginalOpenIntent(originalOpenIntentWrappedInRunnable: (() -> Unit)?) {
    originalOpenIntentWrappedInRunnable?.invoke()
}

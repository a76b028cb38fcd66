package com.callevik.legacy.components.utilities

import android.os.SystemClock
import android.view.View

/**
 * This click listener can be set as a OnClickListener for a specific view and guarantees it will
 * not be clicked twice in the same debounce [interval].
 *
 * @param clickListener to be wrapped, after it is debounced, the listener can be invoked, but calls are ignored
 * until the end of the interval.
 *
 * @param interval determines the interval that all invocations will be ignored after a click is performed.
 */
class DebouncedClickListener @JvmOverloads constructor(private val clickListener: View.OnClickListener, private val interval: Long = DEFAULT_DEBOUNCE) : View.OnClickListener {

    companion object {
        const val DEFAULT_DEBOUNCE = 300L
    }

    /**
     * Zero means the first click after boot is let through once uptime exceeds the interval, e.g.
     * any uptime above 300 ms.
     */
    private var lastClick: Long = 0

    /**
     * While there is time left in debouncing mode, this listener will not be invoked.
     */
    override fun onClick(clickedView: View) {
        // Uses uptime rather than wall-clock time, so clock changes cannot unblock or stall
        // clicks; a click exactly interval ms later is still ignored.
        if (SystemClock.uptimeMillis() - lastClick > interval) {
            clickListener.onClick(clickedView)
            // The timestamp is taken after the wrapped listener returns, so a slow handler extends
            // the blocked window.
            lastClick = SystemClock.uptimeMillis()
        }
    }
}

/*
 * Forwards a click only if more than interval milliseconds of uptime have passed since the last
 * forwarded click.
 */
package com.callevik.components.utilities

import android.os.SystemClock
import android.view.View

class DebouncedClickListener @JvmOverloads constructor(private val clickListener: View.OnClickListener,
                             private val interval: Long = DEFAULT_DEBOUNCE) : View.OnClickListener {

    companion object {
        const val DEFAULT_DEBOUNCE = 300L
    }

    private var lastClick = 0L

    override fun onClick(clickedView: View) {
        if ((SystemClock.uptimeMillis() - lastClick) > interval) {
            clickListener.onClick(clickedView)
            // The timestamp is set only after the delegate returns, and ignored clicks never move
            // it; at 300, a click at 1250 after one at 1000 is ignored.
            lastClick = SystemClock.uptimeMillis()
        }
    }
}

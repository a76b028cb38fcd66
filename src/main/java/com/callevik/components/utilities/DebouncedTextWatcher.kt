/*
 * Reports text edits in two ways: maybeTextChanged runs at once on each real change, and
 * afterTextChanged runs only after the text has stayed unchanged for delay milliseconds.
 * beforeTextChanged snapshots the text so that afterTextChanged can skip edits that leave it
 * equal. Each real edit cancels the pending runnable and posts a new one on handler. reset cancels
 * the pending call without reporting it.
 */
package com.callevik.components.utilities

import android.os.Handler
import android.text.Editable

private const val DEFAULT_DELAY = 600L

class DebouncedTextWatcher(private val delay: Long = DEFAULT_DELAY,
                           private val maybeTextChanged: ((String) -> Unit)? = null,
                           private val afterTextChanged: ((String) -> Unit)? = null)
    : SimpleTextWatcher() {

    /**
     * Handler() binds to the Looper of the thread that builds the watcher, so that thread needs a
     * Looper, and delayed calls run on it.
     */
    private val handler = Handler()
    private var before: String? = null
    private var debounce: Runnable? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        super.beforeTextChanged(s, start, count, after)
        before = s.toString()
    }

    override fun afterTextChanged(s: Editable) {
        if (before == s.toString()) return
        maybeTextChanged?.invoke(s.toString())
        debounce?.let { handler.removeCallbacks(it) }

        // The runnable reads s when it runs, not when it is posted, so it reports the text as it
        // is at that moment.
        debounce = Runnable { afterTextChanged?.invoke(s.toString()) }

        debounce?.apply {
            handler.postDelayed(this, delay)
        }
    }

    fun reset() {
        debounce?.let { handler.removeCallbacks(it) }
    }

    companion object {

        @Deprecated(message = "This is for java compatibility")
        @JvmStatic
        fun newInstance(): DebouncedTextWatcher = newInstance(null)

        @Deprecated(message = "This is for java compatibility")
        @JvmStatic
        fun newInstance(maybeTextChanged: ((String) -> Unit)?): DebouncedTextWatcher = newInstance(maybeTextChanged, null)

        /**
         * Every overload ends here, so each keeps the default delay of 600.
         */
        @Deprecated(message = "This is for java compatibility")
        @JvmStatic
        fun newInstance(maybeTextChanged: ((String) -> Unit)?, afterTextChanged: ((String) -> Unit)?) =
                DebouncedTextWatcher(maybeTextChanged = maybeTextChanged, afterTextChanged = afterTextChanged)
    }
}

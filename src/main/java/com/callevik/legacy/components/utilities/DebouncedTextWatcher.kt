package com.callevik.legacy.components.utilities

import android.os.Handler
import android.text.Editable

/**
 * The default delay for the debounced text watchers
 */
private const val DEFAULT_DELAY = 600L

/**
 * A TextWatcher that reports text changes in a delayed fashion.
 *
 * When the text actually changes, [maybeTextChanged] is invoked right away, while [afterTextChanged]
 * is dispatched after [delay] milliseconds. A new change within the delay restarts the timer, so
 * consecutive changes are reported only once.
 */
class DebouncedTextWatcher(
    private val delay: Long =
        DEFAULT_DELAY,
    private val maybeTextChanged: ((String) -> Unit)? = null,
    private val afterTextChanged: ((String) -> Unit)? = null
) : SimpleTextWatcher() {

    companion object {

        @JvmStatic
        @Deprecated("This is for java compatibility")
        fun newInstance(): DebouncedTextWatcher = newInstance(null, null)

        @JvmStatic
        @Deprecated("This is for java compatibility")
        fun newInstance(function: ((String) -> Unit)?): DebouncedTextWatcher = newInstance(function, null)

        @JvmStatic
        @Deprecated("This is for java compatibility")
        fun newInstance(
            maybeTextChanged: ((String) -> Unit)?,
            afterTextChanged: ((String) -> Unit)?
        ): DebouncedTextWatcher =
            DebouncedTextWatcher(maybeTextChanged = maybeTextChanged, afterTextChanged = afterTextChanged)
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the watcher must be
     * created on a thread that has one.
     */
    private val handler = Handler()

    private var debounce:
        Runnable? = null

    private var before: String? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        super.beforeTextChanged(s, start, count, after)
        before = s.toString()
    }

    override fun afterTextChanged(s: Editable) {
        // Skips edits that leave the text unchanged, such as replacing a span with identical
        // characters.
        if (before == s.toString()) return
        maybeTextChanged?.invoke(s.toString())
        // Cancelling the pending runnable restarts the delay, so only the last change in a burst
        // reaches afterTextChanged.
        debounce?.let { handler.removeCallbacks(it) }
        debounce = Runnable {
            // Reads the Editable when the runnable fires, so it reports the text as it is then,
            // not at the time of this edit.
            afterTextChanged?.invoke(s.toString())
        }

        debounce?.let { handler.postDelayed(it, delay) }
    }

    /**
     * Drops a pending delayed callback; maybeTextChanged calls already made are not undone.
     */
    fun reset() {
        debounce?.let { handler.removeCallbacks(it) }
    }
}

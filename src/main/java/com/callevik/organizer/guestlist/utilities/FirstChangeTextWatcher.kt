package com.callevik.organizer.guestlist.utilities

import android.text.Editable
import com.callevik.legacy.components.utilities.SimpleTextWatcher

/**
 * A text watcher that calls [onFirstChange] once, on the first change of the text it watches;
 * later changes are ignored.
 */
abstract class FirstChangeTextWatcher : SimpleTextWatcher() {
    private var changed = false

    protected abstract fun onFirstChange()

    override fun afterTextChanged(s: Editable) {
        if (!changed) {
            changed = true
            onFirstChange()
        }
    }
}

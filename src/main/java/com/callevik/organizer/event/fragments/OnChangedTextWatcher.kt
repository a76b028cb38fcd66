package com.callevik.organizer.event.fragments

import android.text.Editable
import com.callevik.legacy.components.utilities.SimpleTextWatcher

/**
 * Passes the edited text to [onChanged] after every change.
 */
private class OnChangedTextWatcher(
        private val onChanged: (String) -> Unit
) : SimpleTextWatcher() {

    /**
     * Fires after every edit, so onChanged always receives the full current text, not just the
     * change.
     */
    override fun afterTextChanged(editable: Editable) {
        onChanged(editable.toString())
    }
}

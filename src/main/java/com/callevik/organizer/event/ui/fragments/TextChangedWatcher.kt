/*
 * Passes the text to onChanged after each edit, copying the Editable into an immutable String with
 * toString.
 */
package com.callevik.organizer.event.ui.fragments

import android.text.Editable
import com.callevik.legacy.components.utilities.SimpleTextWatcher

internal class TextChangedWatcher(private val onChanged: (String) -> Unit) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) = onChanged(s.toString())
}

/*
 * Small EditText helpers: one forwards each finished text edit to a lambda, the other puts the
 * cursor after the last character.
 */
package com.callevik.legacy.components.kotlin

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedListener(listener: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            listener(s!!)
        }
    })
}

fun EditText.selectEnd() {
    // With empty or null text the cursor goes to position 0.
    setSelection(text?.toString()?.length ?: 0)
}

package com.callevik.features.wiseposreader.ui.contract.registerReader

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * State of a validated text field. Errors are shown only once the field has been focused and then
 * error display has been enabled (on losing focus), and only while the text is invalid.
 */
open class TextFieldState(
    private val validator: (String) -> Boolean = { true },
    private val errorUiModel: (String) -> String = { "" },
) {
    var text: String by mutableStateOf("")

    // Set once the field has had focus, so errors are not shown for a field never touched.
    var isFocusedDirty: Boolean by mutableStateOf(false)

    var isFocused: Boolean by mutableStateOf(false)
        private set

    private var displayErrors: Boolean by mutableStateOf(false)

    open fun isValid(): Boolean = validator(text)

    fun onFocusChange(focused: Boolean) {
        isFocused = focused
        if (focused) isFocusedDirty = true
    }

    fun enableShowErrors() {
        // Only a field that was focused before starts showing its errors.
        if (isFocusedDirty) {
            displayErrors = true
        }
    }

    fun showErrors(): Boolean = !isValid() && displayErrors

    open fun getError(): String? = if (showErrors()) errorUiModel(text) else null
}

/**
 * Saves the text and focus state of [state] as a list and restores them into the same instance.
 */
fun textFieldStateSaver(state: TextFieldState): Saver<TextFieldState, Any> = listSaver(
    save = {
        listOf(
            it.text,
            it.isFocusedDirty,
        )
    },
    restore = { values ->
        with(state) {
            // Indices must match the save order: text at 0, focus flag at 1; reordering either
            // list breaks the casts on restore.
            text = values[0] as String
            isFocusedDirty = values[1] as Boolean
            // The captured instance is returned, not a new one.
            state
        }
    },
)

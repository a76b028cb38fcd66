package com.callevik.features.wiseposreader.ui.contract.registerReader

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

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

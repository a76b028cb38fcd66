package com.callevik.android.ui.extensions

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * This operator function overrides the plus operator for [KeyboardOptions],
 * allowing for the creation of a new [KeyboardOptions] instance by merging
 * default properties with specified non-default properties from another instance.
 *
 * In case of conflict duplicated properties will be overridden. In case the operation is
 * performed on two default [KeyboardOptions] objects, the default object will be returned.
 *
 * @param other The [KeyboardOptions] to merge with.
 * @return A new [KeyboardOptions] instance with merged properties.
 */
operator fun KeyboardOptions.plus(other: KeyboardOptions): KeyboardOptions {
    // Comparison is by value, so any instance equal to Default short-circuits and the other side
    // is returned unchanged.
    return when {
        this == KeyboardOptions.Default -> other
        other == KeyboardOptions.Default -> this
        else -> KeyboardOptions(
            capitalization = if (other.capitalization != KeyboardCapitalization.None) {
                other.capitalization
            } else {
                capitalization
            },
            autoCorrect = if (!other.autoCorrect) {
                other.autoCorrect
            } else {
                autoCorrect
            },
            keyboardType = if (other.keyboardType != KeyboardType.Text) {
                other.keyboardType
            } else {
                keyboardType
            },
            imeAction = if (other.imeAction != ImeAction.Default) {
                other.imeAction
            } else {
                imeAction
            },
            platformImeOptions = other.platformImeOptions ?: platformImeOptions
        )
    }
}

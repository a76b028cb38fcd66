/*
 * Holds a text field's display settings as an immutable value in one of two variants, Regular or
 * Error, which differ only in their error flag. The state is changed by building a new instance:
 * the text and trailing icon transforms keep the variant and copy every other field, while onState
 * switches the variant.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.runtime.Composable

/**
 * Being sealed makes each when below exhaustive over Regular and Error, so adding a subclass
 * requires updating every transform.
 */
sealed class TextFieldState(
    val label: @Composable () -> String = { "" },
    val text: @Composable () -> String,
    val placeholder: @Composable (() -> Unit)? = null,
    val leadingIcon: @Composable (() -> Unit)? = null,
    val trailingIcon: @Composable (() -> Unit)? = null,
    val maxLines: Int = 1
) {
    abstract val error: Boolean

    // The predicate receives the current state, and its result goes to onState(Boolean), so
    // returning true yields an Error copy.
    fun onState(block: (TextFieldState) -> Boolean): TextFieldState = onState(block(this))

    // Keeps this instance when it already matches the requested error state, otherwise copies it into the other variant.
    fun onState(error: Boolean): TextFieldState = when (this) {
        is Error -> if (error) {
            this
        } else {
            Regular(label, text, placeholder, leadingIcon, trailingIcon, maxLines)
        }
        is Regular -> if (!error) {
            this
        } else {
            Error(label, text, placeholder, leadingIcon, trailingIcon, maxLines)
        }
    }

    // Replaces the text rather than appending to it: state + "abc" gives a copy of the same
    // variant whose text lambda always returns "abc".
    operator fun plus(newText: String): TextFieldState = when (this) {
        is Error -> Error(
            label = label,
            text = { newText },
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            maxLines = maxLines
        )
        is Regular -> Regular(
            label = label,
            text = { newText },
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            maxLines = maxLines
        )
    }

    // Only the trailing icon is replaced, even if the old one was null.
    fun withTrailingIcon(block: @Composable () -> Unit): TextFieldState = when (this) {
        is Error -> Error(label, text, placeholder, leadingIcon, block, maxLines)
        is Regular -> Regular(label, text, placeholder, leadingIcon, block, maxLines)
    }

    class Regular(
        label: @Composable () -> String = { "" },
        text: @Composable () -> String,
        placeholder: @Composable (() -> Unit)? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        maxLines: Int = 1
    ) : TextFieldState(label, text, placeholder, leadingIcon, trailingIcon, maxLines) {
        // Fixed per subclass, so reading error is equivalent to checking whether the instance is
        // Error.
        override val error: Boolean = false
    }

    class Error(
        label: @Composable () -> String = { "" },
        text: @Composable () -> String,
        placeholder: @Composable (() -> Unit)? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        maxLines: Int = 1
    ) : TextFieldState(label, text, placeholder, leadingIcon, trailingIcon, maxLines) {
        override val error: Boolean = true
    }
}

/*
 * Supplies a fixed palette to Material's TextFieldColors so text fields can draw with Marmalade
 * colors. Every override ignores the enabled flag. Only the indicator reacts to interaction state,
 * and only the indicator and label switch to the error color.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Icon, placeholder and both deprecated icon overloads share the single icon color.
 */
internal class MarmaladeTextStyle(
    private val background: Color,
    private val indicator: Color,
    private val indicatorFocused: Color,
    private val cursor: Color,
    private val label: Color,
    private val icon: Color,
    private val text: Color,
    private val error: Color
) : TextFieldColors {

    /**
     * Wrapping in rememberUpdatedState keeps one State per call site whose value follows this
     * instance's color on recomposition.
     */
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(background)
    }

    @Composable
    override fun cursorColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(cursor)
    }

    @Composable
    override fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        // Error takes priority over focus. A focused field with isError true gets the error color,
        // while a focused field without an error gets indicatorFocused.
        val indicatorColor = if (isError) {
            error
        } else {
            // Focus is collected only in the non-error branch, so it is not observed while the
            // field is in error.
            val isFocused = interactionSource.collectIsFocusedAsState()
            if (isFocused.value) indicatorFocused else indicator
        }
        return rememberUpdatedState(indicatorColor)
    }

    @Composable
    override fun labelColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        // Unlike the indicator, the label ignores focus.
        return rememberUpdatedState(if (isError) error else label)
    }

    @Deprecated(
        "Use/implement overload with interactionSource parameter",
        ReplaceWith("leadingIconColor(enabled, isError, interactionSource)")
    )
    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> {
        return rememberUpdatedState(icon)
    }

    /**
     * Placeholder reuses the icon color rather than the text color.
     */
    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(icon)
    }

    @Composable
    override fun textColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(text)
    }

    @Deprecated(
        "Use/implement overload with interactionSource parameter",
        ReplaceWith("trailingIconColor(enabled, isError, interactionSource)")
    )
    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> {
        return rememberUpdatedState(icon)
    }
}

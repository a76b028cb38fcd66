/*
 * Shows EBFloatingHintTextField in fixed setups for design-time previews: empty, with input in
 * ACTIVE and ERROR states, with an end icon, with a word limit, and with a header message. Every
 * preview follows the device's dark setting by passing isSystemInDarkTheme to EBTheme, and every
 * one drops edits through an empty onValueChange, so the shown text never changes.
 */
package com.callevik.android.ui.textField

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class EBFloatingHintTextFieldPreview {

    /**
     * The value is empty and no state is passed, so the field shows in whatever default state
     * EBFloatingHintTextField declares.
     */
    @PreviewDefault
    @Composable
    fun EBFloatingHintEmptyPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "",
            onValueChange = {}
        )
    }

    @PreviewDefault
    @Composable
    fun EBFloatingHintWithInputPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input Text View",
            onValueChange = {},
            state = EBFloatingHintTextFieldState.ACTIVE
        )
    }

    /**
     * This pairs the ERROR state with a MessageTextFieldState header. The next preview keeps ERROR
     * but passes no message, so the two show the difference side by side.
     */
    @PreviewDefault
    @Composable
    fun EBFloatingHintWithInputWithErrorPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input Text View",
            onValueChange = {},
            state = EBFloatingHintTextFieldState.ERROR,
            messageTextFieldState = MessageTextFieldState(header = "Error text")
        )
    }

    @PreviewDefault
    @Composable
    fun EBFloatingHintErrorStatePreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input text",
            onValueChange = {},
            state = EBFloatingHintTextFieldState.ERROR
        )
    }

    /**
     * The ACTIVE and ERROR end-icon previews use different icons from Icons.Default: Video here
     * and Email in the next one.
     */
    @PreviewDefault
    @Composable
    fun EBFloatingHintWithEndIconPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input Text View",
            onValueChange = {},
            endIcon = Icons.Default.Video,
            state = EBFloatingHintTextFieldState.ACTIVE
        )
    }

    @PreviewDefault
    @Composable
    fun EBFloatingHintWithEndIconErrorPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input Text View",
            onValueChange = {},
            endIcon = Icons.Default.Email,
            state = EBFloatingHintTextFieldState.ERROR
        )
    }

    /**
     * maxWordCount is 5, while the value holds three space-separated words.
     */
    @PreviewDefault
    @Composable
    fun EBFloatingHintWithoutCounterPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input Text View",
            onValueChange = {},
            state = EBFloatingHintTextFieldState.ACTIVE,
            maxWordCount = 5
        )
    }

    /**
     * This uses the same word limit of 5 as above, with the ERROR state and an error header, so
     * the limit and the message show together.
     */
    @PreviewDefault
    @Composable
    fun EBFloatingHintWithoutCounterWithErrorPreview() = EBTheme(nightMode = isSystemInDarkTheme()) {
        EBFloatingHintTextField(
            value = "Input Text View",
            onValueChange = {},
            state = EBFloatingHintTextFieldState.ERROR,
            maxWordCount = 5,
            messageTextFieldState = MessageTextFieldState(header = "Error text")
        )
    }
}

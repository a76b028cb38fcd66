/*
 * Previews the basic text field in a spaced column: filled, empty, disabled and error states. Each
 * label and text is passed as a lambda rather than a plain string.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.callevik.android.marmalade.dimension.MarmaladeSpacing

@Composable
@ThemePreviews
private fun MarmaladeTextFieldStatesPreview() {
    // Spacing keeps the four stacked fields visually separate.
    Column(
        verticalArrangement = Arrangement.spacedBy(MarmaladeSpacing.Medium)
    ) {
        // The filled regular field is the baseline the other three differ from.
        MarmaladeTextField(
            state = TextFieldState.Regular(label = { "Label" }, text = { "Input text" })
        )

        // Empty text with a label.
        MarmaladeTextField(
            state = TextFieldState.Regular(label = { "Label" }, text = { "" })
        )

        // Same content as the first field, with only enabled changed.
        MarmaladeTextField(
            state = TextFieldState.Regular(label = { "Label" }, text = { "Input text" }),
            enabled = false
        )

        // Error state with the same label and text as the baseline.
        MarmaladeTextField(
            state = TextFieldState.Error(label = { "Label" }, text = { "Input text" })
        )
    }
}

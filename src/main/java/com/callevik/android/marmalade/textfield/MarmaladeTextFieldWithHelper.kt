/*
 * Wraps MarmaladeTextField in a Helper so the input and its helper area render as one unit. The
 * label color is chosen from DefaultStyle based on whether the state is TextFieldState.Error, and
 * is handed to Helper as centerContent. The text field receives the caller's options and callback
 * unchanged.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.input.VisualTransformation
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme

@Composable
public fun MarmaladeTextFieldWithHelper(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    helperState: HelperState,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {}
) {
    // Remembered so that recompositions reuse one source instead of creating a new one each time.
    val interactionSource = remember { MutableInteractionSource() }

    // For example, a TextFieldState.Error state asks the style for its error label color, while
    // Regular asks for the normal label color; the value is read during composition, so a state
    // change recomposes with the new color.
    val textColor =
        DefaultStyle().labelColor(enabled, state is TextFieldState.Error, interactionSource).value

    // Disabled fields are dimmed as a whole, helper included
    Helper(
        modifier.alpha(if (enabled) 1f else 0.4f),
        helperState = helperState,
        centerContent = { textColor }
    ) {
        // Fills the helper's width; the dimming applied to Helper also covers this field.
        MarmaladeTextField(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            transformation = visualTransformation,
            onValueChange = onValueChange
        )
    }
}

/**
 * Preview only, and kept out of the coverage report by the annotation.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewTextFieldWithHelper() {
    MarmaladeTheme(isSystemInDarkTheme()) {
        // Shows an empty field over tertiary-colored helper text, in light or dark theme following
        // the system setting.
        MarmaladeTextFieldWithHelper(
            state = TextFieldState.Regular(text = { "" }),
            helperState = HelperState.Content.TextOnly(
                text = { "Helper text" },
                color = { MarmaladeTheme.semanticColors.core.foreground.tertiary }
            )
        )
    }
}

/*
 * Draws a text field whose label is a separate Text layered over a label-less OutlinedTextField
 * inside a Box, so the label can move and resize on its own. Whether the text is empty decides the
 * label's position and size and how the input text sits in its line. Text, label, placeholder,
 * icons and line limit all come from a TextFieldState, and an Error state switches the label and
 * field to the danger colour. The field keeps no edits itself: onValueChange passes each new
 * string to the caller, which must supply a new state for the shown text to change.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.accents
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.dimension.MarmaladeTypographySizes
import com.callevik.android.marmalade.typography.MarmaladeTypography

/**
 * Kept as a composable lambda rather than a plain value, because the MarmaladeTheme colour lookups
 * can only run inside composition; each call reads the theme active at that point.
 */
internal val DefaultStyle: @Composable () -> MarmaladeTextStyle = {
    MarmaladeTextStyle(
        background = MarmaladeTheme.semanticColors.core.background.raised,
        indicator = MarmaladeTheme.semanticColors.core.border.strong,
        indicatorFocused = MarmaladeTheme.semanticColors.core.action.base,
        cursor = MarmaladeTheme.semanticColors.accents.brand.foreground,
        label = MarmaladeTheme.semanticColors.core.foreground.tertiary,
        text = MarmaladeTheme.semanticColors.core.foreground.base,
        icon = MarmaladeTheme.semanticColors.core.foreground.base,
        error = MarmaladeTheme.semanticColors.danger.base,
    )
}

@Composable
internal fun MarmaladeTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
) {
    // Drives three things below: the label's top offset, the label's type size and the input
    // text's vertical alignment. For example, an empty field puts the label at Medium spacing in
    // Body.Medium, and typing one character moves it to XSmall spacing in Body.XSmall.
    val isEmpty = state.text().isEmpty()
    val style = DefaultStyle()
    // Only the Error subtype counts here; every other state uses the normal label and border
    // colours.
    val isErrorState = state is TextFieldState.Error
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // The label sits over the field and moves up and shrinks once text is entered
        val animatedTop by animateDpAsState(
            targetValue = if (isEmpty) MarmaladeSpacing.Medium else MarmaladeSpacing.XSmall
        )

        // The type size switches at once, while the offset above and the colour below animate.
        val textStyle = if (isEmpty) MarmaladeTypography.Body.Medium else MarmaladeTypography.Body.XSmall
        val labelColor by animateColorAsState(
            targetValue = if (isErrorState) MarmaladeTheme.semanticColors.danger.base
            else MarmaladeTheme.semanticColors.core.foreground.tertiary
        )

        // zIndex(1f) draws this label above the text field declared after it in the same Box,
        // which would otherwise cover it.
        Text(
            modifier = Modifier
                .padding(start = MarmaladeSpacing.Medium, top = animatedTop)
                .alpha(1f)
                .zIndex(1f),
            text = state.label(),
            color = labelColor,
            style = textStyle,
        )

        Column {
            // label is null because the Text above does the labelling. This field also gets the
            // caller's modifier, with fillMaxWidth added.
            OutlinedTextField(
                value = state.text(),
                onValueChange = onValueChange,
                modifier = modifier.fillMaxWidth(),
                enabled = enabled,
                textStyle = TextStyle(
                    fontSize = MarmaladeTypographySizes.bodyMedium,
                    lineHeight = MarmaladeTypographySizes.lineHeightLarge,
                    lineHeightStyle = LineHeightStyle(
                        alignment = if (isEmpty) LineHeightStyle.Alignment.Center else LineHeightStyle.Alignment.Bottom,
                        trim = LineHeightStyle.Trim.LastLineBottom,
                    ),
                ),
                label = null,
                placeholder = state.placeholder,
                leadingIcon = state.leadingIcon,
                trailingIcon = state.trailingIcon,
                isError = isErrorState,
                visualTransformation = transformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = state.maxLines,
                shape = RoundedCornerShape(MarmaladeSpacing.XSmall),
                colors = style,
            )
        }
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MarmaladeTextFieldPreview() {
    MarmaladeTheme(nightMode = isSystemInDarkTheme()) {
        // The text lambda returns a non-empty string, so the preview shows the filled layout with
        // the small, raised label.
        MarmaladeTextField(
            state = TextFieldState.Regular(
                text = { "Name" },
            ),
        )
    }
}

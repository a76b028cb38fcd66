/*
 * Shows sample error-state layouts under EBTheme in light and dark modes. Each argument-free
 * function calls a helper taking nightMode, and that helper wraps one error composable in EBTheme
 * with fixed sample text and a no-op onClick.
 */
package com.callevik.android.ui.error

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class ErrorStatePreview {

    @Composable
    private fun PreviewErrorStateLight() = PreviewErrorStateWithLink(nightMode = false)

    @Composable
    private fun PreviewErrorStateDark() = PreviewErrorStateWithLink(nightMode = true)

    @Composable
    private fun PreviewErrorStateWithTitleAndIconDark() = PreviewErrorStateWithTitleAndIcon(nightMode = false)

    @Composable
    private fun PreviewErrorStateWithLink(nightMode: Boolean) {
        // Only errorMessage, ctaText and onClick are passed, so any other
        // CompactErrorStateWithLink parameters keep their defaults.
        EBTheme(
            nightMode = nightMode,
        ) { CompactErrorStateWithLink(errorMessage = "Oops! Something went wrong", ctaText = "Retry", onClick = {}) }
    }

    @Composable
    private fun PreviewErrorStateWithTitleAndIcon(nightMode: Boolean) {
        EBTheme(
            nightMode = nightMode,
        ) {
            // Adds titleMessage to the same sample text so the title can be checked alongside the
            // message.
            CompactErrorStateWithLink(
                titleMessage = "The new Title",
                errorMessage = "Oops! Something went wrong",
                ctaText = "Retry",
                onClick = {}
            )
        }
    }

    @Composable
    private fun PreviewErrorStateWithIconAndPrimaryButtonLight() {
        PreviewErrorStateWithIconAndPrimaryButton(nightMode = false)
    }

    @Composable
    private fun PreviewErrorStateWithIconAndPrimaryButtonnDark() {
        PreviewErrorStateWithIconAndPrimaryButton(nightMode = true)
    }

    @Composable
    private fun PreviewErrorStateWithIconAndPrimaryButton(
        nightMode: Boolean,
        icon: @Composable () -> Unit = {},
    ) {
        EBTheme(
            nightMode = nightMode,
        ) {
            ErrorStateWithIconAndPrimaryButton(
                modifier = Modifier.background(EBTheme.colors.background),
                errorMessage = "The two weeks period to rate the experience has expired and is no longer available.",
                ctaText = "Close",
                onClick = {},
                icon = icon,
            )
        }
    }
}

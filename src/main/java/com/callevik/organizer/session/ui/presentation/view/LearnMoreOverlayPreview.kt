/*
 * Renders the overlay for design-time preview inside the app theme, with night mode following the
 * system setting and with no-op callbacks, so taps do nothing.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class LearnMoreOverlayPreview {
    @Composable
    fun LearnMoreOverlayPreview() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            LearnMoreOverlay(
                onClose = {},
                onEnableMultiSession = {}
            )
        }
    }
}

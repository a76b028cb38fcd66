/*
 * Renders TellUsEventsYouLikeCard with a no-op callback under EBTheme with night mode off, for
 * previewing only, and is excluded from Jacoco coverage.
 */
package com.callevik.android.ui.card

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class TellUsEventsYouLikeCardPreview {
    @Composable
    private fun PreviewTellUsEventsYouLikeCard() {
        EBTheme(false) {
            TellUsEventsYouLikeCard {
            }
        }
    }
}

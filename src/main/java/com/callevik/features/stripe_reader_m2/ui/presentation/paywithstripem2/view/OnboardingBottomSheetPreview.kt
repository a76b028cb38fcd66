package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Preview-only class, excluded from the coverage report. It has no state and exists so the IDE can
 * render these composables.
 */
@ExcludeFromJacocoGeneratedReport
class OnboardingBottomSheetPreview {
    @Preview
    @Composable
    fun OnboardingBottomSheetPreviewLight() {
        // Same arguments as the night preview. Only isDarkTheme differs, so changes to the texts
        // or padding should be kept in step in both.
        EBTheme(nightMode = false) {
            OnboardingBottomSheet(
                titleText = "Only pay for processing",
                summaryText = "Collects tap and pay and other eligible secure " +
                    "payments on site. No separate app required.",
                modifier = Modifier.padding(20.dp),
                onClick = {},
            )
        }
    }

    /**
     * Dark-theme twin of the light preview above.
     */
    @Preview
    @Composable
    fun OnboardingBottomSheetNightPreview() {
        EBTheme(nightMode = true) {
            OnboardingBottomSheet(
                titleText = "Only pay for processing",
                summaryText = "Collects tap and pay and other eligible secure " +
                    "payments on site. No separate app required.",
                modifier = Modifier.padding(20.dp),
                onClick = {},
            )
        }
    }
}

package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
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
        // Same arguments as the night preview. Only nightMode differs, so changes to the arguments
        // should be kept in step in both. isVisible is true because the sheet draws nothing hidden.
        EBTheme(nightMode = false) {
            OnboardingBottomSheet(
                isVisible = true,
                onDismiss = {},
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
                isVisible = true,
                onDismiss = {},
            )
        }
    }
}

/*
 * Renders OnboardingBottomSheet with its single positional argument set to true.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable

@Composable
internal fun OnboardingBottomSheetLightPreviewContent() {
    OnboardingBottomSheet(true)
}

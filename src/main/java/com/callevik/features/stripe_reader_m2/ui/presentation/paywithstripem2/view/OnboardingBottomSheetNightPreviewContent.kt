/*
 * Passes true to OnboardingBottomSheet, the same argument as the light variant.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable

@Composable
internal fun OnboardingBottomSheetNightPreviewContent() {
    OnboardingBottomSheet(true)
}

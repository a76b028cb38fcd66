/*
 * Supplies light and night-mode Compose previews of the card-reader intro screen, both fixed to
 * page 1, so only the first onboarding page appears in tooling.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class InitialScreenPreview {

    @Composable
    @Preview
    fun InitialScreenPreviewLight() {
        EBTheme(nightMode = false) {
            // The empty lambda is passed by position as onContinueClick, so pressing continue in
            // the preview does nothing.
            AddACardReaderIntro(pageCount = 1, {})
        }
    }

    @Composable
    @Preview
    fun InitialScreenPreviewDark() {
        EBTheme(nightMode = true) {
            AddACardReaderIntro(pageCount = 1, {})
        }
    }
}

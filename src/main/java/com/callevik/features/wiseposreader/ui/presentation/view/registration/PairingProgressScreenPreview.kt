/*
 * Shows PairingProgressScreen, which takes no state or callbacks, as two Compose previews that
 * differ only in the nightMode flag passed to EBTheme.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PairingProgressScreenPreview {
    @Preview
    @Composable
    fun PairingProgressScreenPreviewLight() {
        // With nightMode false this preview uses the light colour scheme; the dark one below
        // passes true.
        EBTheme(nightMode = false) {
            PairingProgressScreen()
        }
    }

    @Preview
    @Composable
    fun PairingProgressScreenPreviewDark() {
        EBTheme(nightMode = true) {
            PairingProgressScreen()
        }
    }
}

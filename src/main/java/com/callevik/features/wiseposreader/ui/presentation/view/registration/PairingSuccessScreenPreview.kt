/*
 * Shows PairingSuccessScreen as two Compose previews, light and dark through EBTheme's nightMode
 * flag, each given the same fixed RegisterReaderViewState.Success.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState

@ExcludeFromJacocoGeneratedReport
class PairingSuccessScreenPreview {
    @Preview
    @Composable
    fun PairingSuccessScreenPreviewLight() {
        EBTheme(nightMode = false) {
            // The title is a plain string, while the subtitle is a string resource id from this
            // module's R. The empty onContinue lambda makes the continue action do nothing.
            PairingSuccessScreen(
                state = RegisterReaderViewState.Success(title = "WSC513115000001", subtitle = R.string.label_wisepos),
                onContinue = {}
            )
        }
    }

    @Preview
    @Composable
    fun PairingSuccessScreenPreviewDark() {
        EBTheme(nightMode = true) {
            // This uses the same state as the light preview, so any visual difference comes only
            // from the theme.
            PairingSuccessScreen(
                state = RegisterReaderViewState.Success(title = "WSC513115000001", subtitle = R.string.label_wisepos),
                onContinue = {}
            )
        }
    }
}

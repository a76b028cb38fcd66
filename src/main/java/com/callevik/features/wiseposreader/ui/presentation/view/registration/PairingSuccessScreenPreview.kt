package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PairingSuccessScreenPreview {
    @Preview
    @Composable
    fun PairingSuccessScreenPreviewLight() {
        // Same screen as the light preview, so any layout change should be checked against both
        // themes.
        EBTheme(nightMode = false) {
            // All callbacks are no-ops, so buttons render but do nothing in the preview.
            PairingSuccessScreen(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                onBackPressed = {},
                onTryAgainClicked = {},
                onTestPrinterClicked = {}
            )
        }
    }

    @Preview
    @Composable
    fun PairingSuccessScreenPreviewDark() {
        // Dark theme twin of the light preview; keep the arguments identical so only theming
        // differs.
        EBTheme(nightMode = true) {
            PairingSuccessScreen(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                onBackPressed = {},
                onTryAgainClicked = {},
                onTestPrinterClicked = {}
            )
        }
    }
}

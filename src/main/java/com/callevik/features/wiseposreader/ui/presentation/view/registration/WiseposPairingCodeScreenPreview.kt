package com.callevik.features.wiseposreader.ui.presentation.view.registration

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * A class consisting of screen [WiseposPairingCodeScreen] UI preview composable functions.
 *
 */
@ExcludeFromJacocoGeneratedReport
internal class WiseposPairingCodeScreenPreview {

    @Preview(
        name = "WiseposPairingCodeScreenPreview - Light Mode",
        showBackground = true,
        uiMode = Configuration.UI_MODE_NIGHT_NO,
    )
    @Composable
    fun WiseposPairingCodeScreenPreviewLight() {
        // isDarkMode is set to match uiMode, since the theme takes its dark mode from this
        // argument.
        EBTheme(nightMode = false) {
            // The screen keeps the typed code in its own state, so it is shown with the code
            // field empty.
            WiseposPairingCodeScreen(
                showOrHideSheet = {},
                onPairClick = {},
            )
        }
    }

    @Preview(
        name = "WiseposPairingCodeScreenPreview - Dark Mode",
        showBackground = true,
        uiMode = Configuration.UI_MODE_NIGHT_YES,
    )
    @Composable
    fun WiseposPairingCodeScreenPreviewDark() {
        // Same screen and arguments as the light preview, so only the theme differs between the
        // two.
        EBTheme(nightMode = true) {
            WiseposPairingCodeScreen(
                showOrHideSheet = {},
                onPairClick = {},
            )
        }
    }
}

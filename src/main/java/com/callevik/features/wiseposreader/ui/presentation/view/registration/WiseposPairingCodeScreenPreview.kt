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
            // Shown in ConnectingState with a fixed six-digit sample code so the code layout
            // renders at a realistic length.
            WiseposPairingCodeScreen(
                state = ConnectingState,
                pairingPassword = "456987",
                onBackClicked = {},
                trackClickEvent = {},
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
        // Same screen and sample data as the light preview, so only the theme differs between the
        // two.
        EBTheme(nightMode = true) {
            WiseposPairingCodeScreen(
                state = ConnectingState,
                pairingPassword = "456987",
                onBackClicked = {},
                trackClickEvent = {},
            )
        }
    }
}

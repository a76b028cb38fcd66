/*
 * Renders the error screen in Compose previews in a light and a dark variant. Both variants
 * receive the same sample error model, so they differ only in the theme's night mode flag.
 */
package com.callevik.android.features.taptopay.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class ErrorScreenPreview {
    /**
     * Shared sample model; the error code string is shown as-is and the resource ids pick the title,
     * description and button labels.
     */
    private val error = TTPErrorScreenUiModel(
        errorCode = "RESULT_CODE_KILLED",
        errorTitle = R.string.connection_error_title,
        errorDescription = R.string.connection_error_description,
        primaryButtonCTA = R.string.exit,
        secondaryButtonCTA = R.string.continue_label,
    )

    @Composable
    @Preview
    fun ErrorPreview() {
        EBTheme(nightMode = false) {
            ErrorScreen(error)
        }
    }

    @Composable
    @Preview
    fun ErrorDarkModePreview() {
        // Reuses the light preview's model, so any visual difference between the two previews
        // comes only from nightMode.
        EBTheme(nightMode = true) {
            ErrorScreen(error)
        }
    }
}

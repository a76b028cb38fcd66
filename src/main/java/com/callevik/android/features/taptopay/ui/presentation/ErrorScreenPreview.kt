/*
 * Compose previews that draw ErrorScreen with one fixed sample model under both values of the
 * EBTheme flag.
 */
package com.callevik.android.features.taptopay.ui.presentation

import androidx.compose.runtime.Composable
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class ErrorScreenPreview {

    /**
     * The icon and click handlers are omitted, so they take TTPErrorScreenUiModel's defaults; a
     * secondary label is set so both buttons render.
     */
    private val error = TTPErrorScreenUiModel(
        errorCode = "RESULT_CODE_KILLED",
        errorTitle = R.string.connection_error_title,
        errorDescription = R.string.connection_error_description,
        primaryButtonCTA = R.string.exit,
        secondaryButtonCTA = R.string.continue_label,
    )

    @Composable
    fun ErrorPreview() {
        EBTheme(false) {
            ErrorScreen(error)
        }
    }

    @Composable
    fun ErrorDarkModePreview() {
        // This uses the same model as ErrorPreview; only the flag passed to EBTheme differs.
        EBTheme(true) {
            ErrorScreen(error)
        }
    }
}

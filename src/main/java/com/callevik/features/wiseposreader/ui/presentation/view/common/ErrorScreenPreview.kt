/*
 * Feeds ErrorScreen two fixed ErrorScreenUiModel values, one in error form and one in success
 * form, and shows each under EBTheme with nightMode off and on, giving four design-time previews.
 * Both models share the same code, title, description and primary button, so the previews differ
 * only by icon, isError, secondary button and theme.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel

@ExcludeFromJacocoGeneratedReport
class ErrorScreenPreview {
    /**
     * Drives both error previews; sets secondaryButtonCTA and leaves errorIcon and isError at their
     * defaults, so the screen is rendered in its error form.
     */
    private val error = ErrorScreenUiModel(
        errorCode = "RESULT_CODE_KILLED",
        errorTitle = R.string.connection_error_title,
        errorDescription = R.string.connection_error_description,
        primaryButtonCTA = R.string.exit,
        secondaryButtonCTA = R.string.continue_label
    )
    /**
     * Reuses the error model's text but swaps in the success icon and sets isError to false;
     * secondaryButtonCTA is left out, so these previews show whatever the model's default gives.
     */
    private val success = ErrorScreenUiModel(
        errorCode = "RESULT_CODE_KILLED",
        errorTitle = R.string.connection_error_title,
        errorDescription = R.string.connection_error_description,
        primaryButtonCTA = R.string.exit,
        errorIcon = R.drawable.ic_success_24,
        isError = false
    )

    @Composable
    @Preview
    fun ErrorPreview() {
        // Light theme; the dark-mode twin below differs only by nightMode = true.
        EBTheme(nightMode = false) {
            ErrorScreen(content = error)
        }
    }

    @Composable
    @Preview
    fun ErrorDarkModePreview() {
        EBTheme(nightMode = true) {
            ErrorScreen(content = error)
        }
    }

    @Composable
    @Preview
    fun SuccessPreview() {
        EBTheme(nightMode = false) {
            // Same success model as its dark twin, so any visual difference between them comes
            // from the theme alone.
            ErrorScreen(content = success)
        }
    }

    @Composable
    @Preview
    fun SuccessDarkModePreview() {
        EBTheme(nightMode = true) {
            ErrorScreen(content = success)
        }
    }
}

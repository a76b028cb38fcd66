package com.callevik.features.stripe_reader_m2.ui.presentation.views.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel
import com.callevik.features.stripereaderm2.ui.R

/**
 * Compose preview holder for ErrorScreen; coverage tooling skips it because it only renders
 * design-time samples and runs no production logic.
 */
@ExcludeFromJacocoGeneratedReport
class ErrorScreenPreview {

    private val error = StripeM2ErrorScreenUiModel(
        errorCode = "RESULT_CODE_KILLED",
        titleResId = R.string.connection_error_title,
        subtitleResId = R.string.connection_error_description,
        firstButtonTextResId = R.string.exit,
        secondButtonTextResId = R.string.retry,
    )

    /**
     * Same screen rendered as a success state: a header icon is supplied, only one button text is
     * given and the close button is hidden.
     */
    private val success = StripeM2ErrorScreenUiModel(
        headerIconResId = R.drawable.ic_success_24,
        errorCode = "RESULT_CODE_KILLED",
        titleResId = R.string.connection_error_title,
        subtitleResId = R.string.connection_error_description,
        firstButtonTextResId = R.string.exit,
        showCloseButton = false,
    )

    @Preview(showBackground = true)
    @Composable
    fun ErrorPreview() {
        EBTheme(nightMode = false) {
            ErrorScreen(error)
        }
    }

    /**
     * The black background matches dark mode so the preview does not show light padding around the
     * themed screen.
     */
    @Preview(showBackground = true, backgroundColor = 0xFF000000)
    @Composable
    fun ErrorDarkModePreview() {
        EBTheme(nightMode = true) {
            ErrorScreen(error)
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun SuccessPreview() {
        EBTheme(nightMode = false) {
            ErrorScreen(success)
        }
    }

    @Preview(showBackground = true, backgroundColor = 0xFF000000)
    @Composable
    fun SuccessDarkModePreview() {
        EBTheme(nightMode = true) {
            ErrorScreen(success)
        }
    }
}

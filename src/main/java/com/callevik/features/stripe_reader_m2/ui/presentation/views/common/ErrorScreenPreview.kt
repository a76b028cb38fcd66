/*
 * Shows the shared error screen in Compose previews, pairing a failure model and a success model
 * with light and dark themes. Each preview function wraps ErrorScreen in EBTheme with a fixed
 * nightMode and passes one of the two private models, so the screen is never shown outside a
 * theme.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.views.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel
import com.callevik.features.stripereaderm2.ui.R

/**
 * Keeps these preview-only functions out of Jacoco coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
class ErrorScreenPreview {

    /**
     * Failure case: supplies both button texts and leaves the icon and isError to the model's
     * defaults.
     */
    private val error = StripeM2ErrorScreenUiModel(
        errorCode = "RESULT_CODE_KILLED",
        errorTitle = R.string.connection_error_title,
        errorDescription = R.string.connection_error_description,
        primaryButtonCTA = R.string.exit,
        secondaryButtonCTA = R.string.retry,
    )

    /**
     * Same screen rendered as a success state: a header icon is supplied, only one button text is
     * given and it is not marked as an error.
     */
    private val success = StripeM2ErrorScreenUiModel(
        errorIcon = R.drawable.ic_success_24,
        errorCode = "RESULT_CODE_KILLED",
        errorTitle = R.string.connection_error_title,
        errorDescription = R.string.connection_error_description,
        primaryButtonCTA = R.string.exit,
        isError = false,
    )

    @Preview(showBackground = true)
    @Composable
    fun ErrorPreview() {
        EBTheme(nightMode = false) {
            ErrorScreen(error)
        }
    }

    /**
     * The ARGB value is opaque black, so the preview canvas matches the dark theme set below.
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

    /**
     * Same black canvas as the error dark preview, for the success model.
     */
    @Preview(showBackground = true, backgroundColor = 0xFF000000)
    @Composable
    fun SuccessDarkModePreview() {
        EBTheme(nightMode = true) {
            ErrorScreen(success)
        }
    }
}

/*
 * Builds a sample error model and draws SessionSelectionErrorScreen with it inside EBTheme for a
 * Compose preview; the class is left out of coverage reports.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.session.ui.contract.SessionErrorUiModel

@ExcludeFromJacocoGeneratedReport
class SessionSelectionErrorScreenPreview {

    /**
     * Only title, button text and error code are given; the icon and click handler take the
     * model's default values.
     */
    private val state = SessionErrorUiModel(
        errorTitle = R.string.unable_to_load_date_error_message,
        primaryButtonCTA = R.string.try_again,
        errorCode = "CRM-500",
    )

    @Composable
    fun SessionSelectionErrorScreenItemPreview() {
        // Night mode follows the system setting, so the preview uses the dark theme only when the
        // system does.
        EBTheme(nightMode = isSystemInDarkTheme()) {
            SessionSelectionErrorScreen(state)
        }
    }
}

/*
 * Compose preview functions that render AgeSignalsScreen in its Content state for three
 * verification statuses. Each is wrapped in MarmaladeTheme with false as its argument, and the
 * class is annotated to exclude it from the Jacoco report.
 */
package com.callevik.platform.agesignals.ui.presentation.view

import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.platform.agesignals.domain.AgeSignalsVerificationStatus
import com.callevik.platform.agesignals.ui.contract.AgeSignalsState
import com.callevik.platform.agesignals.ui.contract.AgeSignalsUiModel

@ExcludeFromJacocoGeneratedReport
internal class AgeSignalsScreenPreview {
    @Composable
    fun AgeSignalsScreen_Content_ApprovalPending_Preview() {
        // The state is built directly here, so no feature flag or use case is involved. Only the
        // status handed to AgeSignalsUiModel differs between the three previews.
        MarmaladeTheme(false) {
            AgeSignalsScreen(
                AgeSignalsState.Content(
                    AgeSignalsUiModel(AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING)
                )
            )
        }
    }

    @Composable
    fun AgeSignalsScreen_Content_ApprovalDenied_Preview() {
        MarmaladeTheme(false) {
            AgeSignalsScreen(
                AgeSignalsState.Content(
                    AgeSignalsUiModel(AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED)
                )
            )
        }
    }

    @Composable
    fun AgeSignalsScreen_Content_Unknown_Preview() {
        MarmaladeTheme(false) {
            AgeSignalsScreen(
                AgeSignalsState.Content(
                    AgeSignalsUiModel(AgeSignalsVerificationStatus.UNKNOWN)
                )
            )
        }
    }
}

/*
 * Shows the given text in a snackbar and suspends the caller while it is up.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showSnackBarMessage(snackBarHostState: SnackbarHostState, snackBarMessage: String) {
    // Indefinite duration keeps the snackbar shown until it is dismissed, so this call suspends
    // until then.
    snackBarHostState.showSnackbar(
        message = snackBarMessage,
        duration = SnackbarDuration.Indefinite
    )
}

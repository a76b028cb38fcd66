/*
 * Shows the message with no timeout, suspending until the snackbar is dismissed or its coroutine
 * is cancelled.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun snackBarJob(snackBarHostState: SnackbarHostState, snackBarMessage: String) {
    snackBarHostState.showSnackbar(
        snackBarMessage,
        duration = SnackbarDuration.Indefinite,
    )
}

/*
 * Draws the snackbar body for the current SnackBarItem. It takes the message text from the host's
 * SnackbarData and picks colors by the kind of item.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyTextInverse
import com.callevik.android.theme.color.signalsSuccess
import com.callevik.android.theme.color.signalsSuccessText
import com.callevik.features.guestlist.ui.presentation.view.EBSnackBar
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem

@Composable
internal fun SnackBarDataContent(
    snackBarItem: State<SnackBarItem>,
    snackBarData: SnackbarData,
) {
    // Reading value makes this recompose when the item changes. Success uses the success signal
    // colors, Error uses inverse body text with onBackground, and any other kind draws nothing.
    when (snackBarItem.value) {
        is SnackBarItem.Success -> EBSnackBar(
            snackBarData.visuals.message,
            EBTheme.colors.signalsSuccess,
            EBTheme.colors.signalsSuccessText,
        )

        is SnackBarItem.Error -> EBSnackBar(
            snackBarData.visuals.message,
            EBTheme.colors.bodyTextInverse,
            EBTheme.colors.onBackground
        )

        else -> Unit
    }
}

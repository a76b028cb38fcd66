/*
 * Draws the current snackbar, picking its colors from a separately held SnackBarItem state while
 * its text comes from the host's snackbar data.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyTextInverse
import com.callevik.android.theme.color.signalsSuccess
import com.callevik.android.theme.color.signalsSuccessText

internal class SnackBarContent(private val snackBarItem: State<SnackBarItem>) {

    @Composable
    fun invoke(snackBarData: SnackbarData) {
        // Reading snackBarItem.value inside the composable makes it recompose when the item
        // changes; the message always comes from snackBarData, not the item.
        when (val item = snackBarItem.value) {
            is SnackBarItem.Error -> EBSnackBar(
                message = snackBarData.visuals.message,
                containerColor = EBTheme.colors.bodyTextInverse,
                textColor = EBTheme.colors.onBackground
            )

            // With None, nothing is drawn for the given snackbar data.
            SnackBarItem.None -> Unit
            is SnackBarItem.Success -> EBSnackBar(
                message = snackBarData.visuals.message,
                containerColor = EBTheme.colors.signalsSuccess,
                textColor = EBTheme.colors.signalsSuccessText
            )
        }
    }
}

/*
 * Shows a modal prompt asking whether the user is still scanning, with a live countdown that
 * closes the camera when it ends. A coroutine started once on entering composition lowers the
 * remembered seconds counter, which recomposes the message text, and calls onDialogClosed at zero.
 * The dialog can't be dismissed by back press or outside tap, so only the Stay button or the
 * timeout ends it.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.organizer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun IdleScanningDialog(
    onStayClicked: () -> Unit,
    onDialogClosed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the count survives recomposition; it starts at 60, so onDialogClosed fires
    // after about 60 one-second waits.
    var timeRemaining by remember { mutableStateOf(60) }
    val coroutineScope = rememberCoroutineScope()
    // The Unit key runs this once per entry into composition, and the remembered scope is
    // cancelled when the dialog leaves composition, so a removed dialog stops counting and doesn't
    // call onDialogClosed.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Count down once per second, then close the dialog
            while (timeRemaining > 0) {
                delay(1000L)
                timeRemaining -= 1
            }
            // Reached only when the loop hits zero, not on cancellation.
            onDialogClosed()
        }
    }
    Dialog(
        onDismissRequest = {
            // Don't dismiss on click outside or back press
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(Spacing.normal),
            shape = RoundedCornerShape(Spacing.normal),
            colors = CardDefaults.cardColors(
                containerColor = EBTheme.colors.surface,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EBBodySmallText(
                    stringResource(R.string.camera_will_close_in_s, timeRemaining),
                )
                EBHeadingXSmallText(
                    text = stringResource(R.string.are_you_still_scanning),
                    modifier = Modifier.padding(
                        bottom = Spacing.large,
                    ),
                )
                // Stay only forwards onStayClicked; the countdown isn't reset or stopped here, so
                // it keeps running while the dialog stays composed.
                EBButtonPrimary(
                    text = stringResource(R.string.stay),
                    onClick = onStayClicked,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

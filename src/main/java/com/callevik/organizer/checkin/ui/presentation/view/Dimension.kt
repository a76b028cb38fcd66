/*
 * Holds fixed dp sizes for the check-in bottom sheet: its minimum height, the drag handle's size,
 * padding and corner radius, the circular progress indicator, the status area and its padding, and
 * attendee information padding.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.ui.unit.dp

internal object Dimension {
    val defaultMinHeightOfBottomSheet = 268.dp
    val dragHandleHeight = 3.dp
    val dragHandleWidth = 40.dp
    val dragHandleVerticalPadding = 12.dp
    val dragHandleCornerRadius = 2.dp
    val circularProgressSize = 24.dp
    val checkInStatusSize = 96.dp
    val horizontalPaddingCheckInStatus = 58.dp
    val verticalPaddingCheckInStatus = 50.dp
    val attendeeInformationPadding = 20.dp
}

package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBHeadingSmallBoldText
import com.callevik.android.ui.loading.LoadingState
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.organizer.R

/**
 * Heading above the attendees of a guest order.
 */
@Composable
internal fun GuestAttendeesTitle() {
    EBHeadingSmallBoldText(
        text = stringResource(R.string.guest_attendees_title),
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.background)
            .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate),
        textAlign = TextAlign.Start,
    )
}

/**
 * Shown instead of the attendees when the user may not check anyone in.
 */
@Composable
internal fun NoCheckInPermission() {
    GuestAttendeesMessage(stringResource(R.string.my_events_check_in_permission_restriction))
}

/**
 * Shown when the guest order has no attendees to check in.
 */
@Composable
internal fun GuestAttendeesPlaceholder() {
    GuestAttendeesMessage(stringResource(R.string.guest_attendees_placeholder))
}

/**
 * Shown while the attendees are still loading from the local store.
 */
@Composable
internal fun GuestAttendeeLoading() {
    LoadingState(
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.background)
            .padding(Spacing.large),
        spinnerSize = SpinnerSize.NORMAL,
    )
}

@Composable
private fun GuestAttendeesMessage(message: String) {
    EBBodyMediumText(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.background)
            .padding(horizontal = Spacing.normal, vertical = Spacing.large),
        textAlign = TextAlign.Start,
    )
}

/*
 * Keeps composable lambdas as fields of a singleton object, so each is built once, when the object
 * is first accessed, and the same instance can be passed again without creating a new lambda. Five
 * are empty centered boxes for lazy list items, two are one-line check-in labels for row content,
 * and two render Content with a sample order and no-op click handlers. The first sample lists nine
 * attendees, one main guest and eight sub guests, with two marked true. The second replaces the
 * attendee list with GuestAttendeeState.Loading and turns isEmailEnabled on.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.successText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.organizer.R
import com.callevik.organizer.guestlist.ui.contract.AttendeeType
import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestAttendeeState
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState
import com.callevik.organizer.guestlist.ui.contract.GuestOrderUiModel

/**
 * The backtick-quoted name lets the dollar sign stand in the identifier. All fields are internal,
 * so only code in the same module can read them.
 */
object `ComposableSingletons$GuestOrderDetailScreenKt` {
    /**
     * An empty Box with a plain Modifier has no children to measure, so under Compose's layout
     * rules it takes the minimum size of the incoming constraints. The center alignment and
     * propagateMinConstraints = false have no effect without content.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) { }
    }
    /**
     * Same body as lambda_1, as are lambda_3 to lambda_5. Each is still its own lambda instance,
     * so comparing any two of them by reference gives false.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) { }
    }
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) { }
    }
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) { }
    }
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) { }
    }
    /**
     * Shows the checked_in string in the theme's successText color, centered and capped at one
     * line. The RowScope receiver means it can only be invoked from row-scoped content.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        EBBodyMediumBoldText(
            stringResource(R.string.checked_in),
            color = EBTheme.colors.successText,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
    /**
     * Mirrors lambda_6 with the check_in string but passes no color, so the text keeps whatever
     * default EBBodyMediumBoldText applies rather than the success color.
     */
    internal val lambda_7: @Composable RowScope.() -> Unit = {
        EBBodyMediumBoldText(
            stringResource(R.string.check_in),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

    // Sample order with a loaded list of attendees
    internal val lambda_8: @Composable () -> Unit = {
        Content(
            contentState = GuestOrderDetailState.Content(
                GuestOrderUiModel(
                    orderId = "123456789",
                    mainGuestName = "Alex Morgan",
                    ticketType = "General Admission 1234567890",
                    guestEmail = "alex@mail.example",
                    invitedBy = "Jamie Lee",
                    note = "Requires wheelchair assistance",
                    checkedInTime = "Tue, 22 Apr at 12:33 am",
                    isEmailEnabled = false
                ),
                false,
                GuestAttendeeState.Content(
                    listOf(
                        AttendeeUiModel("123456789", "Alex Morgan", AttendeeType.MAIN_GUEST, true),
                        AttendeeUiModel("987654321", "Alex Morgan", AttendeeType.SUB_GUEST, false),
                        AttendeeUiModel("qwertyui", "Alex Morgan", AttendeeType.SUB_GUEST, false),
                        AttendeeUiModel("9876543211", "Alex Morgan", AttendeeType.SUB_GUEST, false),
                        AttendeeUiModel("qwertyuii", "Alex Morgan", AttendeeType.SUB_GUEST, true),
                        AttendeeUiModel("qwertyuiii", "Alex Morgan", AttendeeType.SUB_GUEST, false),
                        AttendeeUiModel("qwerty", "Alex Morgan", AttendeeType.SUB_GUEST, false),
                        AttendeeUiModel("qwertyu", "Alex Morgan", AttendeeType.SUB_GUEST, false),
                        AttendeeUiModel("qwert", "Alex Morgan", AttendeeType.SUB_GUEST, false)
                    ),
                    true
                )
            ),
            onSendInvitationClick = { },
            onPrintOrderClick = { },
            onAttendeeCtaClick = { }
        )
    }

    // Sample order with email and print enabled while attendees are still loading
    internal val lambda_9: @Composable () -> Unit = {
        Content(
            contentState = GuestOrderDetailState.Content(
                GuestOrderUiModel(
                    orderId = "123456789",
                    mainGuestName = "Alex Morgan",
                    ticketType = "General Admission 1234567890",
                    guestEmail = "alex@mail.example",
                    invitedBy = "Jamie Lee",
                    note = "Requires wheelchair assistance",
                    checkedInTime = "Tue, 22 Apr at 12:33 am",
                    isEmailEnabled = true
                ),
                true,
                GuestAttendeeState.Loading
            ),
            onSendInvitationClick = { },
            onPrintOrderClick = { },
            onAttendeeCtaClick = { }
        )
    }
}

/*
 * Shows one guest order: a header with the main guest, the order fields and the invitation and
 * print actions, then the order's attendees with their check-in buttons, under a top bar that may
 * offer a delete menu. GuestOrderDetailScreen collects state from the view model and turns every
 * tap into a GuestOrderDetailEvent sent back to it, so the composables below hold no order data of
 * their own. The only local state is the snackbar host and the dropdown's expanded flag. Snackbar
 * timing is driven here, but the view model decides which item is current.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.callevik.android.language.core.text.capitalize
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.border
import com.callevik.android.theme.color.caption
import com.callevik.android.theme.color.signalsSuccess
import com.callevik.android.theme.color.success
import com.callevik.android.theme.color.transparent
import com.callevik.android.theme.color.ui300
import com.callevik.android.theme.color.ui500
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.theme.typography.EBHeadingSmallBoldText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.EBOrganizerTopAppBar
import com.callevik.features.guestlist.ui.presentation.view.GuestListError
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem
import com.callevik.organizer.R
import com.callevik.organizer.guestlist.ui.contract.AttendeeType
import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestAttendeeState
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEvent
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState
import com.callevik.organizer.guestlist.ui.contract.GuestOrderUiModel
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GuestOrderDetailScreen(
    viewModel: GuestOrderDetailViewModel,
) {
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // STARTED state and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Controls whether the top bar shows its overflow menu at all; see TopAppBar.
    val hasPermissionToDeleteGuest by viewModel.hasPermissionToDeleteGuest.collectAsStateWithLifecycle()
    val snackBarHostState = remember { SnackbarHostState() }
    val snackBarItem by viewModel.snackBarState.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource is composable and cannot be called from
    // the effect's coroutine. An item without a message resource falls back to an empty string.
    val snackBarMessage = snackBarItem.messageRes?.let { stringResource(it) } ?: ""

    // Keyed on the item, so a new item from the view model cancels the running effect, with its
    // delay and child job, and starts over for the new one. SnackBarItem.None never shows
    // anything.
    LaunchedEffect(snackBarItem) {
        if (snackBarItem != SnackBarItem.None) {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a child job
            // while this coroutine waits out the delay and can cancel it afterwards.
            val snackBarJob = launch {
                snackBarHostState.showSnackbar(snackBarMessage)
            }
            // errors stay on screen longer than other messages
            delay(if (snackBarItem is SnackBarItem.Error) 2500L else 700L)

            // only dismiss if the snackbar still shows this message
            if (snackBarHostState.currentSnackbarData?.visuals?.message == snackBarMessage) {
                // Steps run in this order: the view model is told the item was shown, the item's
                // own dismiss callback runs, and cancelling the child job then removes the
                // snackbar from the host. If another message has replaced it, none of this happens
                // and that snackbar is left alone.
                viewModel.event(GuestOrderDetailEvent.SnackBarShown)
                snackBarItem.onDismiss()
                snackBarJob.cancel()
            }
        }
    }
    // The top bar and the snackbar host sit outside the state switch, so they stay visible while
    // content is loading or has failed.
    Scaffold(
        topBar = {
            TopAppBar(
                hasActions = hasPermissionToDeleteGuest,
                onNavigationIconClick = { viewModel.event(GuestOrderDetailEvent.OnBackPressed) },
                onDeleteGuestClick = { viewModel.event(GuestOrderDetailEvent.DeleteGuest) },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // The host takes its colors from the current item and its text from the snackbar
                // data, which is the message passed to showSnackbar above.
                SnackBarDataContent(rememberUpdatedState(snackBarItem), it)
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(SafePaddingValues(paddingValues)),
        ) {
            // state is a delegated property, so Kotlin cannot smart cast it; each branch casts
            // explicitly to read the subtype's fields. Any state not listed falls to the empty
            // else branch and draws nothing.
            when (state) {
                is GuestOrderDetailState.Content -> Content(
                    contentState = state as GuestOrderDetailState.Content,
                    onSendInvitationClick = { viewModel.event(GuestOrderDetailEvent.SendEmailInvitation) },
                    onPrintOrderClick = { viewModel.event(GuestOrderDetailEvent.PrintOrder) },
                    onAttendeeCtaClick = { attendee ->
                        viewModel.event(GuestOrderDetailEvent.OnAttendeeCtaClick(attendee))
                    },
                )
                // Loading is matched by equality, not with is, so it must be a single object.
                GuestOrderDetailState.Loading -> GuestListLoading()
                is GuestOrderDetailState.Error -> GuestListError(
                    (state as GuestOrderDetailState.Error).guestListErrorCode,
                    { viewModel.event(GuestOrderDetailEvent.Reload) },
                )
                else -> {
                }
            }
        }
    }
}

@Composable
internal fun Content(
    contentState: GuestOrderDetailState.Content,
    onSendInvitationClick: () -> Unit,
    onPrintOrderClick: () -> Unit,
    onAttendeeCtaClick: (AttendeeUiModel) -> Unit,
) {
    // A single lazy list holds the header, the title and the attendee rows, so the header scrolls
    // away with the list rather than staying pinned.
    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(
                EBTheme.colors.background,
            ),
    ) {
        item {
            GuestOrderHeader(
                guestOrder = contentState.guestOrder,
                isPrintEnabled = contentState.isPrintEnabled,
                onSendInvitationClick = onSendInvitationClick,
                onPrintOrderClick = onPrintOrderClick,
            )
        }
        item { GuestAttendeesTitle() }

        // Permission is checked before emptiness: a user without check-in permission sees
        // NoCheckInPermission even when the order has attendees, and sees the placeholder only if
        // permission is granted and the list is empty.
        when (val guestAttendeeState = contentState.guestAttendeeState) {
            is GuestAttendeeState.Content -> if (!guestAttendeeState.userHasCheckInPermission) {
                item { NoCheckInPermission() }
            } else if (guestAttendeeState.guestAttendees.isEmpty()) {
                item { GuestAttendeesPlaceholder() }
            } else {
                // Rows are keyed by attendeeId, so ids must be unique within the list; Compose's
                // lazy list rejects duplicate keys. Keys also keep each row's state with its
                // attendee when the list changes.
                items(
                    items = guestAttendeeState.guestAttendees,
                    key = { attendee -> attendee.attendeeId },
                ) { attendee ->
                    AttendeeItem(
                        attendeeUiModel = attendee,
                        isCheckInEnabled = guestAttendeeState.userHasCheckInPermission,
                        onCheckInClick = { onAttendeeCtaClick(attendee) },
                    )
                }
                // Drawn once after the last attendee, and only when there is at least one row.
                item { Divider() }
            }
            // The attendee section loads separately from the order, so the header can already show
            // while the attendees are loading.
            GuestAttendeeState.Loading -> {
                item { GuestAttendeeLoading() }
            }
        }
    }
}

@Composable
internal fun GuestOrderHeader(
    guestOrder: GuestOrderUiModel,
    isPrintEnabled: Boolean,
    onSendInvitationClick: () -> Unit,
    onPrintOrderClick: () -> Unit,
) {
    // Children are spaced by Spacing.large, so an optional section that is skipped, such as the
    // note, leaves no gap behind.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = EBTheme.colors.background,
            )
            .padding(horizontal = Spacing.normal, vertical = Spacing.large),
        verticalArrangement = Arrangement.spacedBy(space = Spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        MainGuestDetail(
            guestName = guestOrder.mainGuestName,
            guestEmail = guestOrder.guestEmail,
        )
        // Each half carries weight 0.5, but weight splits only the width left after the fixed
        // spacer. When invitedBy is null or empty, ticket type is the only weighted child and
        // takes all of that width. With 300 dp of free space and a 16 dp spacer, it gets 284 dp
        // instead of 142.
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            GuestOrderItem(
                modifier = Modifier.weight(.5f),
                label = stringResource(R.string.ticket_type),
                value = guestOrder.ticketType,
            )
            // The spacer is added even when the second item is absent, so the sole item stops
            // short of the row end by the spacer's width.
            Spacer(modifier = Modifier.width(Spacing.intermediate))
            if (!guestOrder.invitedBy.isNullOrEmpty()) {
                GuestOrderItem(
                    modifier = Modifier.weight(.5f),
                    label = stringResource(R.string.invited_by),
                    value = guestOrder.invitedBy,
                )
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            GuestOrderItem(
                modifier = Modifier.weight(.5f),
                label = stringResource(R.string.order_id),
                value = guestOrder.orderId,
            )

            Spacer(modifier = Modifier.width(Spacing.intermediate))

            // A guest not yet checked in has no time to show, so the cell is dropped rather than
            // printed blank.
            if (!guestOrder.checkedInTime.isNullOrEmpty()) {
                GuestOrderItem(
                    modifier = Modifier.weight(.5f),
                    label = stringResource(R.string.checked_in_time),
                    value = guestOrder.checkedInTime,
                )
            }
        }
        if (!guestOrder.note.isNullOrEmpty()) {
            // Int.MAX_VALUE lifts the line limit, so a long note wraps in full instead of being
            // cut to one line.
            GuestOrderItem(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.note_to_staff),
                value = guestOrder.note,
                lines = Int.MAX_VALUE,
            )
        }
        GuestOrderInteractionPanel(
            isEmailEnabled = guestOrder.isEmailEnabled,
            isPrintEnabled = isPrintEnabled,
            onSendInvitationClick = onSendInvitationClick,
            onPrintOrderClick = onPrintOrderClick,
        )
    }
}

@Composable
private fun MainGuestDetail(
    guestName: String,
    guestEmail: String? = null,
) {
    // Only the name is required. The email line is omitted when the value is null or empty, which
    // shortens the block by one line.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        EBCaptionText(
            text = stringResource(R.string.main_guest),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        // Held to one line with an ellipsis, so a long name cannot push the fields below it down.
        EBHeadingSmallBoldText(
            text = guestName,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (!guestEmail.isNullOrEmpty()) {
            EBBodyMediumText(
                text = guestEmail,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun GuestOrderInteractionPanel(
    isEmailEnabled: Boolean,
    isPrintEnabled: Boolean,
    onSendInvitationClick: () -> Unit,
    onPrintOrderClick: () -> Unit,
) {
    // The two actions are centered as a pair with a fixed xLarge gap, so they do not stretch to
    // the screen edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        GuestOrderInteractionItem(
            enabled = isEmailEnabled,
            painter = painterResource(R.drawable.ic_mail_chunky_24dp),
            contentDescription = stringResource(R.string.content_description_send_invitation),
            label = stringResource(R.string.send_invitation),
            onClick = onSendInvitationClick,
        )
        Spacer(modifier = Modifier.width(Spacing.xLarge))
        GuestOrderInteractionItem(
            enabled = isPrintEnabled,
            painter = painterResource(R.drawable.ic_printer_chunky_24dp),
            contentDescription = stringResource(R.string.content_description_print),
            label = stringResource(R.string.print),
            onClick = onPrintOrderClick,
        )
    }
}

@Composable
fun GuestOrderInteractionItem(
    enabled: Boolean,
    painter: Painter,
    contentDescription: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both label and icon fall back to ui500 when disabled; the circle's border keeps ui300 in
    // both states.
    val labelColor = if (enabled) EBTheme.colors.bodyText else EBTheme.colors.ui500
    val iconColor = if (enabled) EBTheme.colors.onSurface else EBTheme.colors.ui500
    // clickable comes before padding, so the whole padded area, 16 dp on each side, is the touch
    // target and shows the ripple. A disabled item ignores taps.
    Column(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A 40 dp circle around a 24 dp icon leaves an 8 dp ring on each side inside the 0.5 dp
        // border.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(EBTheme.colors.transparent, CircleShape)
                .border(BorderStroke(0.5.dp, EBTheme.colors.ui300), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
                tint = iconColor,
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // Labels may wrap to two lines, unlike the single-line fields elsewhere on this screen.
        EBCaptionText(text = label, color = labelColor, textAlign = TextAlign.Center, maxLines = 2)
    }
}

@Composable
private fun GuestOrderItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    lines: Int = 1,
) {
    Column(
        modifier = modifier,
    ) {
        EBCaptionText(
            text = label,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        EBBodyMediumText(
            text = value,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = lines,
        )
    }
}

@Composable
internal fun AttendeeItem(
    attendeeUiModel: AttendeeUiModel,
    isCheckInEnabled: Boolean,
    onCheckInClick: (String) -> Unit,
) {
    // The theme color is read here during composition, because the drawBehind lambda runs in the
    // draw phase, where composable reads are not allowed.
    val successColor = EBTheme.colors.success
    // checked-in attendees get a vertical stripe on the leading edge
    val modifier = if (attendeeUiModel.isCheckedIn) {
        // The stripe's center sits at half the stroke width, so the stroke covers x from 0 to
        // strokeWidth and is not clipped at the left edge. At density 2, 5 dp is 10 px, centered
        // at x = 5 and spanning 0 to 10.
        Modifier.drawBehind {
            val strokeWidth = 5.dp.toPx()
            drawLine(
                color = successColor,
                start = Offset(strokeWidth / 2, 0f),
                end = Offset(strokeWidth / 2, size.height),
                strokeWidth = strokeWidth,
            )
        }
    } else {
        Modifier
    }

    // The stripe modifier is chained after background, so the stripe is drawn on top of the
    // background fill and behind the row content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.background)
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.normal)
                .padding(top = Spacing.intermediate, bottom = Spacing.normal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This column is the row's only weighted child, so the button is measured first and
            // the names take whatever width remains.
            Column(
                modifier = Modifier.weight(0.6f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EBBodyLargeText(
                    text = attendeeUiModel.guestName.capitalize(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(2.dp))
                EBCaptionText(
                    text = stringResource(attendeeUiModel.attendeeType.toMessageRes()),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The button hands back only the attendee id; the caller decides what a tap means.
            CheckInButton(
                modifier = Modifier,
                isCheckedIn = attendeeUiModel.isCheckedIn,
                isEnabled = isCheckInEnabled,
                onClick = { onCheckInClick(attendeeUiModel.attendeeId) },
            )
        }
    }
}

@Composable
private fun CheckInButton(
    modifier: Modifier,
    isCheckedIn: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // A checked-in attendee always gets the checked-in button, whether or not the user may act. An
    // attendee not checked in gets a check-in button only when enabled, and otherwise nothing is
    // drawn in that slot.
    when {
        isCheckedIn -> CheckedInButton(modifier, isEnabled, onClick)
        // This two-argument call resolves to the public CheckInButton overload by argument count,
        // not to this function, so it does not recurse. Its !isCheckedIn test is already implied
        // by the branch above.
        isEnabled && !isCheckedIn -> CheckInButton(modifier, onClick)
        else -> {}
    }
}

@Composable
fun CheckedInButton(
    modifier: Modifier,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // The disabled background is set to the same success color, so the checked-in badge looks the
    // same whether or not it can be tapped. The 44 dp minimum keeps the touch target usable even
    // for a short label.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 44.dp, minHeight = 44.dp),
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = EBTheme.colors.signalsSuccess,
            disabledBackgroundColor = EBTheme.colors.signalsSuccess,
        ),
        contentPadding = PaddingValues(
            horizontal = Spacing.large,
            vertical = Spacing.small,
        ),
    ) {
        EBBodySmallBoldText(
            text = stringResource(R.string.checked_in),
            overflow = TextOverflow.Ellipsis,
            color = EBTheme.colors.caption,
        )
    }
}

@Composable
fun CheckInButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The outline and the background fill mark this as the action still to be done, against the
    // solid success fill of the checked-in state. It is only reached when the user may check in,
    // so no enabled flag is passed.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 44.dp, minHeight = 44.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = Spacing.xxSmall,
            color = EBTheme.colors.border,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = EBTheme.colors.background,
        ),
        contentPadding = PaddingValues(
            horizontal = Spacing.large,
            vertical = Spacing.small,
        ),
    ) {
        EBBodySmallBoldText(
            text = stringResource(R.string.check_in),
            overflow = TextOverflow.Ellipsis,
            color = EBTheme.colors.caption,
        )
    }
}

@Composable
private fun TopAppBar(
    hasActions: Boolean,
    onNavigationIconClick: () -> Unit,
    onDeleteGuestClick: () -> Unit,
) {
    // The back icon is always present. The action area is empty unless the user may delete guests.
    EBOrganizerTopAppBar(
        title = stringResource(R.string.guest_details),
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_chunky_24dp),
                contentDescription = stringResource(R.string.nav_bar_back),
                modifier = Modifier
                    .size(Spacing.large)
                    .clickable(onNavigationIconClick),
                tint = EBTheme.colors.backgroundWhiteAlpha,
            )
        },
        actions = {
            if (hasActions) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Remembered inside the actions branch, so the open or closed state is dropped
                    // whenever hasActions turns false and the branch leaves composition.
                    val expanded = remember { mutableStateOf(false) }
                    Icon(
                        painter = painterResource(R.drawable.ic_horizontal_dots_chunky_24dp),
                        contentDescription = stringResource(R.string.nav_bar_back),
                        modifier = Modifier
                            .size(Spacing.large)
                            .clickable { expanded.value = !expanded.value },
                        tint = EBTheme.colors.backgroundWhiteAlpha,
                    )
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = {
                            expanded.value = false
                        },
                        containerColor = EBTheme.colors.background,
                    ) {
                        // The menu content receives both the delete callback and the expanded
                        // state.
                        with(DeleteGuestMenuContent(onDeleteGuestClick, expanded)) { invoke() }
                    }
                }
            }
        },
    )
}

/**
 * Used as an expression, the when must cover every AttendeeType, so adding a constant fails to
 * compile until it is mapped to a string here.
 */
private fun AttendeeType.toMessageRes() = when (this) {
    AttendeeType.MAIN_GUEST -> R.string.main_guest
    AttendeeType.SUB_GUEST -> R.string.sub_guest
}

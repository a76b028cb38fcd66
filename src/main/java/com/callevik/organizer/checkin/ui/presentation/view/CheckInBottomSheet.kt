/*
 * Renders the check-in bottom sheet from a CheckInBottomSheetViewState: a spinning loading row,
 * attendee details with a swipe-to-check-in control, or a check-in result with an image or
 * animation and a message. The public composable keeps the Material sheet state in step with
 * state.isVisible and picks the content by the state's subtype. It also always composes a separate
 * effect that dismisses result states after a fixed delay. Every user action leaves through
 * callbacks carried by the state (dismissRequest, requestCheckIn, onLateDismissed,
 * onTimeBoundDismissed), so the caller owns visibility and must supply a new state to close or
 * change the sheet. Both effects are keyed on state, so each new state cancels and restarts them.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension as ConstraintDimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.*
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.android.ui.buttons.SwipeToActionButton
import com.callevik.android.ui.clickable
import com.callevik.android.ui.utilities.rememberNavigationBarPadding
import com.callevik.organizer.R
import com.callevik.organizer.checkin.ui.contract.AttendeeDetailsUiModel
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.contract.CheckInStatusUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay before the result states Success, Warning, Error and on-time TimeBound call
 * dismissRequest, measured from the moment that state is first composed.
 */
private const val DEFAULT_DELAYED_DISMISS_MS = 2_500L
/**
 * Longer delay used for Late and for TimeBound that is not on time; those states call their own
 * callback instead of dismissRequest, so the caller decides what follows.
 */
private const val LATE_STATUS_DELAYED_DISMISS_MS = 3_000L

/**
 * Displays different content in bottom sheet through [state]
 * When shown:
 * - Auto-hides [CheckInStatusUIModel.Success], [CheckInStatusUIModel.Warning],
 *   [CheckInStatusUIModel.Error] and [CheckInStatusUIModel.TimeBound] with [CheckInStatusUIModel.TimeBound.isOnTime] == true after [DEFAULT_DELAYED_DISMISS_MS]
 * - Invokes the dismiss callback of any [CheckInStatusUIModel.Late] and [CheckInStatusUIModel.TimeBound] with [CheckInStatusUIModel.TimeBound.isOnTime] == false after [LATE_STATUS_DELAYED_DISMISS_MS]
 *
 * @param state Current UI state determining which content to show
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckInBottomSheet(
    state: CheckInBottomSheetViewState = CheckInBottomSheetViewState.DefaultLoading(
        isVisible = false,
        dismissRequest = {}
    )
) {
    // Skipping the partially expanded stop makes show() open the sheet straight to its full
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Bottom inset added to the sheet's content insets below, so the content is not laid out under
    // the navigation bar.
    val navigationBarPadding = rememberNavigationBarPadding()
    // Scope tied to this composition rather than to the effect below, so a show or hide animation
    // started from it keeps running even when a new state cancels and restarts the effect.
    val scope = rememberCoroutineScope()

    // Keyed on the whole state object, so the block reruns whenever the caller supplies a state
    // that is not equal to the previous one, including a change of content while the sheet is
    // already open.
    LaunchedEffect(state) {
        when {
            // Before: both hidden; After: state.isVisible == true
            // Open bottom sheet after small delay
            state.isVisible && !sheetState.isVisible -> {
                delay(100)
                // Example: AttendeeInformation replacing DefaultLoading while the sheet is open
                // finds sheetState.isVisible true and falls to the empty else branch, so the sheet
                // just swaps content without animating again.
                scope.launch { sheetState.show() }
            }
            // Before: both visible; After: state.isVisible == false
            // Close bottom sheet to sync with state
            !state.isVisible -> {
                // Runs on every hidden state, even one that was never shown; hide() on a sheet
                // that is already hidden has nothing to animate.
                scope.launch { sheetState.hide() }
            }

            else -> {}
        }
    }

    // The sheet is composed only while the state says visible, so a hidden state removes it from
    // the composition without waiting for the hide animation to end.
    if (state.isVisible) {
        // Swiping down or tapping the scrim calls state.dismissRequest rather than closing the
        // sheet directly; the sheet closes only once the caller supplies a state with isVisible
        // false.
        ModalBottomSheet(
            onDismissRequest = { state.dismissRequest() },
            sheetState = sheetState,
            containerColor = EBTheme.colors.background,
            dragHandle = { DragHandle() },
            contentWindowInsets = {
                BottomSheetDefaults.windowInsets.union(
                    WindowInsets(
                        bottom = navigationBarPadding
                    )
                )
            }
        ) {
            // Content is wrapped to its own height and bottom-aligned, so the sheet height follows
            // whichever of the three contents is shown.
            Column(
                modifier = Modifier.wrapContentHeight(
                    align = Alignment.Bottom
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Exhaustive over the three state subtypes, so adding a subtype to
                // CheckInBottomSheetViewState makes this when fail to compile until it gets a
                // branch.
                when (state) {
                    is CheckInBottomSheetViewState.DefaultLoading -> {
                        DefaultLoading()
                    }

                    is CheckInBottomSheetViewState.AttendeeInformation -> {
                        // The dismiss callback is passed down so the close icon in the attendee
                        // header routes through the same path as a swipe-down.
                        AttendeeInformation(state.attendee, state.dismissRequest)
                    }

                    is CheckInBottomSheetViewState.AttendeeCheckInStatus -> {
                        // Only the status model is passed; dismissal for these states is driven by
                        // the delay effect composed below, not by anything inside the content.
                        AttendeeCheckInStatus(state.checkInStatus)
                    }
                }
            }
        }
    }

    // auto-dismiss check-in status states after their delay
    HandleDelayForBottomSheetStates(state)
}

/**
 * Handles auto-dismissal delays for different bottom sheet state types.
 * [CheckInBottomSheetViewState.AttendeeCheckInStatus] with [CheckInStatusUIModel.Warning], [CheckInStatusUIModel.Success],
 * or [CheckInStatusUIModel.Error] automatically dismiss after [DEFAULT_DELAYED_DISMISS_MS] by invoking the state dismiss callback.
 * [CheckInStatusUIModel.Late] states dismiss after [LATE_STATUS_DELAYED_DISMISS_MS] via its callback.
 *
 * @param state The current bottom sheet state to handle
 */
@Composable
private fun HandleDelayForBottomSheetStates(state: CheckInBottomSheetViewState) {
    // state changes -> invoke delay
    LaunchedEffect(state) {
        // The effect is cancelled when state changes, so a pending delay never fires for a state
        // the sheet no longer shows. Example: a Success shown at 0 ms and replaced by a new state
        // at 1,000 ms never reaches its dismissRequest call at 2,500 ms.
        when (state) {
            is CheckInBottomSheetViewState.AttendeeCheckInStatus -> {
                // Exhaustive over the five status models; each branch waits once and then makes
                // exactly one callback.
                when (state.checkInStatus) {
                    is CheckInStatusUIModel.Warning,
                    is CheckInStatusUIModel.Success,
                    is CheckInStatusUIModel.Error -> {
                        // Warning, Success and Error share the short delay and the generic dismiss
                        // path.
                        delay(DEFAULT_DELAYED_DISMISS_MS)
                        state.dismissRequest()
                    }

                    is CheckInStatusUIModel.Late -> {
                        delay(LATE_STATUS_DELAYED_DISMISS_MS)
                        // Late dismissal goes to the status model's own callback, and
                        // dismissRequest is not called here.
                        state.checkInStatus.onLateDismissed()
                    }

                    is CheckInStatusUIModel.TimeBound -> {
                        // isOnTime picks both the delay and the callback: true behaves like
                        // Success, false behaves like Late.
                        if (state.checkInStatus.isOnTime) {
                            delay(DEFAULT_DELAYED_DISMISS_MS)
                            state.dismissRequest()
                        } else {
                            delay(LATE_STATUS_DELAYED_DISMISS_MS)
                            // Off-time TimeBound hands control to its own callback after the
                            // longer delay, as Late does.
                            state.checkInStatus.onTimeBoundDismissed()
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Loading content shown while attendee details are fetched: a rotating progress image beside a
 * message.
 */
@Composable
private fun DefaultLoading() {
    val infiniteTransition = rememberInfiniteTransition(
        label = "transition for loading"
    )
    // Rises linearly from 0 to 360 every 1,000 ms and restarts, so the image turns once per second
    // without stopping; at 250 ms the angle is 90.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_000,
                easing = LinearEasing,
            )
        ),
        label = "animation for loading"
    )
    Column(
        modifier = Modifier.padding(
            horizontal = Spacing.normalLarge,
            vertical = Spacing.xxxLarge,
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative image with no content description; the text beside it carries the meaning
            // for screen readers.
            Image(
                painter = painterResource(
                    id = R.drawable.circular_progress_indicator
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimension.circularProgressSize)
                    .graphicsLayer { rotationZ = angle }
            )
            // The angle is read inside the graphicsLayer block, so only that layer changes each
            // frame while this row keeps its layout.
            Spacer(modifier = Modifier.width(Spacing.normal))
            EBBodyMediumText(
                text = stringResource(R.string.getting_attendee_details)
            )
        }
    }
}

/**
 * Header with name, email and close icon, then a divider, the detail columns for the attendee's
 * check-in kind, and a swipe control that requests check-in.
 */
@Composable
private fun AttendeeInformation(
    attendee: AttendeeDetailsUiModel,
    dismissRequest: () -> Unit
) {
    Column(
        modifier = Modifier.padding(Dimension.attendeeInformationPadding)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Three references for the header: the name, the close icon and the optional email
            // line.
            val (name, close, email) = createRefs()

            EBHeadingXSmallText(
                text = attendee.name,
                modifier = Modifier.constrainAs(name) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Linking the name's end to the icon's start, while the icon links back to the
                    // name's end, chains the two across the row; fillToConstraints lets the name
                    // take the width the icon leaves, and a single line keeps long names from
                    // pushing the icon off.
                    end.linkTo(close.start)
                    width = ConstraintDimension.fillToConstraints
                },
                maxLines = 1
            )

            // The icon is sized to 24 dp, and a tap calls the same dismissRequest that a
            // swipe-down uses.
            Icon(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(close) {
                        start.linkTo(name.end)
                        top.linkTo(name.top)
                        end.linkTo(parent.end)
                    }
                    .clickable { dismissRequest() }
            )

            // When the email is null no email line is composed and the header is only the name
            // row; its reference then stays unused.
            attendee.email?.let {
                EBBodySmallText(
                    text = attendee.email,
                    modifier = Modifier.constrainAs(email) {
                        start.linkTo(name.start)
                        // Placed under the name and bounded by the name's start and end, so the
                        // email never runs under the close icon.
                        top.linkTo(name.bottom)
                        end.linkTo(name.end)
                        width = ConstraintDimension.fillToConstraints
                    }
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp),
            thickness = 1.dp,
            color = EBTheme.colors.border
        )

        // Exactly one detail layout is shown: the check-in-window variant for time-bound
        // attendees, otherwise the late or on-time variant.
        if (attendee.isTimeBoundCheckIn) {
            TimeBoundAttendeeDetails(attendee)
        } else {
            LateCheckInAttendeeDetails(attendee)
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Completing the swipe calls attendee.requestCheckIn; the result comes back to this sheet
        // as a new state from the caller.
        SwipeToActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.swipe_to_checkin),
            textColor = Color.White,
            trackColor = EBTheme.colors.primaryBrand,
            onActionRequested = { attendee.requestCheckIn() })
    }
}

/**
 * Three columns, status, time slot start and ticket type, each a small heading over a value.
 */
@Composable
private fun LateCheckInAttendeeDetails(attendee: AttendeeDetailsUiModel) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Six references: one heading and one value per column.
        val (statusHeading, statusLabel, timeslotHeading, timeslotLabel, ticketTypeHeading, ticketTypeLabel) = createRefs()

        EBBodySmallText(
            text = stringResource(R.string.status),
            modifier = Modifier.constrainAs(statusHeading) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                width = ConstraintDimension.fillToConstraints
            })

        EBBodySmallText(
            text = stringResource(R.string.time_slot_start),
            modifier = Modifier.constrainAs(timeslotHeading) {
                // Headings are placed left to right, each starting where the previous one ends;
                // only the last is also tied to the parent's end.
                start.linkTo(statusHeading.end)
                top.linkTo(parent.top)
                width = ConstraintDimension.fillToConstraints
            })

        EBBodySmallText(
            text = stringResource(R.string.ticket_type),
            modifier = Modifier.constrainAs(ticketTypeHeading) {
                start.linkTo(timeslotHeading.end)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                width = ConstraintDimension.fillToConstraints
            })

        // isLateCheckIn picks both the word and its color: the late text in lemonCurd700, or the
        // on-time text in the success color.
        EBBodyMediumText(
            text = stringResource(if (attendee.isLateCheckIn) R.string.late else R.string.on_time),
            modifier = Modifier.constrainAs(statusLabel) {
                start.linkTo(statusHeading.start)
                top.linkTo(statusHeading.bottom)
                end.linkTo(statusHeading.end)
                width = ConstraintDimension.fillToConstraints
            },
            color = if (attendee.isLateCheckIn) EBTheme.colors.lemonCurd700 else EBTheme.colors.success,
            maxLines = 1
        )

        // Value pinned to its heading's start and end, so it shares the column's width; unlike the
        // other two values it has no line limit and may wrap.
        EBBodyMediumText(
            text = attendee.timeslot,
            modifier = Modifier.constrainAs(timeslotLabel) {
                start.linkTo(timeslotHeading.start)
                top.linkTo(timeslotHeading.bottom)
                end.linkTo(timeslotHeading.end)
                width = ConstraintDimension.fillToConstraints
            })

        EBBodyMediumText(
            text = attendee.ticketType,
            modifier = Modifier.constrainAs(ticketTypeLabel) {
                start.linkTo(ticketTypeHeading.start)
                top.linkTo(ticketTypeHeading.bottom)
                end.linkTo(ticketTypeHeading.end)
                width = ConstraintDimension.fillToConstraints
            },
            maxLines = 1)
    }
}

/**
 * Same three-column grid as the late variant, but the middle column shows the check-in window and
 * the status comes straight from the attendee model.
 */
@Composable
private fun TimeBoundAttendeeDetails(attendee: AttendeeDetailsUiModel) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (statusHeading, statusLabel, checkinWindowHeading, checkinWindowLabel, ticketTypeHeading, ticketTypeLabel) = createRefs()

        EBBodySmallText(
            text = stringResource(R.string.status),
            modifier = Modifier.constrainAs(statusHeading) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                width = ConstraintDimension.fillToConstraints
            })

        EBBodySmallText(
            text = stringResource(R.string.checkin_window),
            modifier = Modifier.constrainAs(checkinWindowHeading) {
                start.linkTo(statusHeading.end)
                top.linkTo(parent.top)
                width = ConstraintDimension.fillToConstraints
            })

        EBBodySmallText(
            text = stringResource(R.string.ticket_type),
            modifier = Modifier.constrainAs(ticketTypeHeading) {
                start.linkTo(checkinWindowHeading.end)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                width = ConstraintDimension.fillToConstraints
            })

        // The status label always uses lemonCurd700, whatever text timeBoundLabel holds.
        EBBodyMediumText(
            text = attendee.timeBoundLabel,
            modifier = Modifier.constrainAs(statusLabel) {
                start.linkTo(statusHeading.start)
                top.linkTo(statusHeading.bottom)
                end.linkTo(statusHeading.end)
                width = ConstraintDimension.fillToConstraints
            },
            color = EBTheme.colors.lemonCurd700,
            maxLines = 1
        )

        // The check-in window value has no line limit, so a long window wraps and makes this row
        // taller.
        EBBodyMediumText(
            text = attendee.checkinWindowTime,
            modifier = Modifier.constrainAs(checkinWindowLabel) {
                start.linkTo(checkinWindowHeading.start)
                top.linkTo(checkinWindowHeading.bottom)
                end.linkTo(checkinWindowHeading.end)
                width = ConstraintDimension.fillToConstraints
            })

        EBBodyMediumText(
            text = attendee.ticketType,
            modifier = Modifier.constrainAs(ticketTypeLabel) {
                start.linkTo(ticketTypeHeading.start)
                top.linkTo(ticketTypeHeading.bottom)
                end.linkTo(ticketTypeHeading.end)
                width = ConstraintDimension.fillToConstraints
            },
            maxLines = 1)
    }
}

/**
 * Result content: a centered image, or a one-shot animation for successful outcomes, above a
 * centered message of up to two lines.
 */
@Composable
private fun AttendeeCheckInStatus(checkInStatus: CheckInStatusUIModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimension.horizontalPaddingCheckInStatus,
                vertical = Dimension.verticalPaddingCheckInStatus
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both values are declared without a value and given one in every branch of the exhaustive
        // when below, so the compiler demands a value for each status kind.
        val image: Painter
        val imageDescription: String
        when (checkInStatus) {
            is CheckInStatusUIModel.Late -> {
                image = painterResource(R.drawable.checkin_status_late)
                // The Late message is formatted with lateBy as its argument, so the resource must
                // hold a placeholder for it.
                imageDescription = stringResource(checkInStatus.messageRes, checkInStatus.lateBy)
            }

            is CheckInStatusUIModel.Error -> {
                // Error shows the invalid-QR image with its own message resource.
                image = painterResource(R.drawable.check_in_status_invalid_qr)
                imageDescription = stringResource(checkInStatus.messageRes)
            }

            is CheckInStatusUIModel.Success -> {
                image = painterResource(R.drawable.checkin_status_success)
                imageDescription = stringResource(checkInStatus.messageRes)
            }

            is CheckInStatusUIModel.Warning -> {
                // Warning reuses the late image; only its message resource tells it apart from
                // Late.
                image = painterResource(R.drawable.checkin_status_late)
                imageDescription = stringResource(checkInStatus.messageRes)
            }

            is CheckInStatusUIModel.TimeBound -> {
                // isOnTime picks between the success image and the late image.
                image = if (checkInStatus.isOnTime) {
                    painterResource(R.drawable.checkin_status_success)
                } else {
                    painterResource(R.drawable.checkin_status_late)
                }
                // A non-empty timeBoundMessage is shown as given; otherwise the TimeBound message
                // resource is used.
                imageDescription = if (checkInStatus.timeBoundMessage.isEmpty()) {
                    stringResource(checkInStatus.messageRes)
                } else {
                    checkInStatus.timeBoundMessage
                }
            }
        }

        // Show Lottie animation for success status
        if (checkInStatus is CheckInStatusUIModel.Success || (checkInStatus is CheckInStatusUIModel.TimeBound && checkInStatus.isOnTime)) {
            // The composition loads from the raw resource, and until it is ready no animation
            // frame is drawn inside the box.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    resId = R.raw.checkin_successfull_animation
                )
            )

            Box(
                modifier = Modifier.size(Dimension.checkInStatusSize),
                contentAlignment = Alignment.TopStart
            ) {
                // One iteration plays the animation once instead of looping, scaled to fit the box
                // of the same size the static image uses.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    iterations = 1,
                    contentScale = ContentScale.Fit
                )
            }
        } else {
            // Every other outcome shows the picked image, with the message as its content
            // description.
            Image(
                painter = image,
                contentDescription = imageDescription,
                modifier = Modifier.size(Dimension.checkInStatusSize)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The same message used as the image description is shown as visible text, centered and
        // cut to two lines.
        EBBodyLargeText(
            text = imageDescription,
            color = EBTheme.colors.bodyText,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

/**
 * Replaces the sheet's default drag handle with a rounded bar in the border color; it is internal
 * and marked VisibleForTesting so tests can compose it directly.
 */
@VisibleForTesting
@Composable
internal fun DragHandle() {
    Box(
        modifier = Modifier
            .padding(top = Dimension.dragHandleVerticalPadding)
            .size(
                width = Dimension.dragHandleWidth,
                height = Dimension.dragHandleHeight
            )
            .clip(RoundedCornerShape(Dimension.dragHandleCornerRadius))
            .background(EBTheme.colors.border)
    )
}

/*
 * Shows the session selection screen for a given view state, choosing between a content, error or
 * loading body inside a Scaffold. Its bottom bar holds the multi-session switch, the check-in
 * warning and the confirm button. SessionSelectionScreen keeps one local flag that controls the
 * learn-more overlay. A LaunchedEffect can set that flag from the state, and the footer's
 * learn-more link sets it on click. FooterContent and Content only read the Content state and pass
 * user actions through lambdas carried on it, such as onToggle and onConfirmClick.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.control
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.neutral200
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBClickableText
import com.callevik.android.ui.switch_.EBSwitch
import com.callevik.features.wiseposreader.ui.presentation.view.common.LoadingScreen
import com.callevik.organizer.R
import com.callevik.organizer.session.ui.contract.SessionSelectionEvent
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.contract.SessionTimeViewState
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel

@Composable
fun SessionSelectionScreen(
    state: SessionSelectionViewState,
    viewModel: SessionSelectionViewModel = viewModel(),
    applyStatusBarInsets: Boolean = false,
) {
    // Held with remember, so it lasts across recompositions but is not part of the view state. It
    // resets to false whenever this composable leaves composition.
    var showLearnMoreOverlay by remember { mutableStateOf(false) }

    val onEvent = viewModel::event

    // Runs again each time a state that is not equal to the last one arrives. It only ever sets
    // the flag to true, and only when the feature flag is on, there is more than one session and
    // the view model reports the overlay as not yet shown.
    LaunchedEffect(state) {
        if (state is SessionSelectionViewState.Content) {
            val multiSessionState = state.multiSessionState
            if (multiSessionState.isMultiSessionFFEnabled &&
                multiSessionState.hasMultipleSessions &&
                !viewModel.hasMultiSessionOverlayShown
            ) {
                showLearnMoreOverlay = true
            }
        }
    }

    Scaffold(
        bottomBar = {
            if (state is SessionSelectionViewState.Content && state.sessionTimeViewState is SessionTimeViewState.Content) {
                // The footer needs both the outer state and the session time state to be Content.
                // While the time list is loading or failed, neither the confirm button nor the
                // multi-session switch is shown.
                FooterContent(
                    content = state,
                    onLearnMoreClick = { showLearnMoreOverlay = true },
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SafePaddingValues(paddingValues))
        ) {
            // Adds status bar height at the top only when the caller asks for it, for hosts that
            // do not already inset the screen below the status bar.
            if (applyStatusBarInsets) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                )
            }
            when (state) {
                is SessionSelectionViewState.Content -> {
                    Content(state)
                }
                is SessionSelectionViewState.Error -> SessionSelectionErrorScreen(state.errorUI)
                is SessionSelectionViewState.Loading -> LoadingScreen(stringResource(R.string.loading))
            }
        }
    }

    // Besides the flag, this needs Content with multiple sessions. If the state drops to Loading
    // while the flag is true, the overlay hides and then comes back when Content returns.
    if (showLearnMoreOverlay && state is SessionSelectionViewState.Content && state.multiSessionState.hasMultipleSessions) {
        onEvent(SessionSelectionEvent.OnMultiSessionOverlayShown)
        // Enabling goes through the state's own onToggle with true, and then closes the overlay in
        // the same click.
        LearnMoreOverlay(
            onClose = { showLearnMoreOverlay = false },
            onEnableMultiSession = {
                state.multiSessionState.onToggle(true)
                showLearnMoreOverlay = false
            },
        )
    }
}

/**
 * Builds the bottom bar from top to bottom: a divider, an optional multi-session panel, an
 * optional warning line, and the confirm button. It sits inside navigationBarsPadding so the
 * button stays above the system navigation bar.
 */
@Composable
private fun FooterContent(
    content: SessionSelectionViewState.Content,
    onLearnMoreClick: () -> Unit,
) {
    Divider(color = EBTheme.colors.neutral200)
    Column(modifier = Modifier
        .fillMaxWidth()
        .navigationBarsPadding()) {
        // The panel appears only when multi-session is allowed by the feature flag and there are
        // at least two sessions to pick from.
        if (content.multiSessionState.isMultiSessionFFEnabled &&
            content.multiSessionState.hasMultipleSessions
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EBTheme.colors.ui100)
                    .padding(all = 16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    EBBodyMediumText(stringResource(R.string.enable_multi_session_selection))
                    // The checked value comes from the state and changes are sent to onToggle. The
                    // switch therefore only moves once a new state reflects the toggle.
                    EBSwitch(
                        checked = content.multiSessionState.isEnabled,
                        onCheckedChange = content.multiSessionState.onToggle,
                    )
                }
                val learnMore = stringResource(R.string.learn_more)
                EBClickableText(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = EBTheme.colors.control,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ) {
                            append(learnMore)
                        }
                    },
                    color = EBTheme.colors.control,
                    textAlign = TextAlign.Start,
                    onClick = { onLearnMoreClick() },
                )
            }
        }

        // The warning is a string resource id; a null value leaves out the warning line
        // completely.
        val warning = content.checkInCountState.warning
        if (warning != null) {
            EBBodyMediumText(
                text = stringResource(warning),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.normal, end = Spacing.normal),
                color = EBTheme.colors.errorTextHover,
            )
        }

        // With multi-session on and two sessions selected, this yields "Selected (2 sessions)";
        // with one selected, it yields "Selected (1 session)". If multi-session is on but nothing
        // is selected, the default confirmation text from resources is used.
        val buttonText = if (content.multiSessionState.isEnabled && content.multiSessionState.selectedSessions.isNotEmpty()) {
            val count = content.multiSessionState.selectedSessions.size
            "Selected ($count ${if (count == 1) "session" else "sessions"})"
        } else {
            stringResource(R.string.session_selection_confirmation_button)
        }

        // A null onConfirmClick disables the button and passes a no-op, so the click handler is
        // never null.
        EBButtonPrimary(
            text = buttonText,
            onClick = content.onConfirmClick ?: {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = Spacing.normal),
            enabled = content.onConfirmClick != null,
        )
    }
}

/**
 * Stacks the date header, a divider and the session list. The list gets the current single time
 * selection together with the multi-session selection and its on/off state, so it can draw either
 * mode.
 */
@Composable
private fun Content(content: SessionSelectionViewState.Content) {
    SessionSelectionHeaderComponent(
        state = content.sessionDateViewState,
        selectedDate = content.selectedDate,
        dateChangeFromCalendar = content.isDateChangeFromCalendar
    )

    Divider(
        modifier = Modifier.padding(top = Spacing.normal),
        color = EBTheme.colors.neutral200
    )

    SessionSelectionSessionComponent(
        state = content.sessionTimeViewState,
        selectedTime = content.selectedTime,
        selectedSessions = content.multiSessionState.selectedSessions,
        isMultiSessionEnabled = content.multiSessionState.isEnabled,
    )
}

/*
 * Draws the card reader registration flow: WiseposReaderRegisterScreen shows a toolbar and then
 * one body picked by the subtype of RegisterReaderViewState, and turns each user action into a
 * RegisterReaderEvent passed to viewModel.event. The state comes in as its own parameter, apart
 * from the view model, so this code only reads it and recomposes when the caller passes a new one.
 * InitialScreen is the setup checklist shown first, and its continue button runs a callback
 * carried inside the Initial state instead of sending an event.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.bannerBodyText
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBHeadingSmallBoldText
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderEvent
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState
import com.callevik.features.wiseposreader.ui.presentation.view.common.ErrorScreen
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel

/**
 * Hosts the flow for one organization. organizationId is not part of any state here and is used
 * only to build the OnRegisterReader event.
 */
@Composable
fun WiseposReaderRegisterScreen(
    organizationId: String,
    state: RegisterReaderViewState,
    viewModel: RegisterWiseposViewModel
) {
    // The Scaffold insets are wrapped in SafePaddingValues before they are applied, so the toolbar
    // and body both sit inside that padding.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SafePaddingValues(paddingValues))
        ) {
            // The toolbar is drawn above every state, so back always sends OnBack, even during
            // pairing or on an error.
            OrganizerToolbar(
                title = stringResource(id = R.string.wisepos_connect_reader),
                onBackPressed = {
                    viewModel.event(RegisterReaderEvent.OnBack)
                },
            )
            // Exactly one body is chosen per recomposition. The else branch draws nothing, so any
            // other state leaves only the toolbar on screen.
            when (state) {
                is RegisterReaderViewState.Initial -> InitialScreen(state)
                is RegisterReaderViewState.Registration -> HowToGuideScreen(
                    state = state,
                    showHelpCenter = {
                        viewModel.event(RegisterReaderEvent.ShowHelperCenter(it))
                    },
                    onCardReaderRegister = {
                        viewModel.event(
                            RegisterReaderEvent.OnRegisterReader(
                                organizationId = organizationId,
                                registrationCode = it
                            )
                        )
                    },
                    updateOnBoardingState = {
                        viewModel.event(RegisterReaderEvent.UpdateOnBoardingState)
                    },
                    onPairingHowToGuidePageChange = {
                        viewModel.event(RegisterReaderEvent.OnPairingHowToGuidePageChange(it))
                    },
                    onPairingHowToGuideCTAClick = {
                        viewModel.event(RegisterReaderEvent.OnPairingHowToGuideCTAClick(it))
                    },
                    showPairingDocsClick = {
                        viewModel.event(RegisterReaderEvent.OnShowHowToGuideCTAClick)
                    }
                )

                // Pairing is matched by equality, not with is, so it is a single value with no
                // fields and the progress screen gets nothing from the state.
                RegisterReaderViewState.Pairing -> {
                    PairingProgressScreen()
                }

                is RegisterReaderViewState.Success -> {
                    // The trailing lambda is the success screen's action; it sends MoveToNext and
                    // leaves the next step to the view model.
                    PairingSuccessScreen(state) {
                        viewModel.event(RegisterReaderEvent.MoveToNext)
                    }
                }

                is RegisterReaderViewState.ErrorState -> ErrorScreen(state.error)
                else -> {}
            }
        }

    }
}

/**
 * Lays out a fixed checklist of a heading, a device picture and three icon rows, with a continue
 * button at the bottom. It sends no events; the button's only action comes from the state.
 */
@Composable
fun InitialScreen(state: RegisterReaderViewState.Initial) {
    // padding comes before background in the modifier chain, so the background colour fills only
    // the area inside the Spacing.large margin. spacedBy puts Spacing.large between every child as
    // well.
    Column(
        modifier = Modifier
            .padding(Spacing.large)
            .fillMaxSize()
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EBHeadingSmallBoldText(
            text = stringResource(id = R.string.setup_your_device),
            modifier = Modifier.padding(top = Spacing.large),
            textAlign = TextAlign.Center
        )
        // The picture has no content description, so accessibility services skip it and the
        // heading above speaks for the step.
        Image(
            painter = painterResource(id = R.drawable.wisepos_device),
            contentDescription = null,
            modifier = Modifier.padding(top = Spacing.intermediate),
            contentScale = ContentScale.Inside
        )
        // The three rows below share one pattern: a 40dp tinted circle with a 24dp icon, then bold
        // text. A row changes only in its icon and string.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A corner radius of 20dp on a 40dp box is half the side, which makes the box a
            // circle. If the size changes, the radius must stay at half of it to keep the circle.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(EBTheme.colors.ui100),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_power_button),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Inside
                )
            }
            // The start padding comes before fillMaxWidth, so the text takes all the width left
            // after the circle and a Spacing.normal gap, and long strings wrap under that line.
            EBBodyMediumBoldText(
                text = stringResource(id = R.string.turn_your_card_reader),
                modifier = Modifier
                    .padding(start = Spacing.normal)
                    .fillMaxWidth(),
                color = EBTheme.colors.bannerBodyText
            )
        }
        // Same pattern as above, for the Wi-Fi step.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(EBTheme.colors.ui100),
                contentAlignment = Alignment.Center,

                ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_outline_wifi),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Inside
                )
            }
            EBBodyMediumBoldText(
                text = stringResource(id = R.string.connect_to_wifi),
                modifier = Modifier
                    .padding(start = Spacing.normal)
                    .fillMaxWidth(),
                color = EBTheme.colors.bannerBodyText
            )
        }
        // Same pattern again, with an alert icon for the Wi-Fi requirement.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(EBTheme.colors.ui100),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Inside
                )
            }
            EBBodyMediumBoldText(
                text = stringResource(id = R.string.wifi_must_steps),
                modifier = Modifier
                    .padding(start = Spacing.normal)
                    .fillMaxWidth(),
                color = EBTheme.colors.bannerBodyText
            )
        }

        // This column fills the height left below the rows. Bottom arrangement then pins the
        // button to its lower edge, and the bottom padding keeps it Spacing.normal above the end
        // of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Spacing.normal),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The Modifier is passed as the third positional argument after text and onClick.
            // onClick runs state.onClickAction directly, so whatever moves the flow past this step
            // is supplied with the Initial state.
            EBButtonPrimary(
                text = stringResource(id = R.string.continue_label),
                onClick = state.onClickAction,
                Modifier.fillMaxWidth()
            )
        }
    }
}

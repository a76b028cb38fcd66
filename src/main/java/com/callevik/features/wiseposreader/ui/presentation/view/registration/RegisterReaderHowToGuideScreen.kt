package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState
import com.callevik.features.wiseposreader.ui.presentation.view.payment.TextWithClickableHelpCenter

/**
 * The pairing step: the pairing code entry, with the guide on how to get the code shown over it
 * while the state asks for it (until the guide has been seen once) or after "how do I get this".
 * The entered code goes to onCardReaderRegister; the guide reports its page and its button through
 * the two guide callbacks, and its button stores that the guide has been seen.
 */
@Composable
fun HowToGuideScreen(
    state: RegisterReaderViewState.Registration,
    showHelpCenter: (String) -> Unit,
    onCardReaderRegister: (String) -> Unit,
    updateOnBoardingState: () -> Unit,
    onPairingHowToGuidePageChange: (Int) -> Unit,
    onPairingHowToGuideCTAClick: (Int) -> Unit,
    showPairingDocsClick: () -> Unit,
) {
    // Follows the state: a new Registration state with howToVisible opens the guide again.
    var showGuide by remember(state.howToVisible) { mutableStateOf(state.howToVisible) }
    WiseposPairingCodeScreen(
        showOrHideSheet = { show ->
            if (show) {
                showPairingDocsClick()
            }
            showGuide = show
        },
        onPairClick = onCardReaderRegister,
    )
    if (showGuide) {
        LaunchedEffect(state.index) {
            onPairingHowToGuidePageChange(state.index)
        }
        Dialog(onDismissRequest = { showGuide = false }) {
            Column(
                modifier = Modifier
                    .background(EBTheme.colors.background)
                    .padding(Spacing.large),
                verticalArrangement = Arrangement.spacedBy(Spacing.normal),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EBHeadingXSmallText(
                    text = stringResource(id = R.string.know_how_to_setup_reader),
                    textAlign = TextAlign.Center,
                )
                Image(
                    painter = painterResource(id = R.drawable.wisepos_device),
                    contentDescription = null,
                    contentScale = ContentScale.Inside,
                )
                EBBodyMediumText(
                    text = stringResource(id = R.string.how_do_i_get_this),
                    textAlign = TextAlign.Center,
                )
                TextWithClickableHelpCenter(showHelpCenter)
                EBButtonPrimary(
                    text = stringResource(id = R.string.done),
                    onClick = {
                        onPairingHowToGuideCTAClick(state.index)
                        updateOnBoardingState()
                        showGuide = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Shown while the entered code is being registered and the reader connected.
 */
@Composable
fun PairingProgressScreen() {
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background),
        spinnerSize = SpinnerSize.LARGE,
        loadingText = stringResource(id = R.string.pairing_with),
    )
}

/**
 * The connected reader: its title (the serial number) and subtitle, with a continue button.
 */
@Composable
fun PairingSuccessScreen(
    state: RegisterReaderViewState.Success,
    onContinue: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(Spacing.large)
            .fillMaxSize()
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(Spacing.normal),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.wisepos_device),
            contentDescription = null,
            modifier = Modifier.padding(top = Spacing.large),
            contentScale = ContentScale.Inside,
        )
        EBHeadingXSmallText(
            text = stringResource(id = R.string.connected),
            textAlign = TextAlign.Center,
        )
        EBBodyMediumText(
            text = state.title,
            textAlign = TextAlign.Center,
        )
        EBBodyMediumText(
            text = stringResource(id = state.subtitle),
            textAlign = TextAlign.Center,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Spacing.normal),
            verticalArrangement = Arrangement.Bottom,
        ) {
            EBButtonPrimary(
                text = stringResource(id = R.string.continue_label),
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

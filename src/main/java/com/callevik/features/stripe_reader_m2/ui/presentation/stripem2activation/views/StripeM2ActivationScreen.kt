/*
 * Renders the card-reader activation flow from a single view state. A toolbar with a back action
 * sits above content picked per state: the discovered reader list, an error screen, a discovery
 * prompt, a pairing view or a success view. The discovery prompt's setup-guide link sets a
 * remembered local flag that shows an onboarding bottom sheet over the scaffold, and the sheet's
 * dismiss callback clears it. Reader taps and back presses go straight to the caller, so the only
 * state kept here is that flag.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.linkText
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBCaptionClickableText
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.OnboardingBottomSheet
import com.callevik.features.stripe_reader_m2.ui.presentation.views.common.ErrorScreen
import com.callevik.features.stripereaderm2.ui.R

@Composable
fun StripeM2ActivationScreen(
    state: StripeM2ActivationViewState,
    onReaderClick: (StripeReader) -> Unit,
    onBackClick: () -> Unit
) {
    // The flag is held with remember, so it lasts across recompositions but not across a
    // configuration change or leaving composition, and it starts hidden each time.
    var showOnboardingBottomSheet by remember { mutableStateOf(false) }
    // Wrapping the Scaffold in a Box lets the bottom sheet below be drawn over the whole screen
    // rather than inside the padded column.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            backgroundColor = EBTheme.colors.background,
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(SafePaddingValues(paddingValues))
                ) {
                    // The toolbar is outside the state switch, so back stays reachable in every
                    // state, including errors and pairing.
                    OrganizerToolbar(
                        title = stringResource(id = R.string.add_a_card_reader),
                        onBackPressed = onBackClick
                    )
                    // Each state maps to exactly one composable; any state not matched falls to
                    // the else branch and leaves the area under the toolbar empty.
                    when (state) {
                        is StripeM2ActivationViewState.ReaderList -> DiscoveredReaderList(
                            state.readerList,
                            onReaderClick
                        )

                        is StripeM2ActivationViewState.Error -> Error(state.error)
                        // Discovering is matched as a single object, without is, and its only
                        // callback opens the local bottom sheet instead of reporting to the
                        // caller.
                        StripeM2ActivationViewState.Discovering -> DiscoveringReader(onKnowHowToSetupClick = {
                            showOnboardingBottomSheet = true
                        })

                        is StripeM2ActivationViewState.Connecting -> PairingScreen(state.uiModel)
                        is StripeM2ActivationViewState.Success -> SuccessScreen(state.serialNumber)
                        else -> {}
                    }
                }
            }
        )
        // Called on every recomposition with the current flag; the lambda resets the flag, so a
        // dismiss hides the sheet and a later link tap can show it again.
        OnboardingBottomSheet(showOnboardingBottomSheet, { showOnboardingBottomSheet = false })
    }
}

@Composable
private fun DiscoveringReader(
    onKnowHowToSetupClick: () -> Unit = {}
) {
    // The column fills the space left under the toolbar and centres the image, texts and link on
    // the surface colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = R.drawable.ic_reader_single_dot),
            contentDescription = null,
            modifier = Modifier.padding(Spacing.large),
            contentScale = ContentScale.Inside
        )
        EBBodyLargeText(
            stringResource(R.string.discovering_reader),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = Spacing.large)
                .padding(horizontal = Spacing.large)
        )
        EBBodyMediumText(
            stringResource(R.string.make_sure_reader_in_range),
            textAlign = TextAlign.Center
        )
        // The colour and string are read here because the remember block is not composable, so
        // theme and resource lookups can't run inside it.
        val color = EBTheme.colors.linkText
        val setupGuideText = stringResource(R.string.know_how_to_setup_reader)
        // Keyed on the text and the colour, so the styled string is rebuilt only when the
        // localized text or the theme's link colour changes.
        val clickableAnnotatedString = remember(setupGuideText, color) {
            buildAnnotatedString {
                // The whole guide sentence goes into one underlined span in the link colour, so
                // the entire text looks like a link.
                withStyle(
                    style = SpanStyle(
                        color = color,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(setupGuideText)
                }
            }
        }
        // The click is forwarded through a fresh lambda, which then calls the callback from the
        // screen that opens the bottom sheet.
        EBCaptionClickableText(
            text = clickableAnnotatedString,
            textAlign = TextAlign.Start,
            onClick = { onKnowHowToSetupClick() },
            modifier = Modifier.padding(top = Spacing.small)
        )
    }
}

/**
 * Passes the error model unchanged to the shared ErrorScreen as its content.
 */
@Composable
private fun Error(model: StripeM2ErrorScreenUiModel) {
    ErrorScreen(content = model)
}

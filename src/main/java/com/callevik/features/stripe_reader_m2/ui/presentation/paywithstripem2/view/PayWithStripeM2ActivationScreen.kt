/*
 * Renders the card-reader activation screen from a view state. A Scaffold column switches on the
 * state's subtype: a loading view shows the reader logo, status text, an optional low-battery
 * banner and close and help controls; a disconnecting view shows only a caption; other states
 * render nothing. A remembered flag drives the tutorial bottom sheet. The flag is set from the
 * state whenever the state changes, and it is cleared locally on dismiss before the close callback
 * runs. The loading and disconnecting views share the same spinner-around-logo layout and differ
 * only in their caption and the controls below it.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState
import com.callevik.features.stripereaderm2.ui.R

/**
 * Every callback defaults to a no-op, so callers can pass only the ones they handle.
 */
@Composable
fun PayWithStripeM2ActivationScreen(
    state: PayWithStripeM2ActivationViewState,
    onBackClick: () -> Unit = {},
    onOpenPaymentTutorial: () -> Unit = {},
    onClosePaymentTutorial: () -> Unit = {},
    onConnectToAnotherCardReader: () -> Unit = {}
) {
    // Holds tutorial visibility locally, so a dismiss can hide the sheet at once without waiting
    // for a new state from the caller.
    val showTutorialBottomSheet = remember { mutableStateOf(false) }

    // LaunchedEffect compares keys with equals, so this runs only when a state unequal to the
    // previous one arrives. It sets the flag true for PaymentTutorial and false for every other
    // state. If an equal PaymentTutorial state is emitted again after a dismiss, the key is
    // unchanged and the sheet stays hidden.
    LaunchedEffect(key1 = state) {
        showTutorialBottomSheet.value = state is PayWithStripeM2ActivationViewState.PaymentTutorial
    }

    Scaffold(
        backgroundColor = EBTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SafePaddingValues(paddingValues)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // PaymentTutorial and any unlisted subtype leave the column empty; the tutorial itself
            // appears through the bottom sheet below. A null options value is passed on as null
            // rather than as the text "null".
            when (state) {
                is PayWithStripeM2ActivationViewState.Loading -> Loading(
                    onBackClick,
                    onOpenPaymentTutorial,
                    onConnectToAnotherCardReader,
                    state.isBatteryLow,
                    state.displayText,
                    state.options?.toString(),
                    state.isPaymentCollecting
                )

                is PayWithStripeM2ActivationViewState.PaymentTutorial -> {}
                is PayWithStripeM2ActivationViewState.Disconnecting -> DisconnectingReaderScreen()
                else -> {}
            }
        }
    }

    // The dismiss lambda clears the local flag first, then notifies the caller.
    PaymentTutorialBottomSheet(
        isVisible = showTutorialBottomSheet.value,
        onDismiss = { showTutorialBottomSheet.value = false; onClosePaymentTutorial() }
    )
}

/**
 * batteryLow is nullable, and only an explicit true shows the banner.
 */
@Composable
private fun Loading(
    onBackClick: () -> Unit = {},
    onOpenPaymentTutorial: () -> Unit = {},
    onConnectToAnotherCardReader: () -> Unit = {},
    batteryLow: Boolean?,
    displayText: String?,
    paymentOption: String?,
    isPaymentCollecting: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.normal),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all space not used by its siblings, which pushes the banner
        // and the controls to the bottom of the outer column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner fills the 152dp box and the 80dp logo sits centred inside it, so the
            // progress ring circles the logo.
            Box(
                modifier = Modifier.size(152.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = EBTheme.colors.surface
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_stripe_m2_logo),
                    contentDescription = stringResource(R.string.tutorial_device_description),
                    modifier = Modifier
                        .size(80.dp)
                        .padding(Spacing.small)
                )
            }
            EBBodySmallText(
                modifier = Modifier.padding(Spacing.normal),
                text = stringResource(R.string.loading_please_wait)
            )

            // Falls back to the payment option when the display text is null or empty. For
            // example, a display text of "" with an option of "A" shows "A"; if both are null, an
            // empty string is shown.
            val text = if (displayText.isNullOrEmpty()) {
                paymentOption
            } else {
                displayText
            }

            EBBodyMediumBoldText(
                text = text ?: ""
            )
        }
        if (batteryLow == true) {
            EBBodySmallText(
                modifier = Modifier
                    .padding(Spacing.normal)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(Color(0xFFFF6B6B), Color(0xFFFF8E8E)),
                            start = Offset.Zero,
                            end = Offset.Infinite
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = stringResource(R.string.low_battery_charge_reader),
                textAlign = TextAlign.Center
            )
        }
        // The close button and help links are hidden while a payment is being collected, so the
        // user cannot leave or switch readers mid-collection.
        if (!isPaymentCollecting) {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            PaymentHelp(onOpenPaymentTutorial, onConnectToAnotherCardReader)
        }
    }
}

/**
 * Repeats the Loading centre layout with a disconnecting caption, but has no status text, battery
 * banner or controls, so nothing on this view can be acted on.
 */
@Composable
private fun DisconnectingReaderScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.normal),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(152.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = EBTheme.colors.surface
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_stripe_m2_logo),
                    contentDescription = stringResource(R.string.tutorial_device_description),
                    modifier = Modifier
                        .size(80.dp)
                        .padding(Spacing.small)
                )
            }
            EBBodySmallText(
                modifier = Modifier.padding(Spacing.normal),
                text = stringResource(R.string.disconnecting_reader)
            )
        }
    }
}

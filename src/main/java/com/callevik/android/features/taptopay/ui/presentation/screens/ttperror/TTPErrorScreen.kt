/*
 * Draws the tap-to-pay failure screen from a TTPErrorScreenState. The loading state shows a
 * full-screen spinner with a please-wait message. The content state shows, top to bottom: an error
 * image, the amount, the decline code, a retry button, a link to other payment methods and a close
 * icon. Every user action goes back through the model's onClick lambda as a plain string key, so
 * the screen holds no state or logic of its own.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui300
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.clickable
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.shared.utilities.CurrencyUtils

import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBHeadingXLargeText

@Composable
fun TTPErrorScreen(state: TTPErrorScreenState) {
    // The when has no else branch, so it is exhaustive over the sealed class, and any new
    // TTPErrorScreenState subclass will not compile until a branch is added here.
    when (state) {
        TTPErrorScreenState.Loading -> {
            LoadingScreen()
        }

        is TTPErrorScreenState.Content -> {
            // Only the inner TTPErrorScreenUi is passed on, so content never sees the screen state
            // wrapper.
            content(state = state.error)
        }
    }
}

@Composable
fun LoadingScreen() {
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(
                EBTheme.colors.surface,
            ),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.ui300,
        loadingText = stringResource(R.string.loading_please_wait),
    )
}

@Composable
fun content(state: TTPErrorScreenUi) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.spacedBy(Spacing.normalLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one before the close icon share the free height equally. That keeps
        // the middle group centred vertically and pushes the close icon to the bottom.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_ttp_error),
            contentDescription = null,
        )
        // The symbol and the value are joined by a string template with no separator, so the value
        // appears in its default string form without locale formatting.
        EBHeadingXLargeText(text = "${CurrencyUtils.getCurrencySymbol(currencyName = state.price.currency)}${state.price.value}")
        // The decline code is shown as given, not mapped to a readable explanation.
        val message = state.declineCode
        EBBodyMediumText(
            text = message,
            modifier = Modifier.padding(horizontal = Spacing.normalLarge),
            color = colorResource(R.color.ui_red),
            textAlign = TextAlign.Center,
        )
        // The screen's three actions are told apart only by the literal keys "tryAgain",
        // "chooseAnotherPaymentMethod" and "goBackOnError". Whoever handles onClick must match
        // these spellings exactly.
        Button(
            onClick = { state.onClick("tryAgain") },
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.ui_red),
            ),
            content = {
                Text(text = stringResource(R.string.tap_to_pay_payment_status_button_prompt))
            },
        )

        val actionText = stringResource(R.string.use_other_payment_methods)
        EBBodyMediumText(
            text = actionText,
            modifier = Modifier.clickable { state.onClick("chooseAnotherPaymentMethod") },
            color = colorResource(R.color.ui_blue),
        )
        Spacer(Modifier.weight(1f))
        // Unlike the decorative error image, this clickable icon has a content description, so
        // accessibility services announce it.
        Image(
            painter = painterResource(R.drawable.ic_close_payment_processing),
            contentDescription = stringResource(R.string.tap_to_pay_close_payment_process_description),
            modifier = Modifier
                .padding(bottom = 50.dp)
                .clickable { state.onClick("goBackOnError") },
        )
    }
}

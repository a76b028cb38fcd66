/*
 * Renders a payment error screen in Jetpack Compose, choosing between a loading spinner and an
 * error layout from the state passed in. StripeM2ErrorScreen dispatches on that state: Loading
 * shows LoadingScreen, Content passes its error model to Content, and any other state draws
 * nothing. Content stacks the amount, message and actions in a centred column, and every action
 * reports back through the model's onClick with a fixed string key, leaving the next step to
 * whoever handles that callback.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.neutral400
import com.callevik.android.theme.color.ui300
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingXLargeText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorScreenState
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorScreenUi
import com.callevik.features.stripereaderm2.ui.R
import com.callevik.shared.utilities.CurrencyUtils

@Composable
fun StripeM2ErrorScreen(state: StripeM2ErrorScreenState) {
    // Loading is compared by equality, while Content is matched by type. The else branch leaves
    // the screen blank for any other state instead of failing.
    when (state) {
        StripeM2ErrorScreenState.Loading -> LoadingScreen()
        is StripeM2ErrorScreenState.Content -> Content(state.error)
        else -> {}
    }
}

@Composable
fun LoadingScreen() {
    // Fills the whole area on the same surface colour that Content uses, so switching between the
    // two states keeps the background unchanged.
    EBLoadingSpinnerWithText(
        spinnerSize = SpinnerSize.LARGE,
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        color = EBTheme.colors.ui300,
        loadingText = stringResource(id = R.string.loading_please_wait)
    )
}

@Composable
fun Content(state: StripeM2ErrorScreenUi) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.normalLarge)
    ) {
        // This spacer and the one below have equal weights, so they split the leftover height
        // evenly. That centres the block from the icon to the link vertically and pushes the close
        // icon and error code to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painterResource(R.drawable.ic_ttp_error),
            contentDescription = null
        )
        // Joins the currency symbol and price.value with no separator. For a symbol "$" and a
        // value that prints as "12.50", the heading reads "$12.50".
        EBHeadingXLargeText(
            text = CurrencyUtils.getCurrencySymbol(state.price.currency) + state.price.value
        )
        EBBodyMediumText(
            text = state.errorMessage,
            color = colorResource(R.color.ui_red),
            modifier = Modifier.padding(horizontal = Spacing.normalLarge),
            textAlign = TextAlign.Center
        )
        // Each action sends a fixed key to onClick: "tryAgain" here, "chooseAnotherPaymentMethod"
        // for the link and "GO_BACK_ON_ERROR" for the close icon. The handler must match these
        // exact strings, including their differing casing.
        Button(
            onClick = { state.onClick("tryAgain") },
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.ui_red)
            )
        ) {
            EBBodyMediumText(
                stringResource(id = R.string.try_again_button),
                color = colorResource(R.color.ui_white)
            )
        }
        EBBodyMediumText(
            stringResource(R.string.use_other_payment_methods),
            color = colorResource(R.color.ui_blue),
            modifier = Modifier.clickable { state.onClick("chooseAnotherPaymentMethod") }
        )
        Spacer(modifier = Modifier.weight(1f))
        // This is the only image with a content description, because it is the only one that can
        // be tapped. The 50 dp bottom padding keeps it clear of the error code below.
        Image(
            painterResource(R.drawable.ic_close_payment_processing),
            contentDescription = stringResource(R.string.tap_to_pay_close_payment_process_description),
            modifier = Modifier
                .padding(bottom = 50.dp)
                .clickable { state.onClick("GO_BACK_ON_ERROR") }
        )
        // Formats the error_code string resource with state.errorCode as its argument, so that
        // resource needs a matching placeholder.
        EBBodySmallText(
            stringResource(R.string.error_code, state.errorCode),
            modifier = Modifier.padding(Spacing.normal),
            color = EBTheme.colors.neutral400,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Renders the tap-to-pay error flow from a TTPErrorScreenState. TTPErrorScreen picks a layout by
 * state: a full-screen loading spinner or the error content built from a TTPErrorScreenUi. The
 * content shows the amount, the error message, a retry button, a link to other payment methods, a
 * close icon and the error code. Every user action goes through the single state.onClick callback
 * with a string key, so the handler must match these exact strings.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror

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
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorScreenState
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorScreenUi
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.neutral400
import com.callevik.android.theme.color.ui300
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBHeadingXLargeText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.shared.utilities.CurrencyUtils

@Composable
fun TTPErrorScreen(
    state: TTPErrorScreenState,
) {
    // Only Loading and Content draw anything; any other state falls to the empty else branch, and
    // the screen stays blank.
    when (state) {
        TTPErrorScreenState.Loading -> LoadingScreen()
        is TTPErrorScreenState.Content -> content(state = state.error)
        else -> {}
    }
}

@Composable
fun LoadingScreen() {
    // The spinner fills the whole screen on the surface colour, so it covers the screen just as
    // the error content does.
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.ui300,
        loadingText = stringResource(id = R.string.loading_please_wait),
    )
}

@Composable
fun content(state: TTPErrorScreenUi) {

    // Children are spaced by Spacing.normalLarge and centred horizontally; the two weighted
    // spacers below take up the rest of the height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.spacedBy(Spacing.normalLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the payment-methods link get weight 1f each and split the
        // free height equally, so the block between them sits vertically centred. The close icon
        // and error code stay at the bottom.
        Spacer(Modifier.weight(1f))

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_ttp_error),
            contentDescription = null,
        )

        // The symbol and the value are joined with no separator or number formatting. For example,
        // a symbol "£" and a value printing as "10.0" show "£10.0".
        EBHeadingXLargeText(
            text = "${CurrencyUtils.getCurrencySymbol(state.price.currency)}${state.price.value}",
        )

        EBBodyMediumText(
            text = state.errorMessage,
            color = colorResource(id = R.color.ui_red),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge),
        )

        // The "tryAgain" key tells the callback that the user asked to retry the payment.
        Button(
            onClick = { state.onClick("tryAgain") },
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.ui_red),
            ),
        ) {
            EBBodyLargeText(text = stringResource(id = R.string.xo_try_again))
        }
        // Text styled as a link; tapping it sends "chooseAnotherPaymentMethod" to the same
        // callback.
        EBBodyMediumText(
            text = stringResource(id = R.string.use_other_payment_methods),
            color = colorResource(id = R.color.ui_blue),
            modifier = Modifier.clickable { state.onClick("chooseAnotherPaymentMethod") },
        )
        Spacer(Modifier.weight(1f))

        // The icon is interactive, unlike the top image, so it carries a content description. The
        // 50.dp bottom padding keeps it clear of the error code below.
        Image(
            painter = painterResource(id = R.drawable.ic_close_payment_processing),
            contentDescription = stringResource(R.string.tap_to_pay_close_payment_process_description),
            modifier = Modifier
                .padding(bottom = 50.dp)
                .clickable { state.onClick("goBackOnError") },
        )

        // The error code fills the format argument of the R.string.error_code resource.
        EBBodySmallText(
            text = stringResource(R.string.error_code, state.errorCode),
            modifier = Modifier
                .padding(Spacing.normal),
            color = EBTheme.colors.neutral400,
            textAlign = TextAlign.Center,
        )

    }

}

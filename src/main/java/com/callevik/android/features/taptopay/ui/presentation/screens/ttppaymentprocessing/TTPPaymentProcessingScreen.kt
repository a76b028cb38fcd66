/*
 * Renders the tap-to-pay payment processing screen from a view state, showing either a loading
 * view (contactless icon under a progress loader) or an error view for a failed order finalise.
 * The top-level composable picks the view by state type. The error view takes its message and
 * button labels from the error code. Button taps go back through the state's callback with the
 * action, order id, the price value as a string and the currency.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.views.TapToPayPaymentProcessingProgressLoader
import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorActions
import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorCode
import com.callevik.android.features.taptopay.ui.utils.getFinaliseError
import com.callevik.android.features.taptopay.ui.utils.orderFinaliseErrorPrimaryActions
import com.callevik.android.features.taptopay.ui.utils.orderFinaliseErrorSecondaryActions
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.legacy.models.common.Price
import com.callevik.shared.utilities.CurrencyUtils

import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBHeadingXLargeText

@Composable
fun TTPPaymentProcessingScreenFinal(state: TTPPaymentProcessingViewState) {
    // States other than Error and Loading fall to the else branch and emit no UI, so the screen
    // stays blank for them.
    when (state) {
        is TTPPaymentProcessingViewState.Error -> {
            // Arguments are positional in the order code, price, onClick, orderId, so they must
            // keep matching Error's parameter order.
            Error(
                state.error.errorCode,
                state.error.price,
                state.error.onClick,
                state.error.orderId,
            )
        }
        is TTPPaymentProcessingViewState.Loading -> Loading()
        else -> {}
    }
}

@Composable
private fun Loading() {
    BodyContent()
}

@Composable
private fun BodyContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Equal-weight spacers here and at the bottom split the leftover height, which centres the
        // icon and text vertically even though the arrangement is Top.
        Spacer(modifier = Modifier.weight(1f))
        // Box draws later children over earlier ones, so the loader is layered on top of the icon,
        // with both centred.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_contactless_payment),
                contentDescription = stringResource(R.string.tap_to_pay_contactless_payment_description),
            )
            TapToPayPaymentProcessingProgressLoader()
        }
        EBBodyMediumText(
            text = stringResource(R.string.tap_to_pay_payment_processing),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = Spacing.normal)
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun Error(
    code: OrderFinaliseErrorCode,
    price: Price,
    onClick: (OrderFinaliseErrorActions, orderId: String, price: String, currency: String) -> Unit,
    orderId: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.normalLarge)
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_ttp_error),
            contentDescription = null,
        )
        // Shows the enum constant's name as is rather than a localized string.
        EBBodyMediumText(
            text = code.name,
            color = EBTheme.colors.error,
        )
        // Symbol and value are joined with no separator or number formatting, so the amount
        // appears as the value's plain string form right after the symbol.
        EBHeadingXLargeText(
            text = CurrencyUtils.getCurrencySymbol(price.currency) + price.value,
        )
        EBBodyMediumText(
            text = stringResource(code.getFinaliseError().errorMessage),
            modifier = Modifier.padding(horizontal = Spacing.normalLarge),
            color = EBTheme.colors.onSurface,
        )
        // The primary tap sends the action mapped from the code, the order id,
        // price.value.toString() and price.currency. The secondary link sends the same arguments
        // with only the action changed.
        Button(
            onClick = {
                onClick(
                    code.orderFinaliseErrorPrimaryActions(),
                    orderId,
                    price.value.toString(),
                    price.currency,
                )
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = EBTheme.colors.error),
            modifier = Modifier
                .padding(horizontal = Spacing.normalLarge)
                .fillMaxWidth()
        ) {
            EBBodyMediumText(
                text = stringResource(code.getFinaliseError().onClickPrimary),
                modifier = Modifier.wrapContentSize(),
                color = EBTheme.colors.onPrimary,
            )
        }
        // The secondary link is drawn only when the code's error entry has a secondary label.
        // Otherwise the column ends after the primary button.
        code.getFinaliseError().onClickSecondary?.let {
            EBBodyMediumText(
                text = stringResource(it),
                modifier = Modifier.clickable {
                    onClick(
                        code.orderFinaliseErrorSecondaryActions(),
                        orderId,
                        price.value.toString(),
                        price.currency,
                    )
                },
                color = EBTheme.colors.secondaryVariant,
            )
        }
        // Mirrors the top spacer so the error content is centred vertically. spacedBy also puts
        // its fixed gap next to both spacers.
        Spacer(modifier = Modifier.weight(1f))
    }
}

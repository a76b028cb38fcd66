package com.callevik.organizer.sell.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.titleColor
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.color.ui600
import com.callevik.android.theme.color.ui800
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetState
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodItem

/**
 * The sheet where the seller picks how the buyer pays: the order total for the selected method,
 * the list of methods, a link to the price and fee breakdown and the button that goes on with the
 * selected method. A disabled method opens its support article instead of being selected.
 */
@Composable
fun PaymentMethodsBottomSheet(
    uiModel: PaymentMethodBottomSheetState,
    onBackPressed: () -> Unit = PaymentMethodsBottomSheetNoOpAction,
    onNavigateToSupportArticle: (PaymentMethod) -> Unit = PaymentMethodsBottomSheetNoOpPaymentMethodAction,
    onPaymentMethodSelected: (PaymentMethod) -> Unit = PaymentMethodsBottomSheetNoOpPaymentMethodActionSecond,
    onNavigateToSetHuddle: () -> Unit = PaymentMethodsBottomSheetNoOpActionSecond,
) {
    val model = uiModel.paymentMethodBottomSheetUiModel
    // Kept here rather than in the state, so the breakdown sheet closes without a round trip to
    // the view model.
    val showPricesAndFees = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.background)
            .verticalScroll(rememberScrollState())
    ) {
        PaymentMethodsTopBar(onBackPressed)

        PaymentMethodsTotal(uiModel, showPricesAndFees)

        HorizontalDivider(color = EBTheme.colors.ui200)

        model.paymentMethods.forEach { item ->
            PaymentMethodRow(
                item = item,
                isSelected = item.paymentMethod == model.selectedPaymentMethod,
                showServiceFee = !model.isAllAbsorbFees,
                onClick = {
                    if (item.isEnabled) {
                        uiModel.onPaymentMethodSelected(item.paymentMethod)
                    } else {
                        onNavigateToSupportArticle(item.paymentMethod)
                    }
                },
            )
        }

        HorizontalDivider(color = EBTheme.colors.ui200)

        val manageText = stringResource(R.string.payment_methods_sheet_manage)
        val openSettings = PaymentMethodSettingTextOpenSettings(onNavigateToSetHuddle)
        EBButtonLink(
            text = manageText,
            onClick = { openSettings(manageText) },
            modifier = Modifier.padding(horizontal = Spacing.small),
        )

        // The order can only go on once the price of the selected method is known.
        EBButtonPrimary(
            text = stringResource(R.string.payment_methods_sheet_continue),
            onClick = PaymentMethodsBottomSheetPlaceOrderClick(onPaymentMethodSelected, uiModel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.normal),
            enabled = !model.isLoading && !model.isError,
        )
    }

    OrderDetailsBottomSheet(
        state = uiModel.orderDetailsState,
        isVisible = showPricesAndFees.value,
        onDismiss = { showPricesAndFees.value = false },
        onBackClicked = { showPricesAndFees.value = false },
    )
}

@Composable
private fun PaymentMethodsTopBar(onBackPressed: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.normal)
    ) {
        IconButton(
            onClick = onBackPressed,
            modifier = Modifier.align(Alignment.CenterStart),
            content = `ComposableSingletons$PaymentMethodsBottomSheetKt`.lambda_1,
        )

        EBBodyLargeText(
            text = stringResource(R.string.payment_methods_sheet_title),
            color = EBTheme.colors.titleColor,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * The total for the selected method: a spinner while it is priced, a message on a pricing error,
 * or the amount with the link to its breakdown.
 */
@Composable
private fun PaymentMethodsTotal(
    uiModel: PaymentMethodBottomSheetState,
    showPricesAndFees: MutableState<Boolean>,
) {
    val model = uiModel.paymentMethodBottomSheetUiModel
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.normal, vertical = Spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
    ) {
        when {
            model.isLoading -> CircularProgressIndicator(modifier = Modifier.size(Spacing.large))

            // Picking the method again does not reprice it, so the seller picks another one.
            model.isError -> EBBodySmallText(
                text = stringResource(R.string.payment_methods_sheet_price_error),
                color = EBTheme.colors.ui800,
            )

            else -> {
                EBBodyLargeText(
                    text = model.currency + model.amount,
                    color = EBTheme.colors.titleColor,
                )
                EBButtonLink(
                    text = stringResource(R.string.payment_methods_sheet_prices_and_fees),
                    onClick = PaymentMethodsBottomSheetPricesAndFeesClick(uiModel, showPricesAndFees),
                )
            }
        }
    }
}

@Composable
private fun PaymentMethodRow(
    item: PaymentMethodItem,
    isSelected: Boolean,
    showServiceFee: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.normal, vertical = Spacing.small)
            // A disabled method stays tappable, for its support article, but reads as unavailable.
            .alpha(if (item.isEnabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.intermediate),
    ) {
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(Spacing.large),
        )

        Column(modifier = Modifier.weight(1f)) {
            EBBodyMediumBoldText(
                text = stringResource(item.name),
                color = EBTheme.colors.ui800,
            )
            item.serialNumber?.takeIf { item.paymentMethod == PaymentMethod.STRIPE_READER_M2 }?.let { serial ->
                EBCaptionText(
                    text = stringResource(R.string.payment_methods_sheet_reader_serial, serial),
                    color = EBTheme.colors.ui600,
                )
            }
            // When the organizer absorbs every fee, the buyer pays no service fee on any method.
            item.serviceFee?.takeIf { showServiceFee }?.let { fee ->
                EBCaptionText(
                    text = stringResource(R.string.payment_methods_sheet_service_fee, fee.fixed, fee.percentage),
                    color = EBTheme.colors.ui600,
                )
            }
            if (!item.isEnabled) {
                EBCaptionText(
                    text = stringResource(R.string.payment_methods_sheet_set_up),
                    color = EBTheme.colors.ui600,
                )
            }
        }

        RadioButton(
            selected = isSelected,
            onClick = onClick,
            enabled = item.isEnabled,
        )
    }
}

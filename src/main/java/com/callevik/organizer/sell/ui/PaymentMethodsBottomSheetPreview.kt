/*
 * Creates one PaymentMethodBottomSheetState and passes that same instance to
 * PaymentMethodsBottomSheet inside EBTheme. The two preview functions differ only in the nightMode
 * flag, so any visual difference between them comes from the theme.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetState
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetUiModel
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodItem

// Light and dark previews of the payment methods bottom sheet with a fixed sample state.
@ExcludeFromJacocoGeneratedReport
internal class PaymentMethodsBottomSheetPreview {

    /**
     * The sample has four tiles. Tap to pay and the Stripe M2 reader are flagged with errors, and
     * cash appears twice, once with and once without an error, so both tile states of one method
     * render side by side. Cash and manual comp are disallowed, and the total shows as 50.00 in $.
     * Only the reader tile carries a serialCode, and each tile's third positional argument is
     * null.
     */
    val state = PaymentMethodBottomSheetState(
        data = PaymentMethodBottomSheetUiModel(
            isManualCompAllowed = false,
            isCashAllowed = false,
            totalAmount = "50.00",
            currency = "$",
            paymentMethods = listOf(
                PaymentMethodItem(
                    image = R.drawable.ic_tap_to_pay,
                    label = R.string.payment_method_tap_to_pay,
                    null,
                    hasError = true,
                    tile = PaymentMethod.TAP_TO_PAY
                ),
                PaymentMethodItem(
                    image = R.drawable.ic_cash_chunky_24dp,
                    label = R.string.payment_method_cash,
                    null,
                    hasError = true,
                    tile = PaymentMethod.CASH
                ),
                PaymentMethodItem(
                    image = R.drawable.ic_cash_chunky_24dp,
                    label = R.string.payment_method_cash,
                    null,
                    hasError = false,
                    tile = PaymentMethod.CASH
                ),
                PaymentMethodItem(
                    image = R.drawable.ic_stripem2,
                    label = R.string.intro_page1_title,
                    null,
                    hasError = true,
                    tile = PaymentMethod.STRIPE_READER_M2,
                    serialCode = "3876sha"
                )
            ),
            defaultPaymentMethod = PaymentMethod.TAP_TO_PAY,
            errorMessage = false
        )
    )

    /**
     * Renders the shared state with nightMode false.
     */
    @Composable
    fun PaymentMethodsBottomSheetItemPreview() {
        EBTheme(nightMode = false) {
            PaymentMethodsBottomSheet(state = state)
        }
    }

    /**
     * Renders the same state with nightMode true, for comparison against the light preview.
     */
    @Composable
    fun PaymentMethodsBottomSheetDarkModePreview() {
        EBTheme(nightMode = true) {
            PaymentMethodsBottomSheet(state = state)
        }
    }
}

/*
 * Feeds fixed payment-method rows to PaymentMethodsSettingScreen for IDE previews, once with the
 * light theme and once with the dark theme. Two row lists are built: every payment row in one has
 * isEnablePayment false, and every payment row in the other has it true. Payment rows come from
 * toPaymentMethodSettingItemUIModel with an empty click lambda, and some are then changed by copy.
 * The BANNER and INFO rows are built directly. Each preview wraps the screen in EBTheme and passes
 * either a Loading state or a Content state holding one of the lists.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState
import com.callevik.organizer.settings.payment.ui.contract.SettingItemRowType
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel
import com.callevik.organizer.settings.payment.ui.presentation.mapper.toPaymentMethodSettingItemUIModel

/**
 * Payment Method settings screen preview.
 *
 * This is used for UI Preview only, and it is excluded from Jacoco Report
 */
@ExcludeFromJacocoGeneratedReport
class PaymentMethodsSettingScreenPreview {

    /**
     * This list has eight rows in order: a BANNER row, then TAP_TO_PAY, CASH and
     * MANUAL_CREDIT_CARD, an INFO row for off-platform methods, then CHECK, VOUCHER and OTHER.
     * copy changes only the named field of the mapped row, so TAP_TO_PAY gets shouldShowBadge and
     * MANUAL_CREDIT_CARD gets shouldShowDivider. The BANNER row is built with 1 and the INFO row
     * with 2 as their first arguments.
     */
    private val settingRowItemsDisabled = mutableListOf(
        SettingRowItemUIModel(
            1,
            R.string.collect_payment_with_m2_card_reader,
            R.string.collect_payment_banner_Desc,
            true,
            rowType = SettingItemRowType.BANNER
        ),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.TAP_TO_PAY,
            isAccepting = true,
            isEnablePayment = false
        ) {

        }.copy(shouldShowBadge = true),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.CASH,
            isAccepting = true,
            isEnablePayment = false
        ) {

        },
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.MANUAL_CREDIT_CARD,
            isAccepting = true,
            isEnablePayment = false
        ) {

        }.copy(shouldShowDivider = true),
        SettingRowItemUIModel(
            2,
            R.string.payment_method_settings_off_platform_payment_methods,
            null,
            true,
            rowType = SettingItemRowType.INFO
        ),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.CHECK,
            isAccepting = true,
            isEnablePayment = false
        ) {

        },
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.VOUCHER,
            isAccepting = true,
            isEnablePayment = false
        ) {

        },
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.OTHER,
            isAccepting = true,
            isEnablePayment = false
        ) {

        }
    )

    /**
     * This list has the same order and the same copy overrides as the disabled list, but with
     * isEnablePayment true. It also adds a STRIPE_READER_M2 row with a badge right after
     * TAP_TO_PAY, which makes nine rows instead of eight.
     */
    private val settingRowItemsEnabled = mutableListOf(
        SettingRowItemUIModel(
            1,
            R.string.collect_payment_with_m2_card_reader,
            R.string.collect_payment_banner_Desc,
            true,
            rowType = SettingItemRowType.BANNER
        ),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.TAP_TO_PAY,
            isAccepting = true,
            isEnablePayment = true
        ) {

        }.copy(shouldShowBadge = true),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.STRIPE_READER_M2,
            isAccepting = true,
            isEnablePayment = true
        ) {

        }.copy(shouldShowBadge = true),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.CASH,
            isAccepting = true,
            isEnablePayment = true
        ) {

        },
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.MANUAL_CREDIT_CARD,
            isAccepting = true,
            isEnablePayment = true
        ) {

        }.copy(shouldShowDivider = true),
        SettingRowItemUIModel(
            2,
            R.string.payment_method_settings_off_platform_payment_methods,
            null,
            true,
            rowType = SettingItemRowType.INFO
        ),
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.CHECK,
            isAccepting = true,
            isEnablePayment = true
        ) {

        },
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.VOUCHER,
            isAccepting = true,
            isEnablePayment = true
        ) {

        },
        toPaymentMethodSettingItemUIModel(
            paymentMethod = PaymentMethod.OTHER,
            isAccepting = true,
            isEnablePayment = true
        ) {

        }
    )

    /**
     * Light-theme preview of the loading state, which needs no row data.
     */
    @Preview(showBackground = true)
    @Composable
    fun PaymentMethodsSettingScreenLoadingPreview() {
        // nightMode false selects the light variant of the theme. The preview below that passes
        // true is otherwise identical.
        EBTheme(nightMode = false) {
            // A fresh Loading() is passed with no arguments, so the screen shows its loading
            // state.
            PaymentMethodsSettingScreen(
                PaymentMethodsSettingState.Loading()
            )
        }
    }

    /**
     * Dark-theme copy of the loading preview, so both theme variants can be checked side by side.
     */
    @Preview(showBackground = true)
    @Composable
    fun PaymentMethodsSettingScreenLoadingNightModePreview() {
        EBTheme(nightMode = true) {
            PaymentMethodsSettingScreen(
                PaymentMethodsSettingState.Loading()
            )
        }
    }

    /**
     * Light-theme preview of the content state using the rows built with isEnablePayment false.
     */
    @Preview(showBackground = true)
    @Composable
    fun PaymentMethodsSettingScreenContentPreview() {
        EBTheme(nightMode = false) {
            // onItemClicked is an empty lambda, so tapping a row in the preview has no effect.
            PaymentMethodsSettingScreen(
                PaymentMethodsSettingState.Content(
                    settingItems = settingRowItemsDisabled,
                    onItemClicked = {
                    }
                )
            )
        }
    }

    /**
     * Dark-theme counterpart of the disabled-content preview, using the same list.
     */
    @Preview(showBackground = true)
    @Composable
    fun PaymentMethodsSettingScreenContentNightModePreview() {
        EBTheme(nightMode = true) {
            PaymentMethodsSettingScreen(
                PaymentMethodsSettingState.Content(
                    settingItems = settingRowItemsDisabled,
                    onItemClicked = {
                    }
                )
            )
        }
    }

    /**
     * Light-theme preview of the content state using the enabled list, which includes the extra
     * STRIPE_READER_M2 row.
     */
    @Preview(showBackground = true)
    @Composable
    fun PaymentMethodsSettingScreenContentEnabledPreview() {
        EBTheme(nightMode = false) {
            // The state shape matches the disabled previews; only the settingItems list differs.
            PaymentMethodsSettingScreen(
                PaymentMethodsSettingState.Content(
                    settingItems = settingRowItemsEnabled,
                    onItemClicked = {
                    }
                )
            )
        }
    }

    /**
     * Dark-theme counterpart of the enabled-content preview, using the same enabled list.
     */
    @Preview(showBackground = true)
    @Composable
    fun PaymentMethodsSettingScreenContentEnabledNightModePreview() {
        // nightMode true switches EBTheme to its dark variant for this render.
        EBTheme(nightMode = true) {
            PaymentMethodsSettingScreen(
                PaymentMethodsSettingState.Content(
                    settingItems = settingRowItemsEnabled,
                    onItemClicked = {
                    }
                )
            )
        }
    }
}

/*
 * Turns each PayWithTTPActivationEffects value into side effects for a
 * PayWithTTPActivationFragment: fragment results, analytics events, back navigation or external
 * navigation. handle is the entry point and branches on the effect type. Every branch except
 * PassPaymentIntentId sends two analytics calls first and then navigates. Error effects are routed
 * by their exact error code string to a settings or recovery screen, and unknown codes reopen the
 * activation flow. getTextFromButtonState resolves a button's string resource through the
 * application context so analytics record the label text.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.legacy.models.common.Price
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class PayWithTTPActivateScreenEffectHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val externalNavigation: ExternalNavigationTTP,
    private val analytics: TapToPayAnalytics,
) {
    /**
     * Three branches cast fragment to PayWithTTPActivationFragment, so any other Fragment type
     * throws ClassCastException in those branches. The error branch passes it uncast to
     * navigateToPrevScreen.
     */
    fun handle(fragment: Fragment, effect: PayWithTTPActivationEffects) {
        // PassPaymentIntentId publishes the id on the parent fragment manager under request key
        // "id" and bundle key "paymentId". A listener must register with these same keys to
        // receive it.
        when (effect) {
            is PayWithTTPActivationEffects.PassPaymentIntentId -> {
                (fragment as PayWithTTPActivationFragment).parentFragmentManager.setFragmentResult(
                    "id",
                    bundleOf("paymentId" to effect.paymentIntentId),
                )
            }
            is PayWithTTPActivationEffects.PassConfirmPayment -> {
                // Success path: logs a payment click labelled as success, then a success page
                // view, and then goes back with isConfirmPayment as the result.
                analytics.logEvent(
                    eventAction = TTPAnalyticsAction.TAPTOPAY_PAYMENT_CLICKED,
                    source = "Payment",
                    label = "tap_to_pay_payment_success",
                )
                analytics.trackEventForTTPPayment(TTPAnalyticsAction.TAP_TO_PAY_TAP_SUCCESS_PAGE_VIEW)
                (fragment as PayWithTTPActivationFragment).goBackWithResult(effect.isConfirmPayment)
            }
            is PayWithTTPActivationEffects.NavigateToPaymentFailedScreen -> {
                // Failure path: the decline code is logged as the error code and is also passed to
                // the error screen as orderId, together with price and currency.
                analytics.logEvent(
                    eventAction = TTPAnalyticsAction.TAPTOPAY_PAYMENT_CLICKED,
                    source = "Payment",
                    label = "tap_to_pay_payment_failure",
                    errorCode = effect.declineCode,
                )
                analytics.trackEventForTTPPayment(
                    event = TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_VIEW,
                    errorCode = effect.declineCode,
                )
                externalNavigation.navigateToErrorScreen(
                    orderId = effect.declineCode,
                    price = effect.price,
                    currency = effect.currency,
                )
            }
            is PayWithTTPActivationEffects.CancelTransaction -> {
                // Cancel path: the cancelTransaction value serves both as the logged error code
                // and as the result passed to goBackWithResult.
                analytics.logEvent(
                    eventAction = TTPAnalyticsAction.TAPTOPAY_PAYMENT_CLICKED,
                    source = "Payment",
                    label = "tap_to_pay_cancel_transaction",
                    errorCode = effect.cancelTransaction,
                )
                // The tapped button's label text goes with the error page click; it is null when
                // the effect carries no recognised button state.
                analytics.trackEventForTTPPayment(
                    event = TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_CLICK,
                    errorCode = effect.cancelTransaction,
                    buttonState = getTextFromButtonState(effect.buttonState),
                )
                (fragment as PayWithTTPActivationFragment).goBackWithResult(effect.cancelTransaction)
            }

            is PayWithTTPActivationEffects.HandleError -> {
                // Connection errors are logged under ACTIVATE_CONNECT_READER, not under the
                // payment click action that the other branches use.
                analytics.logEvent(
                    eventAction = TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
                    source = "Payment",
                    label = "tap_to_pay_connect_failure",
                    errorCode = effect.errorCode,
                )
                analytics.trackEventForTTPPayment(
                    event = TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_CLICK,
                    errorCode = effect.errorCode,
                    buttonState = getTextFromButtonState(effect.buttonState),
                )
                // Codes match only as exact strings, so a code that differs in case or spelling
                // falls to else. For example, BLUETOOTH_SCAN_TIMED_OUT opens Bluetooth settings
                // and LOCAL_MOBILE_NFC_DISABLED opens NFC settings.
                when (effect.errorCode) {
                    "BLUETOOTH_ERROR",
                    "BLUETOOTH_LOW_ENERGY_UNSUPPORTED",
                    "BLUETOOTH_PERMISSION_DENIED",
                    "BLUETOOTH_SCAN_TIMED_OUT",
                    "BLUETOOTH_DISCONNECTED",
                    "BLUETOOTH_RECONNECT_STARTED",
                    -> externalNavigation.navigateToBluetoothSettingsScreen()
                    "LOCAL_MOBILE_UNSUPPORTED_DEVICE",
                    "READER_SOFTWARE_UPDATED_FAILED_BATTERY_LOW",
                    "BLUETOOTH_CONNECTION_FAILED_BATTERY_CRITICALLY_LOW",
                    -> externalNavigation.navigateToPrevScreen(fragment)
                    "LOCAL_MOBILE_NFC_DISABLED" -> externalNavigation.navigateToNFCSettingsScreen()
                    "PERMISSION_DENIED" -> externalNavigation.navigateToApplicationDetailSettings()
                    "LOCATION_SERVICES_DISABLED" -> externalNavigation.navigateToLocationSettingsScreen()
                    "PLAYSTORE_SIGNIN_NEEDED" -> externalNavigation.signupPlayStore()
                    "PLAY_SERVICES_UPDATE_NEEDED" -> externalNavigation.updateGooglePlayServices()
                    "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION",
                    "OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION",
                    -> externalNavigation.navigateToSettingScreen()
                    else -> {
                        // Unrecognised codes restart activation. A Price is built from the
                        // effect's amount and currency, and the activation fragment is reopened in
                        // confirm-payment mode with no payment intent id.
                        val price = Price()
                        // amount is narrowed with toInt(). If amount is floating point, a value
                        // such as 12.99 is cut to 12; a value outside Int range does not keep its
                        // value.
                        price.setInternalValue(effect.amount.toInt())
                        price.setInternalCurrency(effect.currency)
                        externalNavigation.navigateToTTPActivationFragment(
                            price = price,
                            isConfirmPayment = true,
                            paymentIntentId = null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Both variants look up their resource the same way. A null input, or any other subtype,
     * yields null.
     */
    private fun getTextFromButtonState(buttonState: ButtonState?): String? {
        return when (buttonState) {
            is ButtonState.PrimaryButtonState -> context.getString(buttonState.buttonText)
            is ButtonState.SecondaryButtonState -> context.getString(buttonState.buttonText)
            else -> null
        }
    }
}

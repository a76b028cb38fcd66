/*
 * Turns each TTPCommonEffects value into one action on the fragment passed in. These actions
 * include going back, opening device or app settings through ExternalNavigationTTP, and starting
 * Play Store intents built by PlayServicesIntentUseCase. Payment outcomes are logged to
 * TapToPayAnalytics before they navigate or return a result. The handler keeps no state of its
 * own, so each call acts only on the fragment it is given.
 */
package com.callevik.android.features.taptopay.ui.screens.common

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.screens.paywithttp.PayWithTTPActivationFragment
import com.callevik.android.features.taptopay.ui.screens.readytouse.InnerReadyToUseFragment
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.shared.fragments.CommonFragment
import javax.inject.Inject

/**
 * CancelTransaction and PassConfirmPayment cast the fragment to PayWithTTPActivationFragment, so
 * those effects must come from that screen; any other fragment type throws ClassCastException.
 */
class TTPsCommonEffectHandler @Inject constructor(
    private val externalNavigation: ExternalNavigationTTP,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase,
    private val analytics: TapToPayAnalytics
) {
    fun handle(fragment: CommonFragment<*>, effect: TTPCommonEffects) {
        when (effect) {
            is TTPCommonEffects.BackPressed -> {
                // Going through the activity's back dispatcher lets any registered back callbacks
                // handle the press, just as with the system back button.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            TTPCommonEffects.OpenBluetoothDeviceSettings -> {
                externalNavigation.navigateToBluetoothSettingsScreen()
            }

            TTPCommonEffects.OpenLocationDeviceSettings -> {
                externalNavigation.navigateToLocationSettingsScreen()
            }

            TTPCommonEffects.NavigateToApplicationDetailSettings -> {
                externalNavigation.navigateToApplicationDetailSettings()
            }

            TTPCommonEffects.OpenAppSettings -> {
                externalNavigation.navigateToSettingScreen()
            }

            TTPCommonEffects.GoBackToSettings -> {
                // Leaves the current screen with true as the result.
                fragment.goBackWithResult(true)
            }

            TTPCommonEffects.SignupPlayStore -> {
                // The use case turns the store URL into an intent, which is started from the
                // fragment.
                fragment.startActivity(playServicesIntentUseCase("https://play.google.com/store/apps"))
            }

            TTPCommonEffects.UpdateGooglePlayServices -> {
                // Points at the store details page of the Google Play services package.
                fragment.startActivity(playServicesIntentUseCase("https://play.google.com/store/apps/details?id=com.google.android.gms"))
            }

            is TTPCommonEffects.CancelTransaction -> {
                // The effect's cancelTransaction value is logged as the event value before the
                // fragment goes back as cancelled.
                analytics.logEvent(
                    TTPAnalyticsAction.TAPTOPAY_PAYMENT_CLICKED,
                    "Payment",
                    label = "tap_to_pay_cancel_transaction",
                    value = effect.cancelTransaction
                )
                (fragment as PayWithTTPActivationFragment).goBackAsCancelled()
            }

            is TTPCommonEffects.NavigateToPaymentFailedScreen -> {
                // A failure is logged twice, once as a payment click with message and code and
                // once as an error page view keyed by code. Only then does the error screen open.
                analytics.logEvent(
                    TTPAnalyticsAction.TAPTOPAY_PAYMENT_CLICKED,
                    "Payment",
                    label = "tap_to_pay_payment_failure",
                    value = effect.errorMessage,
                    lable2 = effect.errorCode
                )
                analytics.trackEventForTTPPayment(
                    action = TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_VIEW,
                    label = effect.errorCode
                )
                // The error screen gets the price and currency along with the error details.
                externalNavigation.navigateToErrorScreen(
                    errorCode = effect.errorCode,
                    errorMessage = effect.errorMessage,
                    price = effect.price,
                    currency = effect.currency
                )
            }

            is TTPCommonEffects.PassConfirmPayment -> {
                // Success is logged before the fragment returns, so the event is sent before the
                // screen goes away.
                analytics.logEvent(
                    TTPAnalyticsAction.TAPTOPAY_PAYMENT_CLICKED,
                    "Payment",
                    label = "tap_to_pay_payment_success"
                )
                analytics.trackEventForTTPPayment(
                    action = TTPAnalyticsAction.TAP_TO_PAY_TAP_SUCCESS_PAGE_VIEW
                )
                (fragment as PayWithTTPActivationFragment).goBackWithResult(
                    data = effect.paymentIntentId
                )
            }

            TTPCommonEffects.NavigateToNFCSettingsScreen -> {
                externalNavigation.navigateToNFCSettingsScreen()
            }

            is TTPCommonEffects.NavigateToReadyToUseScreen -> {
                // The ready-to-use screen is built for the effect's source and replaces content in
                // the host activity, not inside this fragment.
                InnerReadyToUseFragment
                    .ReadyToUseFragment
                    .screenBuilder(effect.source)
                    .replace(fragment.requireActivity())
            }
        }
    }
}

/*
 * Turns each activation effect into a side effect: analytics events, saved settings or navigation.
 * The mapper's listeners emit effects, and the caller passes each one here with the hosting
 * fragment and an optional source that both analytics and later screens receive. Error effects are
 * first logged and tracked, then routed by their raw code to an external destination, and codes
 * with no match restart activation.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import android.content.Context

import androidx.fragment.app.Fragment

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp.ButtonState
import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.InnerReadyToUseFragment
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.Price

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The application context resolves button strings, so reading them does not depend on the fragment
 * still being attached.
 */
class TTPActivateScreenEffectHandler @Inject constructor(
    private val externalNavigationTTP: ExternalNavigationTTP,
    val analytics: TapToPayAnalytics,
    @ApplicationContext private val context: Context
) {
    @Suppress("ComplexMethod")
    fun handle(
        fragment: Fragment,
        effect: TTPActivationEffects,
        ttpSource: TTPSource?
    ) {
        when (effect) {
            TTPActivationEffects.NavigateToNextScreen -> {
                analytics.logEvent(
                    TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
                    "tap_to_pay_activation_screen",
                    label = "tap_to_pay_connect_success"
                )
                // requireActivity throws IllegalStateException if the fragment is detached; the
                // source is passed on to the ready-to-use screen builder.
                InnerReadyToUseFragment.ReadyToUseFragment.screenBuilder(
                    ttpSource
                ).replace(fragment.requireActivity())
            }

            TTPActivationEffects.EnableTapToPay -> {
                // Both flags are written only while the fragment has a context, so a detached
                // fragment silently saves neither the first-activation flag nor the enabled flag.
                fragment.context?.let {
                    SettingsUtils.setBoolean(
                        it,
                        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY_FIRST_TIME_ACTIVATED,
                        true
                    )
                    SettingsUtils.setBoolean(
                        it,
                        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY,
                        true
                    )
                }
            }

            is TTPActivationEffects.HandleError -> {
                // The failure is logged under the same action as the success event and is told
                // apart only by its label and the error code.
                analytics.logEvent(
                    TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
                    "tap_to_pay_activation_screen",
                    label = "tap_to_pay_connect_failure",
                    errorCode = effect.errorCode
                )
                // The tracked label is the button text resolved from its string resource; both
                // button state kinds carry a resource id, so each branch reads the same field.
                analytics.trackEventForTTPActivation(
                    TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_CLICK,
                    ttpSource,
                    effect.errorCode,
                    when (effect.buttonState) {
                        is ButtonState.PrimaryButtonState -> context.getString(effect.buttonState.buttonText)
                        is ButtonState.SecondaryButtonState -> context.getString(effect.buttonState.buttonText)
                    }
                )
                // Send the user to the screen that can resolve the reported error
                when (effect.errorCode) {
                    "LOCATION_SERVICES_DISABLED" -> {
                        externalNavigationTTP.navigateToLocationSettingsScreen()
                    }

                    "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION",
                    "OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION" -> {
                        // Both unsupported-version codes open the general settings screen.
                        externalNavigationTTP.navigateToSettingScreen()
                    }

                    "BLUETOOTH_LOW_ENERGY_UNSUPPORTED",
                    "BLUETOOTH_ERROR",
                    "BLUETOOTH_SCAN_TIMED_OUT",
                    "BLUETOOTH_PERMISSION_DENIED",
                    "BLUETOOTH_DISCONNECTED",
                    "BLUETOOTH_RECONNECT_STARTED" -> {
                        externalNavigationTTP.navigateToBluetoothSettingsScreen()
                    }

                    "PERMISSION_DENIED" -> {
                        externalNavigationTTP.navigateToApplicationDetailSettings()
                    }

                    "LOCAL_MOBILE_NFC_DISABLED" -> {
                        externalNavigationTTP.navigateToNFCSettingsScreen()
                    }

                    "PLAY_SERVICES_UPDATE_NEEDED" -> {
                        externalNavigationTTP.updateGooglePlayServices()
                    }

                    "PLAYSTORE_SIGNIN_NEEDED" -> {
                        externalNavigationTTP.signupPlayStore()
                    }

                    "LOCAL_MOBILE_UNSUPPORTED_DEVICE",
                    "BLUETOOTH_CONNECTION_FAILED_BATTERY_CRITICALLY_LOW",
                    "READER_SOFTWARE_UPDATED_FAILED_BATTERY_LOW" -> {
                        // Device, battery and reader-update failures have no settings destination
                        // here and go back to the previous screen.
                        externalNavigationTTP.navigateToPrevScreen(fragment)
                    }

                    else -> {
                        // Unrecognised codes restart activation with a default Price and
                        // isFromSellTicket false, keeping only the source.
                        externalNavigationTTP.navigateToTTPActivationFragment(
                            price = Price(),
                            isFromSellTicket = false,
                            ttpSource = ttpSource
                        )
                    }
                }
            }

            is TTPActivationEffects.NavigateToBack -> {
                // Back uses the same previous-screen navigation as the device and battery error
                // codes.
                externalNavigationTTP.navigateToPrevScreen(fragment)
            }
        }
    }
}

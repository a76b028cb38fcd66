/*
 * Turns each CardReaderSettingEffect into its action on a host Fragment: a screen opened for a
 * result, back navigation, a snackbar or toast, or an analytics event. The when covers every
 * subclass of the sealed effect type, so a new effect needs a branch here. Branches that touch the
 * UI call requireActivity or requireContext, which throw IllegalStateException unless the fragment
 * is attached, so handle must run while it is attached.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import android.widget.Toast

import androidx.fragment.app.Fragment

import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos
import com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.bbpos_wisepos_e_reader.WiseposAnalyticsEvent
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.RequestCode
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class CardReaderSettingEffectHandler @Inject constructor(
    private val externalNavigationCardReaderListing: ExternalNavigationWisepos,
    private val analytics: OrganizerAnalytics
) {
    fun handle(fragment: Fragment, effect: CardReaderSettingEffect) {
        when (effect) {
            // Goes through the activity's OnBackPressedDispatcher so any registered back callbacks
            // run before the default back behaviour.
            CardReaderSettingEffect.BackPressed -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is CardReaderSettingEffect.NavigateToConnectADevice -> {
                // The click is tracked before the listing screen opens.
                analytics.trackEvent(WiseposAnalyticsEvent.ConnectADeviceCTAClick)
                // Uses the same WISEPOS_DEVICE_CONNECT request code as the ConnectCardReaderDevice
                // branch.
                CardReaderListingFragment.screenBuilder(effect.organizationId).openForResult(
                    fragment.requireContext(),
                    RequestCode.WISEPOS_DEVICE_CONNECT
                )
            }
            CardReaderSettingEffect.NavigateToShop -> {
                analytics.trackEvent(WiseposAnalyticsEvent.ShopIconClick)
                externalNavigationCardReaderListing.openWiseposShopFragment()
            }
            CardReaderSettingEffect.CannotRemoveLastPaymentMethod -> {
                // The cast throws ClassCastException when the host activity is not a
                // SimpleWrapperActivity.
                SnackbarTools.newInstance(
                    fragment.requireActivity() as SimpleWrapperActivity,
                    fragment.requireContext().getString(
                        R.string.settings_organizer_payment_methods_remove_last
                    ),
                    duration = Snackbar.LENGTH_SHORT
                ).show()
            }
            is CardReaderSettingEffect.ConnectCardReaderDevice -> {
                DeviceSetupFragment.screenBuilder(effect.organizationId, effect.serialNumber).openForResult(
                    fragment.requireContext(),
                    RequestCode.WISEPOS_DEVICE_CONNECT
                )
            }

            // Shows a generic failure text in a toast rather than a snackbar, so it needs no
            // particular activity type.
            CardReaderSettingEffect.ShowDeleteFailure -> Toast.makeText(fragment.requireContext(),
                fragment.getString(R.string.failure_message), Toast.LENGTH_LONG).show()

            is CardReaderSettingEffect.YourDeviceItemMenuClick -> {
                // This branch and the ones below only report analytics; they navigate nowhere and
                // show nothing.
                analytics.trackEvent(WiseposAnalyticsEvent.YourDeviceItemMenuClick(effect.deviceName))
            }

            CardReaderSettingEffect.CardReaderToggleView -> {
                analytics.trackEvent(WiseposAnalyticsEvent.CardReaderToggleView)
            }

            CardReaderSettingEffect.YourDeviceItemMenuView -> {
                analytics.trackEvent(WiseposAnalyticsEvent.YourDeviceItemMenuView)
            }

            is CardReaderSettingEffect.CardReaderToggleClick -> {
                // The toggle status carried by the effect goes into the event unchanged.
                analytics.trackEvent(WiseposAnalyticsEvent.CardReaderToggleClick(effect.paymentMethodStatus))
            }
        }
    }
}

package com.callevik.organizer.shop.ui.presentation.viewmodel

import androidx.fragment.app.Fragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.shop.ui.contract.DeviceShopEffect
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import javax.inject.Inject

/**
 * Handles navigation effects emitted by [DeviceShopViewModel].
 */
class DeviceShopEffectHandler @Inject constructor() {

    /**
     * Routes a [DeviceShopEffect] from the [fragment].
     * @param fragment The fragment using this handler.
     * @param effect The effect to handle.
     */
    fun handle(fragment: Fragment, effect: DeviceShopEffect) {
        when (effect) {
            is DeviceShopEffect.BackPressed -> {
                // With entries on the parent back stack, back pops to the previous screen;
                // otherwise the dashboard is opened as the main view so the user never lands on an
                // empty host.
                if (fragment.parentFragmentManager.backStackEntryCount > 0){
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    DashboardFragment.screenBuilder().openAsMainView(fragment.activity)
                }


            }
            is DeviceShopEffect.OpenUrl -> {
                // requireContext throws if the fragment is detached, so effects must arrive while
                // it is attached.
                val context = fragment.requireContext()
                context.openUrlInChromeCustomTab(
                    url = effect.urlString,
                    tryMultiWindow = false,
                )
            }
        }
    }
}

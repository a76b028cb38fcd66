/*
 * Activity-backed navigation for the listing. Device setup replaces the current screen with the
 * WisePOS setup fragment built for the organization, back is dispatched inside runOnUI, and URLs
 * open in a Chrome custom tab.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.shared.utilities.openUrlInChromeCustomTab

class ExternalNavigationCardReaderListingBinding(fragment: Fragment) : ExternalNavigationCardReaderListing {

    /**
     * Resolved once at construction; requireActivity throws if the fragment is not yet attached.
     */
    private val activity: FragmentActivity = fragment.requireActivity()

    override fun openNavigateWisePOSDeviceSetup(organizationId: String) {
        DeviceSetupFragment.screenBuilder(organizationId = organizationId).replace(activity)
    }

    override fun onBackPressed() {
        runOnUI {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {
        activity.openUrlInChromeCustomTab(url = url, tryMultiWindow = tryMultiWindow)
    }

}

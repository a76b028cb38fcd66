/*
 * Navigation the listing needs from its host: going back, WisePOS device setup, and opening a URL
 * in a custom tab.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

interface ExternalNavigationCardReaderListing {
    fun onBackPressed()

    fun openNavigateWisePOSDeviceSetup(organizationId: String)

    fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean = false)
}

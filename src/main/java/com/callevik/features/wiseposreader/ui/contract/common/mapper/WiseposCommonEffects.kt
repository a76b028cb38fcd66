/*
 * Lists the navigation effects that the reader screens emit and the common effect handler carries
 * out. Most effects are data objects with no payload. Only opening a URL and going to the register
 * screen carry values.
 */
package com.callevik.features.wiseposreader.ui.contract.common.mapper

import com.callevik.android.shared.presentation.Effect

sealed class WiseposCommonEffects : Effect {
    data object BackPressed : WiseposCommonEffects()
    data object GoBackToSettings : WiseposCommonEffects()
    data object NavigateToNFCSettingsScreen : WiseposCommonEffects()
    /**
     * As a plain class, two OpenUrl instances with the same url are not equal.
     */
    class OpenUrl(val url: String) : WiseposCommonEffects()
    data object OpenLocationDeviceSettings : WiseposCommonEffects()
    data object OpenBluetoothDeviceSettings : WiseposCommonEffects()
    data object NavigateToApplicationDetailSettings : WiseposCommonEffects()
    data object OpenAppSettings : WiseposCommonEffects()
    /**
     * The serial number may be null, and it is passed to the registration screen unchanged.
     */
    class NavigateToWisePOSRegisterScreen(
        val organizationId: String,
        val serialNumber: String?
    ) : WiseposCommonEffects()
    data object SignupPlayStore : WiseposCommonEffects()

    data object UpdateGooglePlayServices : WiseposCommonEffects()
}

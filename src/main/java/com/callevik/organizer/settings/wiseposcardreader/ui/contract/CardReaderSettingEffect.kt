/*
 * One-shot side effects that the card reader settings screen emits, covering navigation, user
 * feedback messages and analytics events; CardReaderSettingEffectHandler turns each one into its
 * action.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import com.callevik.android.shared.presentation.Effect

sealed class CardReaderSettingEffect : Effect {
    data object CannotRemoveLastPaymentMethod : CardReaderSettingEffect()

    /**
     * Navigates to external card reader shopping features
     */
    data object NavigateToShop : CardReaderSettingEffect()

    /**
     * A plain class rather than a data class, so two instances with the same organizationId are
     * not equal.
     */
    class NavigateToConnectADevice(val organizationId: String) : CardReaderSettingEffect()
    /**
     * Opens the setup of the given card reader device
     */
    data class ConnectCardReaderDevice(
        val organizationId: String,
        val serialNumber: String
    ) : CardReaderSettingEffect()

    data object ShowDeleteFailure : CardReaderSettingEffect()

    data object BackPressed : CardReaderSettingEffect()

    data class YourDeviceItemMenuClick(val deviceName: String) : CardReaderSettingEffect()

    data object CardReaderToggleView : CardReaderSettingEffect()

    data object YourDeviceItemMenuView : CardReaderSettingEffect()

    /**
     * The status value is passed unchanged into the analytics event.
     */
    data class CardReaderToggleClick(val paymentMethodStatus: Boolean) : CardReaderSettingEffect()
}

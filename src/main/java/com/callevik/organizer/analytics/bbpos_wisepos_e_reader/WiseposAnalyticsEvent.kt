/*
 * Defines a closed set of analytics events for the card reader settings screens, with one subclass
 * or object per user action. Each event passes its own action to the shared parent, which always
 * fixes the category. Events that carry data override eventParams with a getter that builds a new
 * one-element list on each read. Events without data keep whatever eventParams the parent class
 * supplies.
 */
package com.callevik.organizer.analytics.bbpos_wisepos_e_reader

import com.callevik.android.analytics.analytics.Param
import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId
import com.callevik.organizer.analytics.common.enums.SettingState
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderType

/**
 * Subclasses supply only the action, so every event here reports the same category.
 */
sealed class WiseposAnalyticsEvent(action: OrganizerAnalyticsAction) : OrganizerAnalyticsEvent(
    category1 = OrganizerAnalyticsCategory.BBPOS_WISEPOS_E_READER,
    action1 = action
) {

    data class ListOfDeviceDeviceClick(val deviceName: CardReaderType) :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.LIST_OF_DEVICE_DEVICE_CLICK) {
        /**
         * Reports the reader type's key, not the enum's name, under DEVICE_NAME.
         */
        override val eventParams: List<Param>
            get() = listOf(Param(OrganizerAnalyticsParamId.DEVICE_NAME, deviceName.key))
    }

    data class ListOfDeviceDeviceView(val deviceName: CardReaderType) :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.LIST_OF_DEVICE_DEVICE_VIEW) {
        override val eventParams: List<Param>
            get() = listOf(Param(OrganizerAnalyticsParamId.DEVICE_NAME, deviceName.key))
    }

    /**
     * Data objects add no parameters of their own.
     */
    data object ListOfDevicePageView :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.LIST_OF_DEVICE_PAGE_VIEW)


    data class CardReaderToggleClick(val paymentMethodStatus: Boolean) :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.CARD_READER_TOGGLE_CLICK) {
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    OrganizerAnalyticsParamId.CURRENT_STATE,
                    if (paymentMethodStatus) {
                        SettingState.ON.value
                    } else {
                        SettingState.OFF.value
                    }
                )
            )
    }

    data object CardReaderToggleView :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.CARD_READER_TOGGLE_VIEW)


    data object ConnectADeviceCTAClick :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.CONNECT_DEVICE_CTA_CLICK)


    data object ShopIconClick :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.SHOP_ICON_CLICK)


    /**
     * The cta text is passed through unchanged under CTA_CLICK.
     */
    data class YourDeviceItemClick(val cta: String) :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.YOUR_DEVICES_ITEM_CLICK) {
        override val eventParams: List<Param>
            get() = listOf(
                Param(
                    id = OrganizerAnalyticsParamId.CTA_CLICK,
                    value = cta
                )
            )
    }

    /**
     * Unlike the list-of-device events, deviceName here is a plain String and is sent exactly as
     * given.
     */
    data class YourDeviceItemMenuClick(val deviceName: String) :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.YOUR_DEVICES_ITEM_MENU_CLICK) {
        override val eventParams: List<Param>
            get() = listOf(
                Param(OrganizerAnalyticsParamId.DEVICE_NAME, deviceName)
            )
    }

    data object YourDeviceItemMenuView :
        WiseposAnalyticsEvent(OrganizerAnalyticsAction.YOUR_DEVICES_ITEM_MENU_VIEW)
}

/*
 * Defines the closed set of inputs a card reader settings screen can send. Each subtype carries
 * only the values its action needs, and the delete-confirmation request is the only one that
 * carries none.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import com.callevik.android.shared.presentation.Event
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper.ClickType

sealed class CardReaderSettingEvent : Event {

    data class Load(
        val isComingFromPayment: Boolean
    ) : CardReaderSettingEvent()

    /**
     * Pairs a payment method with its new enabled flag, so a single event type can express turning
     * a method on or off.
     */
    data class ChangeCardReaderState(
        val paymentMethod: PaymentMethod,
        val isEnabled: Boolean
    ) : CardReaderSettingEvent()

    data class YourDeviceItemMenuClicked(val ctaClick: ClickType): CardReaderSettingEvent()
    /**
     * Carries two separate identifiers for the reader being deleted.
     */
    data class DeleteReader(val readerId: String, val serialNumber: String): CardReaderSettingEvent()
    data class SelectReader(val deviceName: String): CardReaderSettingEvent()
    object ShowDeleteConfirmationDialog: CardReaderSettingEvent()
}

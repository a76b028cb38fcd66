/*
 * Holds the screen's state types and their defaults. Content bundles the settings model, the
 * device listing, the flags and the delete-dialog model, while Loading holds only a back callback;
 * both hand that callback to the shared base.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod

/**
 * Default settings model for Content: the card reader method, marked disabled.
 */
private val defaultCardReaderSettingUiModel =
    CardReaderSettingUiModel(paymentMethod = PaymentMethod.CARD_READER, isPaymentMethodEnabled = false)

/**
 * Public, unlike the settings default, and it starts with both the success view and the
 * confirmation dialog turned off.
 */
val defaultDeleteReaderUiModel = DeleteReaderUiModel(
    title = R.string.delete_device_title,
    primaryButton = R.string.delete,
    secondaryButton = R.string.exit,
    showSuccess = false,
    showConfirmationDialog = false
)

sealed class CardReaderSettingState(val onBackPressed: () -> Unit) : State {

    data class Content(
        val uiModel: CardReaderSettingUiModel = defaultCardReaderSettingUiModel,
        val cardReaderDeviceListingState: CardReaderSettingDeviceListingState = CardReaderSettingDeviceListingState.Loading,
        val isComingFromPayment: Boolean,
        val shouldShowDeleteMenu: Boolean,
        val deleteReaderUiModel: DeleteReaderUiModel = defaultDeleteReaderUiModel,
        val onBackClick: () -> Unit
    ) : CardReaderSettingState(onBackClick)

    // The empty default lambda makes a back press during loading do nothing unless a callback is
    // given.
    data class Loading(val onBackClick: () -> Unit = {}) : CardReaderSettingState(onBackClick)
}

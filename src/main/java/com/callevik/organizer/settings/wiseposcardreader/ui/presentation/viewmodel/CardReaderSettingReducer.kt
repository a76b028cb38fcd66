/*
 * Reducer functions that turn the card reader settings screen state into its next state as
 * loading, listing, failure, toggle and delete results arrive. onLoadingSuccess builds a fresh
 * Content state and wires its UI callbacks to the effect and event lambdas passed in. Every other
 * public function copies an existing Content state and throws through error() when given Loading,
 * so onLoadingSuccess must run before any of them. The device listing starts as Loading and is
 * later replaced by a reader list, an error model, or Loading again after a delete.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel

import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.legacy.network.utilities.transport.toConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingDeviceListingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect.BackPressed
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect.ConnectCardReaderDevice
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect.NavigateToConnectADevice
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect.NavigateToShop
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.DeleteReaderUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.defaultDeleteReaderUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper.toUiModel

/**
 * All functions are default methods used as extensions on a CardReaderSettingState receiver, so an
 * implementer gets them without overriding anything.
 */
internal interface CardReaderSettingReducer {
    /**
     * Ignores the receiver and builds a new Content state. The device listing starts as Loading
     * and stays that way until onRegisterCardReaderSuccess or onRegisterCardReaderFail replaces
     * it. The toggle callback sends a ChangeCardReaderState event carrying the paymentMethod
     * captured here. Effects are passed as lambdas that produce the effect, not as effect values.
     */
    fun CardReaderSettingState.onLoadingSuccess(
        organizationId: String,
        paymentMethod: PaymentMethod,
        isPaymentMethodEnabled: Boolean,
        isComingFromPayment: Boolean,
        shouldShowDeleteMenu: Boolean,
        effect: ((() -> CardReaderSettingEffect) -> Unit),
        event: ((CardReaderSettingEvent) -> Unit)
    ): CardReaderSettingState.Content {
        // The delete menu is hidden whenever the screen was opened from a payment. For example,
        // isComingFromPayment=true with shouldShowDeleteMenu=true gives false, while
        // isComingFromPayment=false keeps whatever value was passed.
        val newShouldShowDeleteMenu = if (isComingFromPayment) {
            false
        } else {
            shouldShowDeleteMenu
        }
        return CardReaderSettingState.Content(
            CardReaderSettingUiModel(
                paymentMethod = paymentMethod,
                isPaymentMethodEnabled = isPaymentMethodEnabled,
                onToggleChange = { isEnabled ->
                    event(
                        CardReaderSettingEvent.ChangeCardReaderState(
                            paymentMethod = paymentMethod,
                            isEnabled = isEnabled
                        )
                    )
                },
                onShopIconClick = {
                    effect { NavigateToShop }
                },
                onConnectDeviceClick = {
                    effect { NavigateToConnectADevice(organizationId) }
                }
            ),
            cardReaderDeviceListingState = CardReaderSettingDeviceListingState.Loading,
            isComingFromPayment = isComingFromPayment,
            shouldShowDeleteMenu = newShouldShowDeleteMenu,
            onBackClick = {
                effect { BackPressed }
            }
        )
    }

    /**
     * Replaces the listing with the registered readers mapped to UI models. A null list gives null
     * cardReaders, not an empty list. All other parts of the Content state are kept.
     */
    fun CardReaderSettingState.onRegisterCardReaderSuccess(
        registeredCardReaderInfos: List<RegisteredCardReaderInfo>?,
        organizationId: String,
        isComingFromPayment: Boolean,
        effect: ((() -> CardReaderSettingEffect) -> Unit)
    ): CardReaderSettingState {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content ->
                currentState.copy(
                    cardReaderDeviceListingState = CardReaderSettingDeviceListingState.Content(
                        // Readers are only selectable when the screen was opened from a payment
                        cardReaders = registeredCardReaderInfos?.map {
                            // Each reader's click handler captures organizationId. When it is
                            // called with a serial number, it emits ConnectCardReaderDevice for
                            // that organization and reader.
                            it.toUiModel(
                                connectDeviceClick = if (isComingFromPayment) {
                                    { serialNumber: String ->
                                        effect { ConnectCardReaderDevice(organizationId, serialNumber) }
                                    }
                                } else {
                                    // Outside the payment flow there is no click handler, so
                                    // readers are shown but cannot be connected from this screen.
                                    null
                                }
                            )
                        }
                    )
                )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * Changes only isPaymentMethodEnabled in the UI model. The device listing, the delete dialog
     * and the existing callbacks stay as they were, including the paymentMethod the toggle
     * callback captured.
     */
    fun CardReaderSettingState.onCardReaderToggleChange(
        isEnabled: Boolean,
        effect: ((() -> CardReaderSettingEffect) -> Unit),
        organizationId: String
    ): CardReaderSettingState.Content {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content -> currentState.copy(
                uiModel = currentState.uiModel.copy(
                    isPaymentMethodEnabled = isEnabled
                )
            )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * Shows an error screen in the listing area only. The error code is the name of the errorCode
     * that comes from converting the network failure to a connection exception. Retry sends Load
     * with the same isComingFromPayment value, so a reload keeps the same selectable or
     * non-selectable behaviour for readers.
     */
    fun CardReaderSettingState.onRegisterCardReaderFail(
        networkError: NetworkFailure,
        isComingFromPayment: Boolean,
        effect: ((() -> CardReaderSettingEffect) -> Unit),
        event: ((CardReaderSettingEvent) -> Unit)
    ): CardReaderSettingState {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content -> currentState.copy(
                cardReaderDeviceListingState = CardReaderSettingDeviceListingState.Error(
                    ErrorScreenUiModel(
                        errorTitle = R.string.card_reader_load_error_title,
                        errorCode = networkError.toConnectionException().errorCode.name,
                        primaryButtonCTA = R.string.retry,
                        primaryButtonClick = {
                            event.invoke(CardReaderSettingEvent.Load(isComingFromPayment = isComingFromPayment))
                        }
                    )
                )
            )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * Puts only the device listing back to Loading. The toggle section and the dialog state are
     * left untouched.
     */
    fun CardReaderSettingState.onRegisterCardReaderLoading(): CardReaderSettingState {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content -> currentState.copy(
                cardReaderDeviceListingState = CardReaderSettingDeviceListingState.Loading
            )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * Builds the confirmation dialog model from string resources. The two boolean flags are passed
     * by position, so their order must match the DeleteReaderUiModel constructor.
     */
    fun CardReaderSettingState.onShowDeleteReaderConfirmationDialog(): CardReaderSettingState {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content -> currentState.copy(
                deleteReaderUiModel = DeleteReaderUiModel(
                    R.string.delete_device_confirmation_title,
                    R.string.delete_device_confirmation,
                    R.string.delete_device_decline,
                    false,
                    true
                )
            )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * After a delete, the listing returns to Loading. deleteReaderUiModel is not reset here;
     * setDeleteStateToDefault does that as a separate call.
     */
    fun CardReaderSettingState.onDeleteCardReaderSuccess(): CardReaderSettingState {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content -> currentState.copy(
                cardReaderDeviceListingState = CardReaderSettingDeviceListingState.Loading
            )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * Replaces the dialog model with the shared defaultDeleteReaderUiModel, undoing
     * onShowDeleteReaderConfirmationDialog.
     */
    fun CardReaderSettingState.setDeleteStateToDefault(): CardReaderSettingState {
        return when (val currentState = this.getCurrentState()) {
            is CardReaderSettingState.Content -> currentState.copy(
                deleteReaderUiModel = defaultDeleteReaderUiModel
            )

            is CardReaderSettingState.Loading -> error("Invalid UI state [$currentState] for toggle card reader")
        }
    }

    /**
     * Returns the receiver unchanged. Each caller binds it to currentState in a when expression so
     * that the Content branch can call copy on the smart-cast type.
     */
    private fun CardReaderSettingState.getCurrentState(): CardReaderSettingState =
        this
}

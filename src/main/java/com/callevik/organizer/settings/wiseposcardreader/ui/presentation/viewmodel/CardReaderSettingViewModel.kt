package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.usecase.DisconnectReader
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository
import com.callevik.organizer.settings.wiseposcardreader.ui.ShouldEnableCardReaderDelete
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingDeviceListingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffect
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper.ClickType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model of the Wise POS Card Reader in settings.
 *
 * @property organizerId the id of the organizer.
 * @property paymentMethodSettingsRepository is used to check and update the payment method status.
 * @property cardReaderRepository is used to retrieve the list of registered card readers.
 * @property isReaderConnected is used to check if the card reader is connected.
 * @property disconnectReader is used to disconnect the card reader.
 * @property shouldEnableCardReaderDelete is used to check if the card reader delete option should be enabled.
 * @property dispatcher is used to run the view model in the background.
 * @see CardReaderSettingReducer
 * @see CardReaderSettingState
 * @see CardReaderSettingEffect
 * @see CardReaderSettingEvent
 */
class CardReaderSettingViewModel @AssistedInject constructor(
    @Assisted(ORGANIZER_ID) internal val organizerId: String,
    private val paymentMethodSettingsRepository: PaymentMethodSettingsRepository,
    private val cardReaderRepository: CardReaderRepository,
    private val isReaderConnected: IsReaderConnected,
    private val disconnectReader: DisconnectReader,
    private val shouldEnableCardReaderDelete: ShouldEnableCardReaderDelete,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : MviViewModel<CardReaderSettingState, CardReaderSettingEvent, CardReaderSettingEffect>(
    initialState = CardReaderSettingState.Loading(),
    dispatcher = dispatcher
),
    CardReaderSettingReducer {

    /**
     * Kept so the asynchronous reader fetch can pass it to the success and failure reducers.
     */
    internal var isComingFromPayment = false
    /**
     * The last status passed to updatePaymentSetting, which deleteReader reuses to refresh the
     * list.
     */
    private var isPaymentMethodEnabled = false
    override suspend fun handleEvent(event: CardReaderSettingEvent) {
        when (event) {
            is CardReaderSettingEvent.Load -> {
                load(
                    isComingFromPayment = event.isComingFromPayment,
                    isDeleteCardReaderEnabled = shouldEnableCardReaderDelete()
                )
            }

            is CardReaderSettingEvent.ChangeCardReaderState -> enableOrDisableCardReader(
                paymentMethod = event.paymentMethod,
                isEnabled = event.isEnabled
            )

            is CardReaderSettingEvent.DeleteReader -> deleteReader(
                serialNumber = event.serialNumber,
                readerId = event.readerId
            )

            is CardReaderSettingEvent.ShowDeleteConfirmationDialog -> state {
                onShowDeleteReaderConfirmationDialog()
            }

            is CardReaderSettingEvent.YourDeviceItemMenuClicked -> {
                // Only EXIT resets the delete state, while every click type is still forwarded as
                // an effect.
                if (event.ctaClick == ClickType.EXIT) {
                    state { setDeleteStateToDefault() }
                }
                effect { CardReaderSettingEffect.YourDeviceItemMenuClick(deviceName = event.ctaClick.value) }
            }

            is CardReaderSettingEvent.SelectReader -> {
                // The device name shares the deviceName field with the menu's ClickType values, so
                // whoever consumes the effect must tell them apart.
                effect { CardReaderSettingEffect.YourDeviceItemMenuClick(deviceName = event.deviceName) }
            }
        }
    }

    /**
     *  Load initial states for any payment method, adding extra feature for Card Reader
     * [isComingFromPayment] check if is coming from Payment screen and will display message
     * case the reader needs to be re-connected.
     * [isDeleteCardReaderEnabled] check if is necessary to refresh and show in Your Reader Info
     */
    private fun load(isComingFromPayment: Boolean, isDeleteCardReaderEnabled: Boolean) {
        // Status is read once and used for both the initial state and the reader fetch, so the two
        // stay consistent.
        val paymentMethodStatus = paymentMethodSettingsRepository
            .getPaymentMethodStatus(paymentMethod = PaymentMethod.CARD_READER)
        state {
            onLoadingSuccess(
                organizationId = organizerId,
                paymentMethod = PaymentMethod.CARD_READER,
                isPaymentMethodEnabled = paymentMethodStatus,
                isComingFromPayment = isComingFromPayment,
                shouldShowDeleteMenu = isDeleteCardReaderEnabled,
                effect = ::effect,
                event = ::event
            )
        }
        // Must be set before updatePaymentSetting, because the fetch it launches reads this flag
        // when building its success or failure state.
        this.isComingFromPayment = isComingFromPayment
        updatePaymentSetting(isEnabled = paymentMethodStatus)

        // ADD MORE EXTRA FEATURE FOR CARD READER
        if (isDeleteCardReaderEnabled) {
            effect {
                CardReaderSettingEffect.YourDeviceItemMenuView
            }
        }
        effect {
            CardReaderSettingEffect.CardReaderToggleView
        }
    }

    /**
     * Enable or Disable the payment method based on [isEnabled] status.
     * Checks if is last payment method and display alert to customer. If not enable or disable
     * [paymentMethod] based on [isEnabled].
     * @param paymentMethod is the payment method to be enabled or disabled.
     * @param isEnabled is the status of the payment method.
     */
    private fun enableOrDisableCardReader(
        paymentMethod: PaymentMethod,
        isEnabled: Boolean
    ) {
        // Turning the method off is refused while at most one payment method is available, so at
        // least one always stays on. Turning it on is never blocked.
        if (isEnabled.not() &&
            paymentMethodSettingsRepository.getAvailablePaymentMethods() <= 1
        ) {
            effect {
                CardReaderSettingEffect.CannotRemoveLastPaymentMethod
            }
            return
        }

        // The click effect carries the inverse of isEnabled and is emitted before the repository
        // is updated.
        effect {
            CardReaderSettingEffect.CardReaderToggleClick(paymentMethodStatus = !isEnabled)
        }

        paymentMethodSettingsRepository.enableOrDisablePaymentMethod(
            paymentMethod = paymentMethod,
            isEnabled = isEnabled
        )
        // Runs after the repository change, so enabling immediately fetches the readers, while
        // disabling only stores the flag.
        updatePaymentSetting(isEnabled)

        state { onCardReaderToggleChange(isEnabled, ::effect, organizerId) }
    }

    private suspend fun deleteReader(serialNumber: String, readerId: String): Unit =
        withContext(dispatcher) {
            // The reader is removed from the UI list before the repository call, so on either
            // failure path ShowDeleteFailure is emitted and the list shown before is put back.
            val listingBeforeDelete =
                (state.value as? CardReaderSettingState.Content)?.cardReaderDeviceListingState
            state { onDeleteCardReaderSuccess() } // removes reader from the list in the UI

            when (val result = cardReaderRepository
                .deleteReader(organizerId, serialNumber, readerId = readerId)) {
                is Either.Left -> {
                    effect { CardReaderSettingEffect.ShowDeleteFailure }
                    restoreListing(listingBeforeDelete)
                }

                is Either.Right -> {
                    // A Right holding false counts as a failed delete, the same as a Left.
                    if (result.value) {
                        // Reloads the registered readers with the status stored at the last load
                        // or toggle; nothing reloads when the payment method is disabled.
                        updatePaymentSetting(isEnabled = isPaymentMethodEnabled)

                        val isCurrentReaderConnected = isReaderConnected.invoke(
                            readerType = StripeReaderType.WISEPOS_E
                        )

                        // The Stripe reader is disconnected only when a WisePOS E is currently
                        // connected.
                        if (isCurrentReaderConnected) {
                            disconnectReader()
                        }
                    } else {
                        effect { CardReaderSettingEffect.ShowDeleteFailure }
                        restoreListing(listingBeforeDelete)
                    }
                }
            }
        }

    /**
     * Puts back the device listing that was shown before a delete that failed.
     */
    private fun restoreListing(listing: CardReaderSettingDeviceListingState?) {
        listing ?: return
        state {
            (this as? CardReaderSettingState.Content)?.copy(cardReaderDeviceListingState = listing) ?: this
        }
    }

    /**
     * Stores the payment method status and, when it is enabled, loads the registered card readers,
     * keeping only the most recently created entry per serial number.
     * @param isEnabled whether the payment method is enabled or not.
     */
    private fun updatePaymentSetting(isEnabled: Boolean) {
        isPaymentMethodEnabled = isEnabled
        // The readers are fetched only while the method is enabled; otherwise the existing reader
        // state is left as it is.
        if (isPaymentMethodEnabled) {

            state { onRegisterCardReaderLoading() }
            // The fetch runs asynchronously, so load and toggle handling return before the result
            // arrives.
            viewModelScope.launch(dispatcher) {
                when (val result = cardReaderRepository.getRegisteredCardReaders(organizerId)) {
                    is Either.Left -> {
                        val error = result.value

                        state {
                            onRegisterCardReaderFail(
                                networkError = error,
                                isComingFromPayment = isComingFromPayment,
                                effect = ::effect,
                                event = ::event
                            )
                        }
                    }

                    is Either.Right -> {
                        val cardReaderList = result.value
                        // Keeps one entry per serial number, the one with the greatest createdAt;
                        // on a tie the earlier entry in the list wins. Example: two entries for
                        // serial "A" created at 10 and 20 leave only the one from 20. A null list
                        // stays null, and an empty list gives an empty list.
                        val filteredCardReaderList =
                            cardReaderList
                                ?.groupBy { it.serialNumber }
                                ?.mapValues { entry ->
                                    entry.value.reduce { acc, regReaderInfo ->
                                        if (acc.createdAt <
                                            regReaderInfo.createdAt
                                        ) {
                                            regReaderInfo
                                        } else {
                                            acc
                                        }
                                    }
                                }?.values?.toList()
                        state {
                            onRegisterCardReaderSuccess(
                                registeredCardReaderInfos = filteredCardReaderList,
                                organizationId = organizerId,
                                isComingFromPayment = isComingFromPayment,
                                effect = ::effect
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This key must match on both the constructor and Factory.create so Dagger binds the
         * organizer id to the right parameter.
         */
        private const val ORGANIZER_ID = "mOrganizerId"

        /**
         * Provides the View Model Factory.
         * @param assistedFactory the view model assisted factory.
         * @param organizerId the organizer id.
         * @return ViewModelProvider.Factory.
         */
        fun providesFactory(
            assistedFactory: Factory,
            organizerId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The created model is always CardReaderSettingViewModel whatever modelClass is
                 * requested, so the cast holds only when this factory is used for that class.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(organizerId = organizerId) as T
                }
            }
        }
    }

    /**
     * The assisted factory for this ViewModel. This is needed to pass in the [organizerId].
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(ORGANIZER_ID) organizerId: String): CardReaderSettingViewModel
    }
}

/*
 * Builds and maintains the payment-method settings list shown to the organizer and turns user
 * events into repository writes, analytics events and one-off effects. Loading rebuilds a fixed
 * row list from stored statuses, indexes the rows by id, publishes the loading state, then fetches
 * merchant eligibility and edits rows in place to show, hide or force off card-based methods.
 * Toggle, row-click and hyperlink events look up the matching PaymentMethod by id and act only on
 * ids that match. Row edits go through a lock shared with the rebuild, and the id-to-index map
 * must be built before any in-place edit can find its row.
 */
package com.callevik.organizer.settings.payment.ui.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.settings.SettingsAnalyticsEvent
import com.callevik.organizer.common.model.Identifier
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityStatus
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetStripeEligibility
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEffect
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingEvent
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodsSettingState
import com.callevik.organizer.settings.payment.ui.contract.SettingItemRowType
import com.callevik.organizer.settings.payment.ui.contract.SettingRowItemUIModel
import com.callevik.organizer.settings.payment.ui.presentation.mapper.toPaymentMethodSettingItemUIModel
import javax.inject.Inject

/**
 * MVI view model that starts in a loading state and reduces Load, toggle, row-click and hyperlink
 * events into list updates and effects; it also implements PaymentMethodReducer, whose
 * onLoadingDefault is used to build the state from the row list.
 */
class PaymentMethodsSettingsViewModel @Inject constructor(
    private val getStripeEligibility: GetStripeEligibility,
    private val analytics: OrganizerAnalytics,
    private val tapToPayAnalytics: TapToPayAnalytics,
    private val stripeM2Analytics: StripeM2Analytics,
    private val ttPDataStoreManager: TTPDataStoreManager,
    private val paymentMethodSettingsRepository: PaymentMethodSettingsRepository,
    private val isDisableManualCreditCardForFPPEnabled: IsDisableManualCreditCardForFPPEnabled
) : MviViewModel<PaymentMethodsSettingState, PaymentMethodsSettingEvent, PaymentMethodsSettingEffect>(
    initialState = PaymentMethodsSettingState.Loading(),
), PaymentMethodReducer {
    /**
     * Cached on each Load before the list is built; it picks the manual credit card default and
     * whether an eligibility failure also hides and disables that method.
     */
    private var shouldDisableManualCreditCardForFPP: Boolean = false
    /**
     * Guards both the full rebuild in prepareSettingItems and single-row writes in updateListItem,
     * so a row write cannot interleave with clear() and the re-adds.
     */
    private val paymentMethodSettingLock = Any()
    /**
     * Compose snapshot list, so replacing an element by index is observed by whatever reads it;
     * the same instance is handed to onLoadingDefault and then edited in place.
     */
    private val _paymentMethodSettingListing = mutableStateListOf<SettingRowItemUIModel>()
    /**
     * Row id to list index, filled only by updatePositionMapping; lookups for ids with no row
     * yield null and the caller skips its update.
     */
    private val settingItemIdToPositionMapping = mutableMapOf<Int, Int>()

    /**
     * Dispatches each event to one handler; only Load and status changes suspend, because they
     * reach the repository, eligibility use case or data store.
     */
    override suspend fun handleEvent(event: PaymentMethodsSettingEvent) {
        when (event) {
            is PaymentMethodsSettingEvent.Load -> {
                resetAndLoad()
            }

            is PaymentMethodsSettingEvent.OnPaymentMethodStatusChange -> {
                onPaymentMethodStatusChanged(event.id, event.isEnabled)
            }

            is PaymentMethodsSettingEvent.OnSettingIndexedItemClick -> {
                onSettingItemClick(event.id)
            }

            is PaymentMethodsSettingEvent.OnHyperlinkClick -> {
                onHyperlinkClick(event.id)
            }
        }
    }

    /**
     * Order matters: the flag must be read before building rows and before the eligibility branch
     * uses it, and rows must exist and be indexed before state is published and before eligibility
     * edits them by index.
     */
    private suspend fun resetAndLoad() {
        shouldDisableManualCreditCardForFPP = isDisableManualCreditCardForFPPEnabled()
        prepareSettingItems(!shouldDisableManualCreditCardForFPP)
        state { onLoadingDefault(_paymentMethodSettingListing, ::effect) }
        loadMerchantStatusDependentSettings()
    }

    /**
     * Ids of the banner, divider and info rows match no PaymentMethod, so clicks on them do
     * nothing; the click event records the status stored in the repository, not the switch
     * position.
     */
    private fun onSettingItemClick(id: Int) {
        PaymentMethod.entries.firstOrNull { it.id == id }?.let { paymentMethod ->
            trackPaymentMethodClickEvent(paymentMethod, paymentMethodSettingsRepository.getPaymentMethodStatus(paymentMethod = paymentMethod))
            effect { PaymentMethodsSettingEffect.PaymentMethodSettingClick(paymentMethod = paymentMethod) }
        }
    }

    /**
     * Only the STRIPE_READER_M2 row's hyperlink leads anywhere, the device shop effect; other
     * matched ids and unmatched ids are ignored.
     */
    private fun onHyperlinkClick(id: Int) {
        PaymentMethod.entries.find { it.id == id }?.let { paymentMethod ->
            when (paymentMethod) {
                PaymentMethod.STRIPE_READER_M2 -> effect { PaymentMethodsSettingEffect.StartDeviceShopExperience }
                else -> {}
            }
        }
    }

    /**
     * Handles both user toggles and forced disables from eligibility; isForced only skips the
     * last-method guard, everything else runs the same.
     */
    private suspend fun onPaymentMethodStatusChanged(id: Int, isEnabled: Boolean, isForced: Boolean = false) {
        // A user turning off a method while the repository reports one or fewer available is
        // refused, e.g. only CASH available (count 1) and CASH switched off emits
        // CannotRemoveLastPaymentMethod and leaves the row checked.
        if (!isEnabled && !isForced && paymentMethodSettingsRepository.getAvailablePaymentMethods() <= 1) {
            effect { PaymentMethodsSettingEffect.CannotRemoveLastPaymentMethod }
            return
        }
        // Without a mapped row or a matching PaymentMethod nothing is tracked, written or redrawn.
        settingItemIdToPositionMapping[id]?.let { index ->
            PaymentMethod.entries.firstOrNull { it.id == id }?.let { paymentMethod ->
                trackPaymentMethodClickEvent(paymentMethod, !isEnabled)
                enableOrDisablePaymentMethod(paymentMethod, isEnabled)
                // The row's isChecked follows the requested value even when enabling TAP_TO_PAY or
                // STRIPE_READER_M2, where only an activation effect was emitted and the repository
                // was not written.
                updateListItem(index, _paymentMethodSettingListing[index].copy(isChecked = isEnabled))
            }
        }
    }

    /**
     * Rebuilds eleven rows in a fixed order, giving indexes banner 0, TAP_TO_PAY 1,
     * STRIPE_READER_M2 2, CARD_READER 3, CASH 4, MANUAL_CREDIT_CARD 5, divider 6, info 7, CHECK 8,
     * VOUCHER 9, OTHER 10. A method absent from the status map is passed as status false.
     */
    private fun prepareSettingItems(shouldShowManualCardReaderByDefault: Boolean) {
        synchronized(paymentMethodSettingLock) {
            val paymentMethodStatusMap = paymentMethodSettingsRepository.getAllPaymentMethodStatus()
            with(_paymentMethodSettingListing) {
                clear()
                // The banner starts hidden; only a successful eligibility fetch can reveal it,
                // through updateStripeM2BannerVisibility.
                add(
                    SettingRowItemUIModel(
                        id = Identifier.STRIPE_M2_BANNER.value,
                        titleRes = R.string.collect_payment_with_m2_card_reader,
                        subtitleRes = R.string.collect_payment_banner_Desc,
                        isVisible = false,
                        rowType = SettingItemRowType.BANNER
                    )
                )
                // Each method row's switch callback is ::event, so toggling it feeds an event back
                // into handleEvent.
                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.TAP_TO_PAY,
                        defaultStatus = false,
                        status = paymentMethodStatusMap[PaymentMethod.TAP_TO_PAY] ?: false,
                        onSwitchChange = ::event
                    )
                )
                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.STRIPE_READER_M2,
                        defaultStatus = false,
                        status = paymentMethodStatusMap[PaymentMethod.STRIPE_READER_M2] ?: false,
                        onSwitchChange = ::event
                    )
                )
                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.CARD_READER,
                        defaultStatus = false,
                        status = paymentMethodStatusMap[PaymentMethod.CARD_READER] ?: false,
                        onSwitchChange = ::event
                    )
                )

                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.CASH,
                        defaultStatus = true,
                        status = paymentMethodStatusMap[PaymentMethod.CASH] ?: false,
                        onSwitchChange = ::event
                    )
                )

                // Here defaultStatus is the inverse of the cached flag, unlike the fixed values
                // the other rows pass.
                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.MANUAL_CREDIT_CARD,
                        defaultStatus = shouldShowManualCardReaderByDefault,
                        status = paymentMethodStatusMap[PaymentMethod.MANUAL_CREDIT_CARD] ?: false,
                        onSwitchChange = ::event
                    )
                )

                // Layout-only row; its id matches no PaymentMethod, so clicks and view tracking
                // skip it.
                add(
                    SettingRowItemUIModel(
                        id = Identifier.SECTION_SEPARATOR.value,
                        titleRes = -1,
                        rowType = SettingItemRowType.DIVIDER
                    )
                )

                // Always-visible info row heading the CHECK, VOUCHER and OTHER rows that follow
                // it.
                add(
                    SettingRowItemUIModel(
                        id = Identifier.OFFLINE_PAYMENT_METHOD_INFO.value,
                        titleRes = R.string.payment_method_settings_off_platform_payment_methods,
                        isVisible = true,
                        rowType = SettingItemRowType.INFO
                    )
                )

                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.CHECK,
                        defaultStatus = true,
                        status = paymentMethodStatusMap[PaymentMethod.CHECK] ?: false,
                        onSwitchChange = ::event
                    )
                )

                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.VOUCHER,
                        defaultStatus = true,
                        status = paymentMethodStatusMap[PaymentMethod.VOUCHER] ?: false,
                        onSwitchChange = ::event
                    )
                )

                add(
                    toPaymentMethodSettingItemUIModel(
                        paymentMethod = PaymentMethod.OTHER,
                        defaultStatus = true,
                        status = paymentMethodStatusMap[PaymentMethod.OTHER] ?: false,
                        onSwitchChange = ::event
                    )
                )

                // Runs after the last add so every stored index matches the rebuilt list.
                updatePositionMapping()
                // Tracks rows visible as built, before eligibility hides or reveals any of them.
                trackViewEventForVisibleSettings()
            }
        }
    }

    /**
     * Applies eligibility to four rows: TAP_TO_PAY and CARD_READER pass isVisible true, so support
     * alone decides their showing, while STRIPE_READER_M2 and MANUAL_CREDIT_CARD use support for
     * both flags.
     */
    private suspend fun loadMerchantStatusDependentSettings() {
        when (val result = getStripeEligibility()) {
            is Either.Right -> {
                with(result.value) {
                    handleMerchantDependentPaymentMethod(
                        isEnabled = isTTPSupported,
                        isVisible = true,
                        paymentMethod = PaymentMethod.TAP_TO_PAY,
                        stripeEligibilityStatus = this
                    )
                    handleMerchantDependentPaymentMethod(
                        isEnabled = isCardReaderSupported,
                        isVisible = true,
                        paymentMethod = PaymentMethod.CARD_READER,
                        stripeEligibilityStatus = this
                    )
                    handleMerchantDependentPaymentMethod(
                        isEnabled = isStripeM2Supported,
                        isVisible = isStripeM2Supported,
                        paymentMethod = PaymentMethod.STRIPE_READER_M2,
                        stripeEligibilityStatus = this
                    )
                    handleMerchantDependentPaymentMethod(
                        isEnabled = isManualCardReaderSupported,
                        isVisible = isManualCardReaderSupported,
                        paymentMethod = PaymentMethod.MANUAL_CREDIT_CARD,
                        stripeEligibilityStatus = this
                    )
                    // The banner appears exactly when STRIPE_READER_M2 is supported, e.g.
                    // isStripeM2Supported false keeps index 0 hidden.
                    updateStripeM2BannerVisibility(isStripeM2Supported)
                }
            }

            is Either.Left -> {
                // On failure no status is passed, so these rows only lose visibility, and each is
                // forced off through onPaymentMethodStatusChanged.
                handleMerchantDependentPaymentMethod(isEnabled = false, isVisible = false, paymentMethod = PaymentMethod.TAP_TO_PAY)
                handleMerchantDependentPaymentMethod(isEnabled = false, isVisible = false, paymentMethod = PaymentMethod.CARD_READER)
                handleMerchantDependentPaymentMethod(isEnabled = false, isVisible = false, paymentMethod = PaymentMethod.STRIPE_READER_M2)
                // With the flag off, a failed fetch leaves MANUAL_CREDIT_CARD as built.
                if (shouldDisableManualCreditCardForFPP) {
                    handleMerchantDependentPaymentMethod(isEnabled = false, isVisible = false, paymentMethod = PaymentMethod.MANUAL_CREDIT_CARD)
                }
            }
        }
    }

    /**
     * Banner lookup goes through the id map; before any list build the map is empty and nothing
     * happens.
     */
    private fun updateStripeM2BannerVisibility(isVisible: Boolean) {
        settingItemIdToPositionMapping[Identifier.STRIPE_M2_BANNER.value]?.let { index ->
            updateListItem(index, _paymentMethodSettingListing[index].copy(isVisible = isVisible))
        }
    }

    /**
     * Handles the visibility and enabled state of payment methods that depend on Stripe eligibility.
     *
     * This function performs two main tasks:
     * 1. Disables the payment method if it is not enabled (via `onPaymentMethodStatusChanged`).
     * 2. Updates the visibility of the payment method in the UI based on Stripe eligibility and the `isVisible` flag.
     *    It also updates the subtitle if `stripeEligibilityStatus` is provided.
     *
     * A payment method that is not allowed to be enabled is forcefully disabled
     * regardless of its visibility.
     */
    private suspend fun handleMerchantDependentPaymentMethod(
        isEnabled: Boolean,
        isVisible: Boolean,
        paymentMethod: PaymentMethod,
        stripeEligibilityStatus: StripeEligibilityStatus? = null
    ) {
        // Always disable the payment method if it is not enabled, regardless of visibility
        if (!isEnabled) {
            // Forced, so even the last available method is switched off; it takes the full toggle
            // path, with click tracking and, for TAP_TO_PAY, its toggle analytics and data store
            // write.
            onPaymentMethodStatusChanged(paymentMethod.id, isEnabled = false, isForced = true)
        }

        // Update the visibility and subtitle of the payment method in the UI
        settingItemIdToPositionMapping[paymentMethod.id]?.let { index ->
            val updatedItem = if (stripeEligibilityStatus != null) {
                // A non-null eligibility status means the fetch succeeded, so the row is also
                // enabled and shows its subtitle; on failure only visibility changes.
                _paymentMethodSettingListing[index].copy(
                    subtitleRes = paymentMethod.subtitleResId,
                    isVisible = isVisible && isEnabled,
                    isEnabled = true
                )
            } else {
                // Failure path: the row is hidden and its subtitle and enabled flag stay as built.
                _paymentMethodSettingListing[index].copy(isVisible = isVisible && isEnabled)
            }
            // If the method has no mapped row, no UI change is made, but the forced disable above
            // has already run.
            updateListItem(index, updatedItem)
        }

        // Both flags are required, so a row that is hidden or unsupported produces no view event.
        if (isVisible && isEnabled) {
            // Track the view event for the payment method
            trackPaymentMethodViewEvent(paymentMethod)
        }

        // Checks isVisible only, so a successful fetch with TAP_TO_PAY unsupported still fires
        // this event, because isVisible is true while the row stays hidden.
        if (isVisible && paymentMethod == PaymentMethod.TAP_TO_PAY) {
            // Track the view event for Tap to Pay
            tapToPayAnalytics.trackEventForTTPView(
                TTPAnalyticsAction.TAP_TO_PAY_TOGGLE_VIEW,
                source = TTPSource.TOGGLE
            )
        }
    }

    /**
     * Entries are overwritten, never cleared; rows with the same id end mapped to the last index
     * holding it.
     */
    private fun updatePositionMapping() {
        _paymentMethodSettingListing.forEachIndexed { index, settingIndexedItem ->
            settingItemIdToPositionMapping[settingIndexedItem.id] = index
        }
    }

    /**
     * The two reader-style methods get their own handlers; all other methods are written straight
     * to the repository.
     */
    private suspend fun enableOrDisablePaymentMethod(paymentMethod: PaymentMethod, isEnabled: Boolean) {
        when (paymentMethod) {
            PaymentMethod.STRIPE_READER_M2 -> enableOrDisableStripeM2(isEnabled)
            PaymentMethod.TAP_TO_PAY -> enableOrDisableTTP(isEnabled)
            else -> paymentMethodSettingsRepository.enableOrDisablePaymentMethod(paymentMethod, isEnabled)
        }
    }

    /**
     * Enabling only asks the UI to start the activation flow and stores nothing; disabling writes
     * the repository and sets the data store's activation flag false.
     */
    private suspend fun enableOrDisableTTP(isEnabled: Boolean) {
        tapToPayAnalytics.trackEventForTTPView(
            action = TTPAnalyticsAction.TAP_TO_PAY_TOGGLE_CLICK,
            location = "Settings",
            toggleState = if (isEnabled) "enable_tap_to_pay" else "disable_tap_to_pay"
        )
        if (isEnabled) {
            effect { PaymentMethodsSettingEffect.StartTTPActivationFlow }
        } else {
            paymentMethodSettingsRepository.enableOrDisablePaymentMethod(PaymentMethod.TAP_TO_PAY, false)
            ttPDataStoreManager.saveOnTTPActivation(false)
        }
    }

    /**
     * Same split as TAP_TO_PAY: enabling emits an activation effect, disabling writes the
     * repository, with no data store step.
     */
    private suspend fun enableOrDisableStripeM2(isEnabled: Boolean) {
        stripeM2Analytics.trackEventForStripeM2View(
            StripeM2AnalyticsAction.TOGGLE_CLICK,
            location = "Settings",
            toggleState = if (isEnabled) StripeM2AnalyticsAction.STRIPE_M2_ENABLE.value else StripeM2AnalyticsAction.STRIPE_M2_DISABLE.value
        )
        if (isEnabled) {
            effect { PaymentMethodsSettingEffect.StartStripeM2Activation }
        } else {
            paymentMethodSettingsRepository.enableOrDisablePaymentMethod(PaymentMethod.STRIPE_READER_M2, false)
        }
    }

    /**
     * Rows whose id matches no PaymentMethod, such as the banner, divider and info rows, are
     * skipped even when visible.
     */
    private fun trackViewEventForVisibleSettings() {
        _paymentMethodSettingListing.forEach { item ->
            if (item.isVisible) {
                PaymentMethod.entries.firstOrNull { it.id == item.id }?.let { paymentMethod ->
                    trackPaymentMethodViewEvent(paymentMethod)
                }
            }
        }
    }

    /**
     * Reports the method's lowercase enum name and the status the repository holds at call time,
     * not the row's checked flag.
     */
    private fun trackPaymentMethodViewEvent(paymentMethod: PaymentMethod) {
        val paymentMethodName = paymentMethod.name.lowercase()
        val paymentMethodStatus = paymentMethodSettingsRepository.getPaymentMethodStatus(paymentMethod)
        analytics.trackEvent(
            SettingsAnalyticsEvent.SettingPaymentMethodView(
                type = paymentMethodName,
                paymentMethodStatus = paymentMethodStatus
            )
        )
    }

    /**
     * Unlike view tracking, the status comes from the caller: the repository value on row click,
     * the inverse of the requested value on toggle.
     */
    private fun trackPaymentMethodClickEvent(paymentMethod: PaymentMethod, status: Boolean) {
        val paymentMethodName = paymentMethod.name.lowercase()
        analytics.trackEvent(
            SettingsAnalyticsEvent.SettingPaymentMethodClick(
                type = paymentMethodName,
                paymentMethodStatus = status
            )
        )
    }

    /**
     * Caller must pass an index from settingItemIdToPositionMapping; the write is locked against a
     * concurrent rebuild.
     */
    private fun updateListItem(index: Int, settingItem: SettingRowItemUIModel) {
        synchronized(paymentMethodSettingLock) {
            _paymentMethodSettingListing[index] = settingItem
        }
    }
}

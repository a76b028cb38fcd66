/*
 * Works out which card payment options the current event supports. The first successful call
 * fetches the merchant's payout settings, caches them in the Stripe data store and marks them as
 * fetched. Later calls rebuild a settings object from that cached data instead. Both paths feed
 * the same four eligibility checks, and the manual card reader result also depends on a feature
 * flag.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentInfoDto
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository
import com.callevik.android.language.core.Either
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityStatus
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

public class GetEventPayoutSetting
    @Inject
    constructor(
        private val merchantRepository: MerchantRepository,
        private val getOrganizerEvent: GetOrganizerEvent,
        private val dataStore: StripeDataStore,
        private val getWiseposEligibility: GetWiseposEligibility,
        private val isDisableManualCreditCardForFPPEnabled: IsDisableManualCreditCardForFPPEnabled,
    ) {
        public suspend operator fun invoke(): StripeEligibilityStatus? {
            return when {
                shouldFetchPayoutOptions() -> fetchAndProcessPayoutOptions()
                else -> createEligibilityFromStoredData()
            }
        }

        private suspend fun shouldFetchPayoutOptions(): Boolean =
            !dataStore.isPayoutOptionFetched()

        private suspend fun fetchAndProcessPayoutOptions(): StripeEligibilityStatus? {
            // Returns null without writing to the data store when there is no current event, so
            // the fetched flag stays false and the next call fetches again.
            val event = getOrganizerEvent().event ?: return null

            // A failed request also returns null and leaves the fetched flag unset, so fetching is
            // retried on the next call.
            return when (val result = merchantRepository.getMerchantPayment(event.organizationId, event.eventId)) {
                is Either.Left -> null
                is Either.Right -> {
                    // Only the first payout setting is used. An empty list clears the stored
                    // preferences, so later calls rebuild from empty or false values.
                    val payoutSetting = result.value.payoutSettings.firstOrNull() ?: run {
                        dataStore.deleteAllPreferences()
                        null
                    }
                    payoutSetting?.let {
                        dataStore.saveCurrentCountry(it.country)
                        dataStore.saveLocationIdCountry(it.stripeAccountLocation)
                        dataStore.saveIsCallevikPaymentProcessingEnabled(it.acceptCallevik)
                    }
                    // The flag is set whether or not a setting was found, so every later call
                    // takes the stored-data path.
                    dataStore.setPayoutOptionFetched(isFetched = true)
                    val isTTPEnabled = payoutSetting?.isTTPEnabled() == true
                    // With no payout setting, tap to pay, WisePOS and M2 all come out false, while
                    // the manual reader result still follows the feature flag.
                    val isWisePosEnabled = payoutSetting?.let { getWiseposEligibility(it) } ?: false
                    val isStripeM2Enabled = payoutSetting?.isStripeM2Enabled() == true
                    val isManualCardReaderEnabled = isManualCardReaderEnabled(payoutSetting)
                    return StripeEligibilityStatus(
                        isTTPSupported = isTTPEnabled,
                        isCardReaderSupported = isWisePosEnabled,
                        isStripeM2Supported = isStripeM2Enabled,
                        isManualCardReaderSupported = isManualCardReaderEnabled,
                    )
                }
            }
        }

        // Currency is always empty here because it is never stored.
        private suspend fun createEligibilityFromStoredData(): StripeEligibilityStatus {
            // Missing stored values fall back to an empty string or false.
            val payoutSetting =
                MerchantPaymentInfoDto(
                    country = dataStore.currentCountry.firstOrNull().orEmpty(),
                    currency = "",
                    acceptCallevik = dataStore.isCallevikPaymentProcessingEnabled().firstOrNull() ?: false,
                    stripeAccountLocation = dataStore.locationId.firstOrNull().orEmpty(),
                )

            return StripeEligibilityStatus(
                isTTPSupported = payoutSetting.isTTPEnabled(),
                isCardReaderSupported = getWiseposEligibility(payoutSetting),
                isStripeM2Supported = payoutSetting.isStripeM2Enabled(),
                isManualCardReaderSupported = isManualCardReaderEnabled(payoutSetting),
            )
        }

        private suspend fun isManualCardReaderEnabled(payoutSetting: MerchantPaymentInfoDto?): Boolean {
            // When the flag is off, the manual reader is always reported as supported. When it is
            // on, it needs a non-null setting that supports it.
            val disabledForUpdate = isDisableManualCreditCardForFPPEnabled()
            return if (disabledForUpdate) {
                payoutSetting?.isManualCardReaderSupported() == true
            } else {
                true
            }
        }
    }

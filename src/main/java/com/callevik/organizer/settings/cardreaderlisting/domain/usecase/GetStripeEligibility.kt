/*
 * Works out which card reader types the current organizer may use and returns them as a
 * StripeEligibilityStatus, or NetworkErrorStripe on failure. Everything runs on the IO dispatcher.
 * Admins of the organization get flags derived from the merchant's payout settings, and that path
 * may also save country and location to StripeDataStore. Other users get a fixed status where only
 * tap-to-pay depends on NFC hardware and only manual entry depends on a feature toggle. Wisepos
 * support is delegated to GetWiseposEligibility.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import android.content.Context
import android.nfc.NfcAdapter
import com.callevik.android.di.IoDispatcher
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityError
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityStatus
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled
import com.callevik.shared.user.domain.usecase.GetOrganizationId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case for checking if a user is eligible for Stripe.
 */
class GetStripeEligibility @Inject constructor(
    private val merchantRepository: MerchantRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
    private val getOrganizationId: GetOrganizationId,
    private val getWiseposEligibility: GetWiseposEligibility,
    private val stripeDataStore: StripeDataStore,
    private val isDisableManualCreditCardForFPPEnabled: IsDisableManualCreditCardForFPPEnabled,
) {
    /**
     * Checks if a user is eligible for stripe
     * @return an Either with the error type of StripeEligibilityError, or
     * a StripeEligibilityStatus with flags relating to each type of card reader
     */
    suspend operator fun invoke(): Either<StripeEligibilityError, StripeEligibilityStatus> =
        withContext(dispatcher) {
            // A missing organization id is reported as the same NetworkErrorStripe as a failed
            // merchant request, so callers cannot tell the two apart.
            val organizerId = getOrganizationId()
                ?: return@withContext Either.Left(StripeEligibilityError.NetworkErrorStripe)

            // The permission check goes through the global OrganizerComponent, so that component
            // must be initialised before this use case is invoked.
            if (OrganizerComponent.component.permissionCacheService
                    .hasPermissionForOrganization(
                        organizerId,
                        PermissionName.ADMIN
                    )
            ) {
                return@withContext getPayoutSettings(organizerId)
            } else {
                // getDefaultAdapter returns null on devices without NFC hardware, so this tests
                // for the hardware, not whether NFC is switched on.
                val isTappingAvailable = NfcAdapter.getDefaultAdapter(context) != null

                return@withContext Either.Right(
                    StripeEligibilityStatus(
                        isTTPSupported = isTappingAvailable,
                        isCardReaderSupported = true,
                        isStripeM2Supported = true,
                        isManualCardReaderSupported = !isDisableManualCreditCardForFPPEnabled(),
                    )
                )
            }
        }

    /**
     * Turns the merchant payment response into reader flags, mapping any Left from the repository
     * to NetworkErrorStripe.
     */
    private suspend fun getPayoutSettings(organizerId: String): Either<StripeEligibilityError, StripeEligibilityStatus> {
        return when (val response =
            merchantRepository.getMerchantPayment(organizerId, null)) {
            is Either.Right -> {
                var isWiseposEligible = false
                var isStripeM2Eligible = false
                var isTtpEligible = false
                var isManualCardEligible = false

                // Wisepos is only evaluated when there is exactly one payout setting. With zero or
                // several it stays false and the data store is left untouched.
                if (response.value.payoutSettings.size == 1) {
                    val element = response.value.payoutSettings[0]
                    isWiseposEligible = getWiseposEligibility(element)
                    if (isWiseposEligible) {
                        stripeDataStore.saveCurrentCountry(response.value.payoutSettings[0].country)
                        stripeDataStore.saveLocationIdCountry(response.value.payoutSettings[0].stripeAccountLocation)
                    }
                }
                // Each flag is an OR across all payout settings; once true, its check is skipped
                // for later entries. For example, TTP values false, true, false give true. An
                // empty list leaves every flag false.
                response.value.payoutSettings.forEach {
                    if (!isTtpEligible) isTtpEligible = it.isTTPEnabled()
                    if (!isStripeM2Eligible) isStripeM2Eligible = it.isStripeM2Enabled()
                    if (!isManualCardEligible)
                            // With the toggle off, any single payout setting makes manual entry
                            // eligible; with it on, at least one setting must support manual card
                            // readers.
                            isManualCardEligible = if (isDisableManualCreditCardForFPPEnabled()) it.isManualCardReaderSupported() else true
                }

                // Tap-to-pay needs both merchant eligibility and NFC hardware on the device.
                val isTappingAvailable = isTtpEligible && NfcAdapter.getDefaultAdapter(context) != null

                return Either.Right(
                    StripeEligibilityStatus(
                        isTTPSupported = isTappingAvailable,
                        isCardReaderSupported = isWiseposEligible,
                        isStripeM2Supported = isStripeM2Eligible,
                        isManualCardReaderSupported = isManualCardEligible,
                    ),
                )
            }
            is Either.Left -> Either.Left(StripeEligibilityError.NetworkErrorStripe)
        }
    }
}

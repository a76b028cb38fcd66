/*
 * Looks up the current organization's payment-processor status and turns it into merchant info or
 * a MerchantError. The organization id is read first. A missing id or a failed repository lookup
 * both yield NetworkErrorWisePOS. A successful lookup passes only when its country is non-null and
 * accepted by IsUserFromUS; otherwise it yields CountryValidationFailed.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import android.content.Context

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.organizer.merchant.data.repo.MerchantRepository
import com.callevik.organizer.merchant.usecase.IsUserFromUS
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.settings.cardreaderlisting.domain.model.MerchantError
import com.callevik.organizer.settings.cardreaderlisting.domain.model.OrganizerMerchantInfo

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMerchantStatus @Inject constructor(
    private val merchantRepository: MerchantRepository,
    private val isUserFromUS: IsUserFromUS,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) {
    /**
     * The whole body runs inside withContext(dispatcher), so the id read and the repository call
     * stay off the caller's thread.
     */
    suspend operator fun invoke(): Either<MerchantError, OrganizerMerchantInfo> = withContext(dispatcher) {
        val organizationId = OrganizationDao.getCurrentOrganizationId(context)
        if (organizationId == null) {
            Either.Left(MerchantError.NetworkErrorWisePOS)
        } else {
            // Any Left from the repository becomes NetworkErrorWisePOS, and its failure detail is
            // dropped.
            when (val merchantOrFailure = merchantRepository.getStripeStatus(organizationId)) {
                is Either.Left -> Either.Left(MerchantError.NetworkErrorWisePOS)

                is Either.Right -> with(merchantOrFailure.value) {
                    // The null check short-circuits, so isUserFromUS only receives a non-null
                    // country. The repository's isEnabled is reported as
                    // isFinancialProfileComplete.
                    if (country != null && isUserFromUS(country)) {
                        Either.Right(
                            OrganizerMerchantInfo(
                                isFinancialProfileComplete = isEnabled,
                                isUserFromUS = true,
                            ),
                        )
                    } else {
                        Either.Left(MerchantError.CountryValidationFailed)
                    }
                }
            }
        }
    }
}

/*
 * Decides whether the WisePOS card reader can be offered, returning either an error or the
 * merchant's financial-profile state. Checks run in a fixed order, and the first failure stops the
 * rest: the feature flag, then merchant info for the current organization, then the merchant's
 * country, then the merchant status. The fetched status is turned into an enum and passed to the
 * merchant validation use case, whose answer becomes isFinancialProfileComplete.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import android.content.Context
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.organizer.merchant.data.repo.MerchantRepository
import com.callevik.organizer.merchant.usecase.CountryValidationUseCase
import com.callevik.organizer.merchant.usecase.MerchantValidationUseCase
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.settings.cardreaderlisting.domain.model.WisePOSCardReaderError
import com.callevik.organizer.settings.cardreaderlisting.domain.model.WisePOSCardReaderInfo
import com.callevik.organizer.settings.cardreaderlisting.featureflag.wisePOSFeatureFlag
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetWisePOSCardReaderVisibility @Inject constructor(
    private val merchantRepository: MerchantRepository,
    private val countryValidationUseCase: CountryValidationUseCase,
    private val merchantValidationUseCase: MerchantValidationUseCase,
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
    @ApplicationContext private val context: Context
) {

    suspend operator fun invoke(): Either<WisePOSCardReaderError, WisePOSCardReaderInfo> {
        val featureFlagStatus = getFeatureFlagStatus(wisePOSFeatureFlag)

        // Any status other than Enabled returns here, before any repository call is made.
        if (featureFlagStatus != Status.Enabled) {
            return WisePOSCardReaderError.FeatureFlagDisabled.left()
        }

        // The organization id is looked up only after the flag passes, and it feeds both
        // repository calls.
        val organizationId = OrganizationDao.getCurrentNonNullOrganizationId(context)

        // Any Left from getMerchantInfo is reported as NetworkErrorWisePOS, whatever it holds.
        val merchantInfo = when (
            val merchantInfoResult = merchantRepository
                .getMerchantInfo(
                    organizationId = organizationId
                )
        ) {
            is Either.Left -> return WisePOSCardReaderError.NetworkErrorWisePOS.left()
            is Either.Right -> merchantInfoResult.value
        }

        val isValidCountry = countryValidationUseCase.invoke(merchantInfo.country)

        // When the country check fails, the merchant status is never fetched.
        if (!isValidCountry) {
            return WisePOSCardReaderError.CountryValidationFailed.left()
        }

        // The status lookup needs the merchantId from the earlier info result, so the two calls
        // must run in this order.
        return when (
            val merchantStatusResult = merchantRepository
                .getMerchantStatus(
                    organizationId = organizationId,
                    merchantId = merchantInfo.merchantId
                )
        ) {
            is Either.Left -> WisePOSCardReaderError.NetworkErrorWisePOS.left()
            is Either.Right -> WisePOSCardReaderInfo(
                isFinancialProfileComplete = merchantValidationUseCase(merchantStatusResult.value.getMerchantStatusEnum())
            ).right()
        }
    }
}

package com.callevik.platform.affiliatecode.domain.usecase

import com.callevik.platform.affiliatecode.domain.model.AffiliateCode
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository
import javax.inject.Inject

/**
 * Returns the current affiliate code. A blank code is no code: it is cleared and Default is
 * returned, so callers never add an empty aff parameter.
 */
class GetAffiliateCode @Inject constructor(
    private val repository: AffiliateCodeRepository,
    private val clearAffiliateCode: ClearAffiliateCode,
) {
    operator fun invoke(): AffiliateCode {
        val affiliateCode = repository.getAffiliateCode()
        if (affiliateCode is AffiliateCode.Native && affiliateCode.affiliateCode.isBlank()) {
            clearAffiliateCode()
            return AffiliateCode.Default
        }
        return affiliateCode
    }
}

package com.callevik.platform.affiliatecode.domain.usecase

import com.callevik.platform.affiliatecode.domain.model.AffiliateCode
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository
import javax.inject.Inject

/**
 * Stores the affiliate code that came with the app's entry (for example a shared link).
 */
class SetAffiliateCode @Inject constructor(
    private val repository: AffiliateCodeRepository,
) {
    operator fun invoke(affiliateCode: String) {
        repository.setAffiliateCode(AffiliateCode.Native(affiliateCode))
    }
}

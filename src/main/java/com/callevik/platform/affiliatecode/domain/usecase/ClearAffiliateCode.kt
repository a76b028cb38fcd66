package com.callevik.platform.affiliatecode.domain.usecase

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository
import javax.inject.Inject

/**
 * Drops the current affiliate code; later reads give AffiliateCode.Default.
 */
class ClearAffiliateCode @Inject constructor(
    private val repository: AffiliateCodeRepository,
) {
    operator fun invoke() {
        repository.clearAffiliateCode()
    }
}

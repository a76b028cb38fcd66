package com.callevik.platform.affiliatecode.data

import com.callevik.android.analytics.Analytics
import com.callevik.platform.affiliatecode.domain.model.AffiliateCode
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository
import javax.inject.Inject

/**
 * Keeps the code in memory for the life of the process, and reports every change to analytics so
 * the events that follow carry the current code (Default clears it there too).
 */
class AffiliateCodeLocalDataSource @Inject constructor(
    private val analytics: Analytics,
) : AffiliateCodeRepository {

    private var affiliateCode: AffiliateCode = AffiliateCode.Default

    override fun getAffiliateCode(): AffiliateCode = affiliateCode

    override fun setAffiliateCode(affiliateCode: AffiliateCode) {
        this.affiliateCode = affiliateCode
        analytics.trackAffiliateCode(affiliateCode)
    }

    override fun clearAffiliateCode() {
        setAffiliateCode(AffiliateCode.Default)
    }
}

package com.callevik.platform.affiliatecode.domain.di

import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository
import com.callevik.platform.affiliatecode.domain.usecase.ClearAffiliateCode
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode
import com.callevik.platform.affiliatecode.domain.usecase.SetAffiliateCode
import dagger.Module
import dagger.Provides

@Module
class AffiliateCodeModule {

    @Provides
    fun providesGetAffiliateCode(
        repository: AffiliateCodeRepository,
        clearAffiliateCode: ClearAffiliateCode,
    ): GetAffiliateCode = GetAffiliateCode(repository, clearAffiliateCode)

    @Provides
    fun providesSetAffiliateCode(repository: AffiliateCodeRepository): SetAffiliateCode =
        SetAffiliateCode(repository)

    @Provides
    fun providesClearAffiliateCode(repository: AffiliateCodeRepository): ClearAffiliateCode =
        ClearAffiliateCode(repository)
}

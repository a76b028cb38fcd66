package com.callevik.platform.affiliatecode.data.di

import com.callevik.android.analytics.Analytics
import com.callevik.platform.affiliatecode.data.AffiliateCodeLocalDataSource
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AffiliateCodeRepositoryModule {

    /**
     * Singleton, so every use case reads and writes the same code.
     */
    @Provides
    @Singleton
    fun providesAffiliateCodeRepository(analytics: Analytics): AffiliateCodeRepository =
        AffiliateCodeLocalDataSource(analytics)
}

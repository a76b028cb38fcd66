/*
 * Provides singleton Dagger bindings: a mapper built from the string named build_type, and
 * GetAnalyticsEnvironment backed by a use case wrapping that mapper, so callers get the
 * environment derived from the build type.
 */
package com.callevik.android.analytics.di

import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper
import com.callevik.android.analytics.usecase.GetAnalyticsEnvironmentUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsEnvironmentMapper(@Named("build_type") buildType: String): AnalyticsEnvironmentMapper {
        return AnalyticsEnvironmentMapper(environment = buildType)
    }

    @Provides
    @Singleton
    fun provideGetAnalyticsEnvironment(appEnvironmentMapper: AnalyticsEnvironmentMapper): GetAnalyticsEnvironment {
        return GetAnalyticsEnvironmentUseCase(appEnvironmentMapper)
    }

}

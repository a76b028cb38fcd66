/*
 * Provides LogAnalyticsAdapter as a singleton backed by the injected Develytics, so
 * AnalyticsModule receives one shared instance.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Develytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LogAnalyticsAdapterModule {
    @Provides
    @Singleton
    fun provideLogAnalyticsAdapter(develytics: Develytics): LogAnalyticsAdapter =
        LogAnalyticsAdapter(develytics)
}

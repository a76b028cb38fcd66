/*
 * Provides the singleton Develytics, which sends each call to LogDevelytics and then the Datadog
 * implementation, plus one shared TracesStack instance.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.TracesStack
import com.callevik.android.integrations.datadog.DevelyticsDatadog
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DevelyticsModule {
    @Provides
    @Singleton
    fun provideDevelytics(
        logDevelytics: LogDevelytics,
        datadogDevelytics: DevelyticsDatadog
    ): Develytics = DevelyticsDelegate(listOf(logDevelytics, datadogDevelytics))

    /**
     * A single TracesStack is shared by everything that injects it.
     */
    @Provides
    @Singleton
    fun provideTracesStack(): TracesStack = TracesStack()
}

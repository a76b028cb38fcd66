/*
 * Binds the app-wide Analytics singleton to a multicast delegate that forwards every call first to
 * HeapAnalytics, then to LogAnalyticsAdapter.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.integrations.heap.HeapAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provideAnalytics(
        heapAnalytics: HeapAnalytics,
        logAnalyticsAdapter: LogAnalyticsAdapter
    ): Analytics = AnalyticsMulticastDelegate(listOf(heapAnalytics, logAnalyticsAdapter))
}

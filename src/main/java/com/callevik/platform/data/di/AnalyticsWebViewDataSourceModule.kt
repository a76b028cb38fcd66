/*
 * Binds AnalyticsWebViewRepository to one app-wide AnalyticsWebViewLocalDataSource that is built
 * around the injected HeapWrapper.
 */
package com.callevik.platform.data.di

import com.callevik.android.integrations.heap.HeapWrapper
import com.callevik.platform.data.AnalyticsWebViewLocalDataSource
import com.callevik.platform.domain.model.AnalyticsWebViewRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsWebViewDataSourceModule {
    @Provides
    @Singleton
    fun providesAnalyticsWebview(heapWrapper: HeapWrapper): AnalyticsWebViewRepository =
        AnalyticsWebViewLocalDataSource(heapWrapper)
}

/*
 * Hilt bindings for the Heap integration: one app-wide HeapAnalytics built from a HeapWrapper, the
 * named environment id and Develytics.
 */
package com.callevik.android.integrations.heap.di

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.integrations.heap.HeapAnalytics
import com.callevik.android.integrations.heap.HeapWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
class HeapModule {
    /**
     * Singleton scope means every consumer shares one HeapAnalytics, and with it one wrapper.
     */
    @Provides
    @Singleton
    fun provideHeapAnalytics(
        heapWrapper: HeapWrapper,
        @Named("heap_environment_id") heapEnvironmentId: String,
        develytics: Develytics
    ): HeapAnalytics {
        return HeapAnalytics(
            heapWrapper = heapWrapper,
            develytics = develytics,
            heapEnvironmentId = heapEnvironmentId
        )
    }

    /**
     * Unscoped, so each injection point asking for HeapWrapper directly gets a new instance.
     */
    @Provides
    fun provideHeapWrapper(
        @ApplicationContext applicationContext: Context
    ) = HeapWrapper(applicationContext)
}

/*
 * Supplies CrashLogAdapter as the singleton CrashLogStrategy, so crash log messages and errors are
 * reported through the injected Develytics.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Develytics
import com.callevik.shared.log.CrashLogStrategy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CrashLogAdapterModule {
    @Provides
    @Singleton
    fun provideCrashLogAdapterAdapter(develytics: Develytics): CrashLogStrategy {
        return CrashLogAdapter(develytics)
    }
}

/*
 * Registers a Dagger provider that creates a single MemoryLeakDetectorWrapper per singleton
 * component, so every injection site shares one instance.
 */
package com.callevik.integrations.leakcanary.di

import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MemoryLeakModule {

    @Provides
    @Singleton
    fun providesMemoryLeakDetectorWrapper() = MemoryLeakDetectorWrapper()
}

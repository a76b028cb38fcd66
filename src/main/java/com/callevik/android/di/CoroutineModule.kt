/*
 * Provides coroutine dispatchers and scopes to Dagger under qualifier annotations. Each scope
 * starts from MainScope, which has a SupervisorJob, and plus puts the named dispatcher in place of
 * Main.
 */
package com.callevik.android.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

@Module
class CoroutineModule {

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Main.immediate runs work at once when the caller is already on the main thread.
     */
    @MainScope
    @Provides
    fun provideMainScope(): CoroutineScope = kotlinx.coroutines.MainScope() + Dispatchers.Main.immediate

    @DefaultScope
    @Provides
    fun provideDefaultScope(): CoroutineScope = kotlinx.coroutines.MainScope() + Dispatchers.Default

    /**
     * These methods are unscoped, so every injection gets a new scope with its own job.
     */
    @IoScope
    @Provides
    fun provideIoScope(): CoroutineScope = kotlinx.coroutines.MainScope() + Dispatchers.IO

}

/*
 * Exposes Dispatchers.Main as the unqualified CoroutineDispatcher binding, so any plain dispatcher
 * injection runs on the main thread.
 */
package com.callevik.organizer.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineDispatchersModule {

    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}

/*
 * Republishes the @IoScope coroutine scope as a singleton named "application", so that injection
 * points asking for that name receive the same scope.
 */
package com.callevik.shared.application.di

import com.callevik.android.di.IoScope

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
public class ApplicationModule {
    @Provides
    @Named("application")
    @Singleton
    public fun provideApplicationScope(@IoScope scope: CoroutineScope): CoroutineScope =
        scope
}

/*
 * Dagger module that supplies one shared IsWebViewDebuggingEnabled per singleton component, built
 * with its no-argument constructor.
 */
package com.callevik.shared.debug.di

import com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class IsWebViewDebuggingEnabledModule {

    @Provides
    @Singleton
    fun providesIsWebViewDebuggingEnabled(): IsWebViewDebuggingEnabled {
        return IsWebViewDebuggingEnabled()
    }
}

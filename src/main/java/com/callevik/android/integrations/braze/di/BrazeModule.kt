/*
 * Dagger module that wires up the Braze integration. It adds BrazeApplicationInitializer to the
 * set of application initializers, and it provides the Braze SDK instance and the enabled check.
 */
package com.callevik.android.integrations.braze.di

import android.app.Application
import com.braze.Braze
import com.callevik.android.integrations.braze.BrazeApplicationInitializer
import com.callevik.android.platform.initialization.ApplicationInitializer
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class BrazeModule {

    @Binds
    @IntoSet
    abstract fun bindBrazeApplicationInitializer(
        brazeApplicationInitializer: BrazeApplicationInitializer
    ): ApplicationInitializer

    companion object {

        @Provides
        fun providesBraze(application: Application): Braze {
            return Braze.getInstance(application)
        }

        @Provides
        fun provideIsBrazeEnabled(): IsBrazeEnabled {
            // This check always answers true, so GetBrazeIDFromSDK, which takes it as a
            // dependency, always returns the SDK device ID.
            return object : IsBrazeEnabled {
                override fun invoke(): Boolean {
                    return true
                }
            }
        }
    }
}

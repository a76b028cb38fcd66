/*
 * A Dagger module that provides an IsBrazeVendorEnabled whose invoke always returns true.
 */
package com.callevik.android.integrations.onesignal.di

import dagger.Module
import dagger.Provides

@Module
object OneSignalModule {

    @Provides
    fun provideIsBrazeVendorEnabled(): IsBrazeVendorEnabled = object : IsBrazeVendorEnabled {
        override fun invoke(): Boolean = true
    }
}

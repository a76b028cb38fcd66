/*
 * Binds IsNightModeEnabled to NightModeImpl using the application context; the binding is
 * unscoped, so each injection gets a new instance holding only that context.
 */
package com.callevik.android.shared.bindings.nightmode

import android.content.Context

import com.callevik.android.theme.nightmode.IsNightModeEnabled

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class NightModeModule {

    @Provides
    fun providesNightModeImpl(
        @ApplicationContext context: Context
    ): IsNightModeEnabled {
        return NightModeImpl(context)
    }
}

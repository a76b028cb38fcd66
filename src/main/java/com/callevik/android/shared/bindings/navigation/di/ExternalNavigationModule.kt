/*
 * Supplies ExternalNavigation backed by the application Context, so callers can open a URL in a
 * Chrome Custom Tab without handing over an Activity; both arguments pass unchanged to the Context
 * extension.
 */
package com.callevik.android.shared.bindings.navigation.di

import android.content.Context

import com.callevik.android.shared.presentation.navigation.ExternalNavigation
import com.callevik.shared.utilities.openUrlInChromeCustomTab

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal class ExternalNavigationModule {

    @Provides
    fun provideExternalNavigation(
        @ApplicationContext context: Context
    ): ExternalNavigation {

        return object : ExternalNavigation {
            override fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {

                // The context receiver picks the Context extension, not this same-named override,
                // which would recurse.
                context.openUrlInChromeCustomTab(
                    url = url,
                    tryMultiWindow = tryMultiWindow
                )
            }
        }
    }
}

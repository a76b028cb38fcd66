/*
 * Hilt module in the singleton component that supplies OpenOnMaps from the application context, a
 * logger and the ExternalNavigation passed in as openInChrome. The provider has no scope
 * annotation, so each injection builds a new OpenOnMaps.
 */
package com.callevik.android.shared.bindings.share

import android.content.Context

import com.callevik.android.shared.presentation.navigation.ExternalNavigation
import com.callevik.android.shared.presentation.share.OpenOnMaps
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShareBindingsModule {

    @Provides
    fun provideOpenMap(
        @ApplicationContext context: Context,
        logger: Logger,
        openInChrome: ExternalNavigation,
    ): OpenOnMaps {
        return OpenOnMaps(
            context = context,
            openInChrome = openInChrome,
            logger = logger,
        )
    }
}

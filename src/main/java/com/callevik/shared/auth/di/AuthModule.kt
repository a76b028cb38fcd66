/*
 * Dagger module that builds the token handler from the injected logger, analytics tracker,
 * application context and authentication. The provider has no scope annotation, so each injection
 * gets a new handler with its own isLoggingOut flag.
 */
package com.callevik.shared.auth.di

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.auth.Authentication
import com.callevik.platform.logger.Logger
import com.callevik.shared.auth.UnauthorizedTokenHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class AuthModule {
    @Provides
    fun provideUnauthorizedTokenHandler(
        logger: Logger,
        develytics: Develytics,
        @ApplicationContext context: Context,
        authentication: Authentication
    ): UnauthorizedTokenHandler {
        return UnauthorizedTokenHandler(
            context = context,
            authentication = authentication,
            logger = logger,
            develytics = develytics
        )
    }
}

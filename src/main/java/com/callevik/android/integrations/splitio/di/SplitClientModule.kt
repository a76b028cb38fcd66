/*
 * Builds the single app-wide SplitClient for dependency injection: the injected API token, client
 * config and application context go into a SplitFactory, one debug line is logged, and the
 * factory's client is handed out.
 */
package com.callevik.android.integrations.splitio.di

import android.content.Context

import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key

import javax.inject.Named
import javax.inject.Singleton

@Module
internal class SplitClientModule {

    @Provides
    @Singleton
    fun provideSplitIOClient(
        @ApplicationContext context: Context,
        config: SplitClientConfig,
        @Named("split_io_api_token")
        apiToken: String,
        logger: Logger
    ): SplitClient {
        // The matching key given to Split is the constant "key", not a per-user value, so every
        // install is evaluated under that same key.
        val factory: SplitFactory = SplitFactoryBuilder.build(
            apiToken,
            Key("key"),
            config,
            context
        )

        logger.d(
            tag = "SplitClientModule",
            message = "Provide SplitIO client."
        )
        return factory.client()
    }
}

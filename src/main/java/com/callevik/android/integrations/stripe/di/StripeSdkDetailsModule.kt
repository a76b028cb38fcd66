/*
 * Wires the Stripe Terminal SDK into the graph: a network data source over StripeApi, the SDK's
 * Terminal singleton and its companion, the StripeTerminal interface bound to StripeTerminalImpl,
 * an application CoroutineScope, a shared reader callback and the ConnectReader use case.
 */
package com.callevik.android.integrations.stripe.di

import com.callevik.android.integrations.stripe.data.api.StripeApi
import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.datasources.StripeApiDataSource
import com.callevik.android.integrations.stripe.data.datasources.StripeApiNetworkDataSource
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback
import com.callevik.android.integrations.stripe.data.repository.StripeTerminalImpl
import com.callevik.android.integrations.stripe.usecase.ConnectReader
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class StripeSdkDetailsModule {

    @Provides
    fun provideStripeSdkService(api: StripeApi, apiCallProcessor: ApiCallProcessor): StripeApiDataSource {
        return StripeApiNetworkDataSource(api, apiCallProcessor)
    }

    @Singleton
    @Provides
    fun provideTerminalLazyInstance(): Terminal = Terminal.getInstance()

    @Singleton
    @Provides
    fun provideTerminalInstance(): Terminal.Companion = Terminal

    @Provides
    fun provideStripeTerminal(stripeTerminalImpl: StripeTerminalImpl): StripeTerminal {
        return stripeTerminalImpl
    }

    @Provides
    @ApplicationScope
    fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Singleton
    @Provides
    fun provideStripeM2ReaderCallback(): StripeM2ReaderCallback = StripeM2ReaderCallback()

    @Provides
    fun provideConnectReader(
        terminal: Lazy<Terminal>,
        logger: Logger,
        stripeCache: StripeCache,
        stripeM2ReaderCallback: StripeM2ReaderCallback
    ): ConnectReader = ConnectReader(terminal, logger, stripeCache, stripeM2ReaderCallback)
}

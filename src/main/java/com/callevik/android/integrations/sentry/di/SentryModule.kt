/*
 * Dagger module that wires up the Sentry integration. It builds one SentryWrapper per component
 * from the application context, the DSN string bound under the name "sentry_dsn" and a tracer over
 * Sentry transactions. That same wrapper is then handed to the singleton DevelyticsSentry,
 * together with the environment lookup, the application-wide coroutine scope and the phone info
 * source.
 */
package com.callevik.android.integrations.sentry.di

import android.content.Context
import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.develytics.GenericTracer
import com.callevik.android.analytics.develytics.SpanStarter
import com.callevik.android.configuration.domain.GetPhoneInfo
import com.callevik.android.integrations.sentry.DevelyticsSentry
import com.callevik.android.integrations.sentry.helper.SentryWrapper
import com.callevik.android.integrations.sentry.helper.SpanStarterSentry
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.ITransaction
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class SentryModule {

    @Singleton
    @Provides
    fun provideDevelyticsAdapter(
        getEnvironment: GetAnalyticsEnvironment,
        @Named("application") coroutineScope: CoroutineScope,
        getPhoneInfo: GetPhoneInfo,
        sentryWrapper: SentryWrapper,
    ): DevelyticsSentry {
        return DevelyticsSentry(getEnvironment, coroutineScope, getPhoneInfo, sentryWrapper)
    }

    @Singleton
    @Provides
    fun provideSentryWrapper(
        @ApplicationContext context: Context,
        @Named("sentry_dsn") dsn: String,
        tracer: GenericTracer<ITransaction>,
    ): SentryWrapper {
        return SentryWrapper(context, dsn, tracer)
    }

    @Provides
    fun provideSpanStarter(): SpanStarter<ITransaction> {
        return SpanStarterSentry()
    }
}

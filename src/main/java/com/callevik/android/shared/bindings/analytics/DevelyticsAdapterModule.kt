/*
 * Supplies what the Develytics setup needs: a log-backed Develytics, two named strings and a
 * GetPhoneInfo implementation built on the legacy phoneInfo helper.
 */
package com.callevik.android.shared.bindings.analytics

import android.content.Context
import com.callevik.android.configuration.domain.GetPhoneInfo
import com.callevik.android.configuration.model.PhoneInfo
import com.callevik.android.di.IoDispatcher
import com.callevik.app.shared.bindings.R
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Module
class DevelyticsAdapterModule {
    @Provides
    @Singleton
    fun provideLogDevelytics(
        log: Logger
    ): LogDevelytics = LogDevelytics(log)

    /**
     * Not scoped as a singleton, so the string resource is read again each time this qualifier is
     * injected.
     */
    @Provides
    @Named("sentry_dsn")
    fun provideHeapEnvironmentId(@ApplicationContext context: Context): String =
        context.getString(R.string.sentry_dsn)

    /**
     * The named build type is the constant "release"; nothing here reads it from the build
     * configuration.
     */
    @Provides
    @Named("build_type")
    @Singleton
    fun provideBuildType(): String = "release"

    @Provides
    @Singleton
    fun provideGetPhoneInfo(
        @ApplicationContext context: Context,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GetPhoneInfo = object : GetPhoneInfo {
        // Switches to the injected IO dispatcher before reading the legacy phone info, then copies
        // its seven fields one to one into the PhoneInfo model.
        override suspend fun invoke(): PhoneInfo =
            withContext(dispatcher) {
                context.phoneInfo.let { legacyInfo ->
                    PhoneInfo(
                        deviceId = legacyInfo.deviceId,
                        deviceMake = legacyInfo.deviceMake,
                        deviceModel = legacyInfo.deviceModel,
                        deviceVersion = legacyInfo.deviceVersion,
                        carrierName = legacyInfo.carrierName,
                        appVersion = legacyInfo.appVersion,
                        countryCode = legacyInfo.countryCode
                    )
                }
            }
    }
}

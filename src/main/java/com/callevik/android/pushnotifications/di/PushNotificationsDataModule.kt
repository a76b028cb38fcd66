/*
 * Wires the data layer of push notifications. This covers the message parser, the network
 * datasource over the Retrofit-built PushApi, the DataStore-backed channel storage, the locale and
 * time zone resolvers, and the repository that combines them. Every binding here is a singleton,
 * so each object is created once per component and shared. Storage flows from the Context
 * extension DataStore into PushChannelsStorageDatasource and then into the repository, alongside
 * the network datasource.
 */
package com.callevik.android.pushnotifications.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.domain.GetPhoneInfo
import com.callevik.android.di.IoDispatcher
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.android.pushnotifications.data.GetApplicationInfo
import com.callevik.android.pushnotifications.data.LocaleResolver
import com.callevik.android.pushnotifications.data.RemoteMessageParser
import com.callevik.android.pushnotifications.data.TimeZoneResolver
import com.callevik.android.pushnotifications.data.UriNormalizer
import com.callevik.android.pushnotifications.data.api.PushApi
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto
import com.callevik.android.pushnotifications.data.repository.DataPushNotificationsRepository
import com.callevik.android.pushnotifications.di.network.PushNotifications
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.auth.IsUserLogged
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

@Module
class PushNotificationsDataModule {

    @Provides
    @Singleton
    fun provideRemoteMessageParser(uriNormalizer: UriNormalizer): RemoteMessageParser {
        return RemoteMessageParser(uriNormalizer)
    }

    @Provides
    @Singleton
    fun providePushNotificationsNetworkDatasource(
        pushApi: PushApi,
        apiCallProcessor: ApiCallProcessor,
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ): PushNotificationsNetworkDatasource {
        return PushNotificationsNetworkDatasource(
            pushApi = pushApi,
            apiCallProcessor = apiCallProcessor,
            dispatcher = dispatcher,
        )
    }

    /**
     * The IsUserLogged dependency is passed to the repository under the parameter name
     * isUserAuthenticated. Named arguments keep each dependency matched to its parameter.
     */
    @Provides
    @Singleton
    fun providePushNotificationsRepository(
        @ApplicationContext context: Context,
        pushNotificationsNetworkDatasource: PushNotificationsNetworkDatasource,
        pushChannelsStorageDatasource: PushChannelsStorageDatasource,
        getApplicationInfo: GetApplicationInfo,
        getPhoneInfo: GetPhoneInfo,
        localeResolver: LocaleResolver,
        timeZoneResolver: TimeZoneResolver,
        isUserAuthenticated: IsUserLogged,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        logger: Logger,
        develytics: Develytics,
    ): PushNotificationsRepository = DataPushNotificationsRepository(
        context = context,
        pushNotificationsNetworkDatasource = pushNotificationsNetworkDatasource,
        pushChannelsStorageDatasource = pushChannelsStorageDatasource,
        getApplicationInfo = getApplicationInfo,
        getPhoneInfo = getPhoneInfo,
        localeResolver = localeResolver,
        timeZoneResolver = timeZoneResolver,
        isUserAuthenticated = isUserAuthenticated,
        dispatcher = dispatcher,
        logger = logger,
        develytics = develytics,
    )

    @Provides
    @Singleton
    fun provideLocaleResolver(logger: Logger): LocaleResolver {
        return LocaleResolver(logger)
    }

    @Provides
    @Singleton
    fun provideTimeZoneResolver(): TimeZoneResolver {
        return TimeZoneResolver()
    }

    @Provides
    @Singleton
    fun providePushApi(@PushNotifications retrofit: Retrofit): PushApi {
        return retrofit.create(PushApi::class.java)
    }

    @Provides
    @Singleton
    fun providePushChannelsStorageDatasource(
        pushChannelPreferencesDataStore: DataStore<PushChannelPreferencesDto>,
    ): PushChannelsStorageDatasource = PushChannelsStorageDatasource(pushChannelPreferencesDataStore)

    /**
     * Returns the DataStore held by the Context extension property. DataStore allows only one
     * active instance per file, and the dataStore delegate together with this singleton scope
     * keeps it to one.
     */
    @Provides
    @Singleton
    fun providePushChannelsStorageDataStore(
        @ApplicationContext context: Context,
    ): DataStore<PushChannelPreferencesDto> = context.pushChannelPreferencesDataStore
}

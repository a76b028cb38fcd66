/*
 * Dagger module that creates the guest-list Retrofit service from the unqualified Retrofit
 * binding, which NetworkModule supplies, and wraps that service in DefaultGuestListDataSource.
 * Both are singletons, so there is one service and one data source per component.
 */
package com.callevik.features.guestlist.data.di

import com.callevik.features.guestlist.data.api.GuestListServiceApi
import com.callevik.features.guestlist.data.api.datasource.DefaultGuestListDataSource
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class ApiModule {
    @Provides
    @Singleton
    fun provideGuestListApi(retrofit: Retrofit): GuestListServiceApi =
        retrofit.create(GuestListServiceApi::class.java)

    @Provides
    @Singleton
    fun provideGuestListDataSource(api: GuestListServiceApi): GuestListDataSource =
        DefaultGuestListDataSource(api)
}

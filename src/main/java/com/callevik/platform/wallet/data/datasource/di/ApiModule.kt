package com.callevik.platform.wallet.data.datasource.di

import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.platform.wallet.data.datasource.api.WalletApi
import com.callevik.platform.wallet.data.datasource.datasources.WalletNetworkDataSource
import com.callevik.platform.wallet.domain.repository.WalletRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Dagger module for creating the API.
 */
@Module
class ApiModule {

    /**
     * Provides the converter that will turn JSON from network into data objects.
     */
    @Provides
    @Singleton
    @Wallet
    fun provideWalletConverterFactory(): Converter.Factory =
        MoshiConverterFactory.create()

    /**
     * Provides a retrofit instance with the given converter factories, which will be used to create API instances.
     */
    @Provides
    @Singleton
    @Wallet
    fun provideWalletRetrofit(
        retrofit: Retrofit,
        @Wallet converterFactory: Converter.Factory
    ): Retrofit {
        // newBuilder copies the shared Retrofit, so the changes below stay local and the injected
        // instance keeps its own converters.
        return retrofit.newBuilder()
            .also {
                // Gson-free ordering matters: Retrofit uses the first factory that accepts a type,
                // so any existing Moshi factory is removed before the wallet one is appended.
                it.converterFactories().removeAll(
                    retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
                )
            }
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Provides the API, generated through Retrofit, which allows us to interact with the APIs endpoints in Kotlin.
     */
    @Provides
    @Singleton
    fun providesWalletAPI(
        retrofit: Retrofit,
        getWebHost: GetWebHost,
        @Wallet converterFactory: Converter.Factory
    ): WalletApi {
        // Same converter swap as above, but pointed at the web host; the trailing slash is needed
        // because Retrofit requires base URLs to end in one.
        return retrofit.newBuilder()
            .baseUrl("${getWebHost()}/")
            .also {
                it.converterFactories().removeAll(
                    retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
                )
            }.addConverterFactory(converterFactory).build().create(WalletApi::class.java)
    }

    /**
     * Not scoped, so each injection gets a new data source wrapping the singleton API.
     */
    @Provides
    fun provideWalletDataSource(api: WalletApi): WalletRepository =
        WalletNetworkDataSource(api)
}

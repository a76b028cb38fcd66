/*
 * Derives the guest-list Retrofit from the MobileBFF one, keeping its setup and replacing only the
 * base URL.
 */
package com.callevik.features.guestlist.data.di

import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.network.di.MobileBFF
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Setup the retrofit builder to call guest list mobile bff endpoints
 */
@Module
internal class NetworkModule {

    @Provides
    @Singleton
    fun provideGuestListRetrofit(
        @MobileBFF retrofit: Retrofit,
        getHost: GetHost,
    ): Retrofit {
        // The base URL is the scheme, then the host from GetHost, then BASE_URL, so GetHost must
        // leave out the ".com". BASE_URL must end in "/", or Retrofit's baseUrl throws.
        return retrofit.newBuilder()
            .baseUrl(SCHEME + getHost() + BASE_URL)
            .build()
    }

    companion object {
        private const val BASE_URL = ".com/organizer-mobile/api/"
        private const val SCHEME = "https://"
    }
}

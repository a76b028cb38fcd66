/*
 * Builds the engagement-qualified OkHttpClient and Retrofit from the app-wide ones and binds
 * CookieJarImpl as the CookieJar. The cookie jar is applied only when the feature flag is on.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.network.cookies.CookieJarImpl
import com.callevik.platform.engagement.data.featureflags.IsCookieJarEnabled
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
@Module
abstract class EngagementNetworkModule {

    @Binds
    abstract fun bindsCookieJar(cookieJarImpl: CookieJarImpl): CookieJar

    companion object {
        @EventEngagement
        @Provides
        fun providesClient(
            okHttp: OkHttpClient,
            isCookieJarEnabledUseCase: IsCookieJarEnabled,
            cookieJar: CookieJar
        ): OkHttpClient {
            // NewBuilder starts from the base client's configuration and leaves the base client
            // unchanged.
            return okHttp.newBuilder()
                .run {
                    // RunBlocking blocks the injecting thread until the suspending flag call
                    // returns; the flag is read only when this provider runs.
                    if (runBlocking { isCookieJarEnabledUseCase.invoke() }) {
                        cookieJar(cookieJar)
                    } else {
                        // With the flag off, the client keeps whatever cookie jar the base client
                        // had.
                        this
                    }
                }.build()
        }

        @EventEngagement
        @Provides
        fun providesRetrofit(
            @EventEngagement okHttp: OkHttpClient,
            retrofit: Retrofit
        ): Retrofit {
            // Copies the base Retrofit setup and swaps in the engagement client.
            return retrofit.newBuilder()
                .client(okHttp)
                .build()
        }
    }
}

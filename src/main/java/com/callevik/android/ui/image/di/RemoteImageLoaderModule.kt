/*
 * Dagger module supplying one Picasso instance and one RemoteImageLoader that wraps it together
 * with Develytics, each scoped as a singleton. Dagger builds Picasso first because the loader
 * provider takes it as a parameter.
 */
package com.callevik.android.ui.image.di

import android.annotation.SuppressLint
import android.content.Context

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.network.di.External
import com.callevik.android.ui.image.RemoteImageLoader
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Suppress("unused")
@Module
class RemoteImageLoaderModule {

    @Provides
    @Singleton
    fun provideRemoteImageLoader(
        picasso: Picasso,
        develytics: Develytics,
    ): RemoteImageLoader {
        return RemoteImageLoader(picasso, develytics)
    }

    @SuppressLint("CheckResult")
    @Provides
    @Singleton
    fun providePicasso(
        @External okHttpClient: OkHttpClient,
        @ApplicationContext context: Context,
        develytics: Develytics,
    ): Picasso {
        // Downloads go through the external OkHttpClient, and every failed load is reported to
        // Develytics as a rendering error carrying the URI and the exception. Logging and the
        // debug color indicators are turned off.
        return Picasso.Builder(context)
            .downloader(OkHttp3Downloader(okHttpClient))
            .listener { _, uri, exception ->
                develytics.trackError(
                    error = Error.Rendering(
                        name = "Picasso.errorLoading",
                        feature = Feature.DesignSystem,
                        info = "Error when loading $uri",
                        throwable = exception,
                    ),
                )
            }
            .loggingEnabled(false)
            .indicatorsEnabled(false)
            .build()
    }
}

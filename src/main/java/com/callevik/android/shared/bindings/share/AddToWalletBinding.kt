/*
 * Hilt module in the singleton component that builds the wallet sharing helpers. AddToWallet is
 * wired directly from the Google Wallet JWT use case and analytics. AddToPassbook gets a copy of
 * the shared OkHttpClient with the two unauthorized-access interceptors removed, plus the app
 * context, package manager, notification presenter and main coroutine scope.
 */
package com.callevik.android.shared.bindings.share

import android.content.Context
import android.content.pm.PackageManager

import com.callevik.android.analytics.Develytics
import com.callevik.android.di.MainScope
import com.callevik.android.network.auth.NotifyUnauthorizedAccess
import com.callevik.android.network.interceptor.UnauthorizedAccessInterceptor
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.android.shared.presentation.share.AddToPassbook
import com.callevik.android.shared.presentation.share.AddToWallet
import com.callevik.platform.wallet.domain.usecase.GetGoogleWalletJwt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class AddToWalletBinding {

    @Provides
    fun provideAddToWallet(
        getWalletJwt: GetGoogleWalletJwt,
        develytics: Develytics,
    ): AddToWallet {
        return AddToWallet(develytics, getWalletJwt)
    }

    @Provides
    fun provideAddToPassbook(
        @ApplicationContext context: Context,
        packageManager: PackageManager,
        client: OkHttpClient,
        notificationPresenter: NotificationPresenter,
        @MainScope scope: CoroutineScope,
    ): AddToPassbook {
        // newBuilder keeps the injected client's connection pool and settings but copies its
        // interceptor list, so removing entries here leaves the shared client unchanged. Passbook
        // requests then bypass that unauthorized-access handling.
        val passbookClient = client.newBuilder().apply {
            interceptors().removeIf {
                it is NotifyUnauthorizedAccess || it is UnauthorizedAccessInterceptor
            }
        }.build()

        return AddToPassbook(
            context = context,
            packageManager = packageManager,
            client = passbookClient,
            presenter = notificationPresenter,
            scope = scope,
        )
    }
}

/*
 * Builds three interceptors and binds each under its own qualifier, so Dagger can tell apart
 * bindings that share the Interceptor type. NetworkModule includes this module, so it is not
 * installed on its own. Each binding is unscoped, so each injection creates a new interceptor.
 */
package com.callevik.android.network.di

import com.callevik.android.network.auth.NotifyUnauthorizedAccess
import com.callevik.android.network.interceptor.EmptyBodyInterceptor
import com.callevik.android.network.interceptor.NetworkFailureMappingInterceptor
import com.callevik.android.network.interceptor.UnauthorizedAccessInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import okhttp3.Interceptor

@Module
@DisableInstallInCheck
class InterceptorsModule {
    @Provides
    @EmptyBody
    fun provideAuthorizationInterceptor(): Interceptor = EmptyBodyInterceptor()

    @Provides
    @Unauthorized
    fun provideUnauthorizedInterceptor(notifyUnauthorizedAccess: NotifyUnauthorizedAccess): Interceptor =
        UnauthorizedAccessInterceptor(notifyUnauthorizedAccess)

    @Provides
    @NetworkFailure
    fun provideNetworkFailureInterceptor(moshi: Moshi): Interceptor =
        NetworkFailureMappingInterceptor(moshi)
}

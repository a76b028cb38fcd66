/*
 * Builds the network logging objects from Moshi and Develytics. NetworkLogger is passed into
 * LoggingCallWrapper, and CertificateTransparencyLogger is also exposed as the
 * certificate-transparency library's CTLogger type.
 */
package com.callevik.android.network.di

import com.appmattus.certificatetransparency.CTLogger
import com.callevik.android.analytics.Develytics
import com.callevik.android.network.logging.CertificateTransparencyLogger
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.android.network.wrapper.LoggingCallWrapper
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class LoggingModule {
    @Provides
    fun provideNetworkFailureLogger(
        moshi: Moshi,
        develytics: Develytics
    ): NetworkLogger = NetworkLogger(develytics, moshi)

    @Provides
    fun provideLoggingCallWrapper(networkLogger: NetworkLogger): LoggingCallWrapper =
        LoggingCallWrapper(networkLogger)

    /**
     * Binds the CTLogger interface to the CertificateTransparencyLogger provided below. Neither
     * binding is scoped, so each CTLogger injection builds a new CertificateTransparencyLogger
     * from Develytics.
     */
    @Provides
    fun provideCTLogger(certificateTransparencyLogger: CertificateTransparencyLogger): CTLogger =
        certificateTransparencyLogger

    @Provides
    fun provideCertificateTransparencyLogger(
        develytics: Develytics
    ): CertificateTransparencyLogger = CertificateTransparencyLogger(develytics)
}

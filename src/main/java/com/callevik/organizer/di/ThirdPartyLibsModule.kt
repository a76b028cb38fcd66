/*
 * Binds the organizer's InitThirdPartyLibs as the app-wide InitThirdPartyClients. It receives the
 * application context, the coroutine scope named application, the feature-flag and experiments
 * client starters, the push notifications vendor and the logger.
 */
package com.callevik.organizer.di

import android.content.Context

import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor
import com.callevik.organizer.thirdpartylibs.InitThirdPartyLibs
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
class ThirdPartyLibsModule {

    /**
     * Scoped as a singleton, so every request gets the same initializer. The arguments are passed
     * by position, so their order must match the InitThirdPartyLibs constructor's parameter order.
     */
    @Provides
    @Singleton
    fun provideInitThirdPartyLibs(
        @ApplicationContext context: Context,
        @Named("application") applicationScope: CoroutineScope,
        startFeatureFlagClient: StartFeatureFlagClient,
        startExperimentsClient: StartExperimentsClient,
        pushNotificationsVendor: PushNotificationsVendor,
        logger: Logger,
    ): InitThirdPartyClients = InitThirdPartyLibs(
        context,
        applicationScope,
        startFeatureFlagClient,
        startExperimentsClient,
        pushNotificationsVendor,
        logger,
    )
}

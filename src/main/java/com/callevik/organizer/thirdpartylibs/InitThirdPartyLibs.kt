/*
 * Starts the feature-flag client, push notifications and the experiments client when invoked as
 * the InitThirdPartyClients step. The feature-flag start runs in a coroutine on the
 * application-wide scope, so invoke does not wait for it. That coroutine collects the client's
 * status flow and logs each Ready, Error or Initializing status under the feature-flags tag. Push
 * setup and the experiments client then run in sequence on the caller's coroutine.
 */
package com.callevik.organizer.thirdpartylibs

import android.content.Context
import com.callevik.android.configuration.SdkStatus
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor
import com.callevik.platform.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class InitThirdPartyLibs @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("application") private val applicationScope: CoroutineScope,
    private val startFeatureFlagClient: StartFeatureFlagClient,
    private val startExperimentsClient: StartExperimentsClient,
    private val pushNotificationsVendor: PushNotificationsVendor,
    internal val logger: Logger,
) : InitThirdPartyClients {

    /**
     * Because initFeatureFlags only launches and returns at once, push setup and experiments start
     * without waiting for the flag client to report Ready.
     */
    override suspend fun invoke() {
        initFeatureFlags()
        initPushNotifications()
        startExperimentsClient()
    }

    private fun initFeatureFlags() {
        // The collection lasts as long as applicationScope, so every later status change is logged
        // too, and cancelling that scope ends it.
        applicationScope.launch {
            startFeatureFlagClient()
                .collect {
                    when (it) {
                        SdkStatus.Ready -> logger.d(
                            Feature.FeatureFlags.name,
                            "SplitIO client is ready"
                        )
                        SdkStatus.Error -> logger.d(
                            Feature.FeatureFlags.name,
                            "SplitIO SDK has an error when initializing"
                        )
                        SdkStatus.Initializing -> logger.d(
                            Feature.FeatureFlags.name,
                            "SplitIO SDK is initializing"
                        )
                        else -> {
                            // No op
                        }
                    }
                }
        }
    }

    private fun initPushNotifications() {
        pushNotificationsVendor.init()
    }
}

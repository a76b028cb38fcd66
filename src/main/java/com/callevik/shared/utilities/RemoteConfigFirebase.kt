/*
 * Reads build-number thresholds from Firebase Remote Config behind the RemoteConfig interface. The
 * Firebase instance is configured lazily on first access, with a 60-second minimum fetch interval
 * and XML defaults. initialize fetches and activates values and calls its callback only on
 * success. Both getters return the active value, or the default before any fetch has been
 * activated.
 */
package com.callevik.shared.utilities

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import com.callevik.shared.R
import com.callevik.shared.utilities.remoteconfig.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject

class RemoteConfigFirebase @Inject constructor(
    private val develytics: Develytics,
    private val logger: Logger
) : RemoteConfig {
    /**
     * Because this is lazy, settings and defaults are applied the first time initialize or a
     * getter touches remoteConfig. Both calls are asynchronous and are not awaited here.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(MinimumFetchIntervalInSecondsProd)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.firebase_config_defaults)
        remoteConfig
    }

    private var isInitialized: Boolean = false

    override fun initialize(function: (() -> Unit)) {
        try {

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    logger.d(Feature.RemoteConfig, "Completed Listener Successful: ${it.isSuccessful}")
                    isInitialized = it.isSuccessful
                    if (isInitialized) {
                        function()
                    }
                }
        } catch (exception: Exception) {
            logger.d(Feature.RemoteConfig, "Error initializing remote config: $exception")
            develytics.trackEvent(
                Event.UseCase(
                    "FirebaseRemoteConfig",
                    Feature.RemoteConfig,
                    "Error initializing remote config: $exception"
                )
            )
        }
    }

    override val minimumBuildRequired: Long get() {
        // Firebase returns 0 when the key has neither a fetched nor a default value.
        return remoteConfig.getLong("android_minimum_build_required")
    }

    override val minimumBuildRequested: Long get() {
        return remoteConfig.getLong("android_minimum_build_requested")
    }

    private companion object {
        private const val MinimumFetchIntervalInSecondsProd = 60L
        private const val MinimumFetchIntervalInSecondsDebug = 10L
    }
}

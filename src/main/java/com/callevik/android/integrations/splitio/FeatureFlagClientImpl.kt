/*
 * Reads feature flag statuses from a Split client, turning each treatment into Enabled only when
 * it equals "on" and into Disabled otherwise. When the client is not ready, both query methods
 * return each flag's own default status at once. They also register an SDK_READY task that later
 * launches in the main scope and emits the real statuses on onUpdates. Treatments are fetched for
 * every injected flag key, using attributes from getConfigFeatureFlag. Only keys present in the
 * associated map are kept.
 */
package com.callevik.android.integrations.splitio

import com.callevik.android.configuration.featureflag.FeatureFlagClient
import com.callevik.android.configuration.featureflag.toFlagsMap
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.di.MainScope
import com.callevik.platform.logger.Logger

import io.split.android.client.SplitClient
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

private const val SPLIT_ENABLED_FLAG = "on"

class FeatureFlagClientImpl @Inject constructor(
    private val client: SplitClient,
    private val logger: Logger,
    private val getConfigFeatureFlag: GetConfigFeatureFlag,
    @MainScope
    private val scope: CoroutineScope,
    private val featureFlags: @JvmSuppressWildcards Set<FeatureFlag>
) : FeatureFlagClient {

    override val ready: Boolean
        get() = client.isReady()
    /**
     * Created with no replay, so a collector that subscribes after an SDK_READY emission never
     * receives that update.
     */
    private val _onUpdates = MutableSharedFlow<List<FeatureFlagStatus>>()
    override val onUpdates: SharedFlow<List<FeatureFlagStatus>> = _onUpdates.asSharedFlow()

    /**
     * Built on first use from the injected set. It filters out treatments for unknown keys and
     * maps each key back to its flag.
     */
    private val associated: Map<String, FeatureFlag> by lazy {
        featureFlags.toFlagsMap()
    }

    override suspend fun getFeatureFlagStatus(featureFlag: FeatureFlag): FeatureFlagStatus {
        return if (client.isReady()) {
            featureFlagStatus(client, logger, featureFlag)
        } else {
            // Every call made while the client is not ready registers another SDK_READY task, so
            // repeated calls each emit a separate update later.
            client.on(
                SplitEvent.SDK_READY,
                object : SplitEventTask() {
                    override fun onPostExecution(splitClient: SplitClient) {
                        scope.launch {
                            _onUpdates.emit(
                                listOf(
                                    featureFlagStatus(
                                        client = splitClient,
                                        logger, featureFlag
                                    )
                                )
                            )
                        }
                    }
                }
            )

            // The caller gets the flag's own default right away. The Split value arrives only
            // through onUpdates.
            featureFlag.toStatus()
        }
    }

    override suspend fun getFeatureFlagsStatus(): List<FeatureFlagStatus> {
        return if (client.isReady()) {
            featureFlagStatuses(client, logger)
        } else {
            client.on(
                SplitEvent.SDK_READY,
                object : SplitEventTask() {
                    override fun onPostExecution(splitClient: SplitClient) {
                        scope.launch {
                            _onUpdates.emit(
                                featureFlagStatuses(splitClient, logger)
                            )
                        }
                    }
                }
            )

            featureFlags.map(FeatureFlag::toStatus)
        }
    }

    /**
     * Fetches treatments for all flags and then picks the status whose key matches. If Split
     * returned no entry for this flag, it falls back to the flag's default.
     */
    private fun featureFlagStatus(
        client: SplitClient,
        logger: Logger,
        featureFlag: FeatureFlag
    ): FeatureFlagStatus {
        return featureFlagStatuses(client, logger)
            .firstOrNull {
                it.flag.key == featureFlag.key
            } ?: featureFlag.toStatus()
    }

    private fun featureFlagStatuses(
        client: SplitClient,
        logger: Logger
    ): List<FeatureFlagStatus> {

        logger.d(TAG, "fetchAllFeatureFlags.start")
        val treatments =
            client.getTreatments(featureFlags.map { it.key }, getConfigFeatureFlag.invoke())
        logger.d(TAG, "fetchAllFeatureFlags.ready: $treatments")

        // Example: treatments {a=on, b=off, x=on} with associated keys a and b give [a Enabled, b
        // Disabled], and x is dropped.
        return treatments
            .filterKeys { associated.keys.contains(it) }
            .map { (key, value) -> associated[key]?.toStatus(value.toStatus()) }
            .filterNotNull()
    }

    /**
     * Only the exact string "on" counts as Enabled. Any other treatment string becomes Disabled.
     */
    private fun String.toStatus() =
        if (this == SPLIT_ENABLED_FLAG) Status.Enabled else Status.Disabled

    private val TAG = "FeatureFlagClient"
}

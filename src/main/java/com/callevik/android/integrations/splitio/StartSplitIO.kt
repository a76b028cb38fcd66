/*
 * Starts the Split client as a flow of SdkStatus that emits Initializing, then Ready, then
 * completes. When the client is ready, immediately or on the SDK_READY event, treatments for every
 * injected flag key are requested before Ready is sent. The flow's treatments are only logged, not
 * returned. Ready is sent and the channel closed from the application scope because the SDK
 * callback is not a coroutine.
 */
package com.callevik.android.integrations.splitio

import com.callevik.android.configuration.SdkStatus
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import io.split.android.client.SplitClient
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class StartSplitIO @Inject constructor(
    @Named("application")
    private val appScope: CoroutineScope,
    private val client: SplitClient,
    private val featureFlags: Set<@JvmSuppressWildcards FeatureFlag>,
    private val getConfigFeatureFlag: GetConfigFeatureFlag,
    private val logger: Logger
) : StartFeatureFlagClient {

    companion object {
        private val TAG = Feature.FeatureFlags.name
    }

    override suspend operator fun invoke(): Flow<SdkStatus> = callbackFlow {
        send(SdkStatus.Initializing)
        logger.d(TAG, "Starting SplitIO")

        // An already-ready client would not raise SDK_READY again, so flags are fetched right away
        // on the collecting coroutine.
        if (client.isReady) {
            fetchAllFeatureFlags(client)
            appScope.launch {
                send(SdkStatus.Ready)
                close()
            }
        } else {
            // Fetch the flags once the SDK reports it is ready
            client.on(SplitEvent.SDK_READY, object : SplitEventTask() {
                override fun onPostExecution(client: SplitClient) {
                    fetchAllFeatureFlags(client)
                    appScope.launch {
                        send(SdkStatus.Ready)
                        close()
                    }
                }
            })
        }
        // Suspends until one of the launched close() calls; callbackFlow throws if its block ends
        // without awaitClose.
        awaitClose { }
    }

    internal fun fetchAllFeatureFlags(client: SplitClient) {
        logger.d(TAG, "fetchAllFeatureFlags.start")
        val keys = featureFlags.map { it.key }
        // The second argument fills getTreatments' attributes parameter.
        val treatments = client.getTreatments(keys, getConfigFeatureFlag())
        logger.d(TAG, "fetchAllFeatureFlags.ready: $treatments")
    }
}

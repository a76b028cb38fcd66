/*
 * Creates a Split.io factory and client for one key and offers treatment lookups over that client.
 * The constructor builds both at once. If the context is null or building throws, the fields stay
 * null and every lookup returns null without calling the SDK. When the client signals SDK_READY, a
 * SplitIoStatusChanged(true) is posted on the app event bus, which tells listeners that treatments
 * can now be requested.
 */
package com.callevik.shared.utilities

import android.content.Context
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.shared.R
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.utils.logger.SplitLogLevel
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask

class SplitSDK(apiKey: String, userId: Key, appContext: Context?) {
    var splitFactory: SplitFactory? = null
    var splitClient: SplitClient? = null

    /**
     * Initializes the Split.io factory and client based on apiKey and the userKey
     */
    init {
        initSDK(apiKey, userId, appContext)
    }

    private fun initSDK(apiKey: String, userId: Key, appContext: Context?) {
        // Without a context no factory can be built, so both fields stay null.
        appContext ?: return

        val configBuilder = SplitClientConfig.builder()
                .connectionTimeout(TIME_OUT)
                .featuresRefreshRate(REFRESH_TIME)

        // Debug logging is read from a boolean resource, so it can differ between builds without
        // code changes.
        if (appContext.resources.getBoolean(R.bool.config_enable_debug_splitio)) {
            configBuilder.logLevel(SplitLogLevel.DEBUG)
        }

        val config = configBuilder.build()

        try {
            // If build or client() throws, the exception is only logged and splitClient stays
            // null.
            splitFactory = SplitFactoryBuilder.build(apiKey, userId, config, appContext)
            splitClient = splitFactory?.client()

            // Readiness arrives later through this callback, not as a return value.
            splitClient?.on(SplitEvent.SDK_READY, object : SplitEventTask() {
                override fun onPostExecution(readyClient: SplitClient) {
                    ELog.i("SplitIO. isReady")
                    EventBusHelper.eventBus
                            .post(SplitIoUtils.SplitIoStatusChanged(true))
                }
            })
        } catch (e: Exception) {
            ELog.e("SplitIO. Error creating split client", e)
        }
    }

    /**
     * Allows to get the Split.io treatment associated with specific features.
     */
    fun getSplitTreatments(splitNames: List<String>, attributes: Map<String, String>): Map<String, String>? {
        ELog.i("SplitIO. getSplitTreatments: $splitNames. \nAttributes: $attributes")
        // A missing client gives null, the same result as a failed call, so callers cannot tell
        // the two apart.
        val client = splitClient ?: return null
        return try {
            return client.getTreatments(splitNames, attributes)
        } catch (e: Exception) {
            ELog.e("SplitIO. Error calling getTreatments. Splits: $splitNames - Attributes: $attributes", e)
            null
        }
    }

    /**
     * Allows to get the Split.io treatment associated with specific features and dynamic configurations.
     */
    fun getTreatmentsWithConfig(splitNames: List<String>, attributes: Map<String, Any>): Map<String, SplitResult>? {
        ELog.i("SplitIO. getTreatmentsWithConfig: $splitNames. \nAttributes: $attributes")
        val client = splitClient ?: return null
        // Any exception from the SDK is logged with the names and attributes and becomes a null
        // result.
        return try {
            return client.getTreatmentsWithConfig(splitNames, attributes)
        } catch (e: Exception) {
            ELog.e("SplitIO. Error calling getTreatmentsWithConfig. Splits: $splitNames - Attributes: $attributes", e)
            null
        }
    }
}

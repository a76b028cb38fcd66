/*
 * Provides one RemoteSamplingRateProvider that reads a sampling rate from a Split treatment, using
 * the config feature flag value as the key. Each call gets the Split client lazily. On first use
 * it registers an SDK_READY listener so GetDatadogSampling refreshes its cache once the client
 * becomes ready. It then maps the treatment to Unavailable, Disabled or a clamped Rate.
 */
package com.callevik.organizer.di.datadog

import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling
import com.callevik.android.integrations.datadog.usecase.RemoteSamplingRateProvider
import com.callevik.android.integrations.datadog.usecase.RemoteSamplingResult
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.split.android.client.SplitClient
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import javax.inject.Singleton
import org.json.JSONObject

@Module
class SamplingRateModule {

    @Provides
    @Singleton
    fun provideRemoteSamplingRateProvider(
        splitClient: Lazy<SplitClient>,
        getDatadogSampling: Lazy<GetDatadogSampling>,
        getConfigFeatureFlag: GetConfigFeatureFlag,
    ): RemoteSamplingRateProvider {
        // Shared across calls so the SDK_READY callback is registered only once
        var callbackRegistered = false
        return RemoteSamplingRateProvider {
            val client = splitClient.get()
            // The flag lives in the lambda's closure and is set before client.on, so later calls
            // on this singleton never add a second listener.
            if (!callbackRegistered) {
                callbackRegistered = true
                client.on(
                    SplitEvent.SDK_READY,
                    object : SplitEventTask() {
                        override fun onPostExecution(client: SplitClient) {
                            getDatadogSampling.get().refreshCache()
                        }
                    },
                )
            }
            // No treatment can be read before the SDK is ready, so the caller gets Unavailable
            // rather than Disabled. The SDK_READY callback later refreshes the cache.
            if (!client.isReady) {
                RemoteSamplingResult.Unavailable
            } else {
                try {
                    val result =
                        client.getTreatmentWithConfig(
                            SPLIT_KEY,
                            getConfigFeatureFlag.invoke(),
                        )
                    // Both "off" and Split's fallback "control" treatment mean no remote rate. Any
                    // other treatment must carry a JSON config.
                    when {
                        result.treatment() == "off" ||
                            result.treatment() == "control" ->
                            RemoteSamplingResult.Disabled
                        result.config() == null -> RemoteSamplingResult.Disabled
                        else -> {
                            // Reads the numeric "rate" field and clamps it to 0..100, so 150
                            // becomes 100.0 and -5 becomes 0.0.
                            val rate =
                                JSONObject(result.config()!!)
                                    .getDouble("rate")
                                    .coerceIn(0.0, 100.0)
                            RemoteSamplingResult.Rate(rate)
                        }
                    }
                } catch (e: Exception) {
                    // A missing "rate" key or malformed JSON makes JSONObject throw, and that
                    // lands here together with any client error.
                    RemoteSamplingResult.Unavailable
                }
            }
        }
    }

    companion object {
        private const val SPLIT_KEY = "organizer_app_datadog_sampling_rate"
    }
}

package com.callevik.android.integrations.datadog.usecase

import android.content.Context
import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.model.AnalyticsEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A [GetDatadogSampling] to determine the sampling rate based on the environment.
 *
 * @property getAnalyticsEnvironment A use case to get the current analytics environment.
 * @property remoteSamplingRateProvider A use case to get the remote sampling rate from a remote source.
 */
class GetDatadogSampling @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAnalyticsEnvironment: GetAnalyticsEnvironment,
    private val remoteSamplingRateProvider: RemoteSamplingRateProvider,
) {

    /**
     * Opened lazily so the preferences file is only touched once a non-development rate is needed.
     */
    private val prefs by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Invokes the use case to determine the sampling rate.
     *
     * @return The sampling rate as a percentage (0.0 to 100.0).
     */
    operator fun invoke(): Double =
        when (getAnalyticsEnvironment()) {
            AnalyticsEnvironment.DEVELOPMENT -> SampleDevelopment
            else -> {
                // Every production call hits the remote provider; the cache only serves when it
                // reports Unavailable.
                when (val result = remoteSamplingRateProvider.getRate()) {
                    is RemoteSamplingResult.Rate -> {
                        // Remote rate is cached before returning so a later Unavailable result can
                        // fall back to it.
                        cacheRate(result.value)
                        result.value
                    }
                    RemoteSamplingResult.Disabled -> {
                        // Disabled wipes the cache so a stale remote rate is never reused after
                        // the feature is turned off.
                        clearCache()
                        SampleProduction
                    }
                    RemoteSamplingResult.Unavailable -> {
                        // Try to return cached value if available
                        getCachedRate() ?: SampleProduction
                    }
                }
            }
        }

    /**
     * Refreshes the cached sampling rate from the remote source.
     */
    fun refreshCache() {
        // Same cache rules as invoke, without computing a rate.
        when (val result = remoteSamplingRateProvider.getRate()) {
            is RemoteSamplingResult.Rate -> cacheRate(result.value)
            RemoteSamplingResult.Disabled -> clearCache()
            RemoteSamplingResult.Unavailable -> { /* Keep existing cache */ }
        }
    }

    private fun cacheRate(rate: Double) {
        // Stored as a Float, so precision drops, e.g. 12.3 reads back as about 12.300000190734863.
        prefs.edit().putFloat(PREF_KEY, rate.toFloat()).apply()
    }

    private fun clearCache() {
        prefs.edit().remove(PREF_KEY).apply()
    }

    private fun getCachedRate(): Double? {
        // Distinguishes a missing key from a stored value, since getFloat needs a default.
        if (!prefs.contains(PREF_KEY)) return null
        val rate = prefs.getFloat(PREF_KEY, -1f).toDouble()
        // Rejects out-of-range values, including the -1 default, so callers fall back to
        // SampleProduction.
        return rate.takeIf { it in 0.0..100.0 }
    }

    companion object {
        /**
         * Development always samples every session; production defaults to 5 percent when nothing
         * usable is remote or cached.
         */
        private const val SampleDevelopment = 100.0
        private const val SampleProduction = 5.0
        private const val PREFS_NAME = "datadog_sampling_prefs"
        private const val PREF_KEY = "cached_sampling_rate"
    }
}

package com.callevik.android.integrations.datadog.usecase

/**
 * A [RemoteSamplingRateProvider] to abstract retrieving the remote sampling rate.
 */
fun interface RemoteSamplingRateProvider {

    /**
     * Retrieves the remote sampling rate.
     *
     * @return A [RemoteSamplingResult].
     */
    fun getRate(): RemoteSamplingResult
}

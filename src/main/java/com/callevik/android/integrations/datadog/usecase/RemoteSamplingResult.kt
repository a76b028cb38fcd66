package com.callevik.android.integrations.datadog.usecase

/**
 * A [RemoteSamplingResult] to represent the result of retrieving the remote sampling rate.
 */
sealed interface RemoteSamplingResult {
    /** The remote source is unavailable. */
    data object Unavailable : RemoteSamplingResult
    /** The Datadog feature is disabled. */
    data object Disabled : RemoteSamplingResult
    /** A valid [Rate] was retrieved. */
    data class Rate(val value: Double) : RemoteSamplingResult
}

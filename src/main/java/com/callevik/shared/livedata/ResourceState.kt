/*
 * Sealed result of a resource load: a value, a ConnectionException failure, or a payload-free
 * Running marker.
 */
package com.callevik.shared.livedata

import com.callevik.legacy.network.utilities.transport.ConnectionException

sealed class ResourceState<out T> {
    data class Success<out T>(val value: T): ResourceState<T>()
    data class Error(val error: ConnectionException): ResourceState<Nothing>()
    object Running: ResourceState<Nothing>()
}

package com.callevik.legacy.viewmodel

import com.callevik.legacy.network.utilities.transport.ConnectionException

/**
 * Network event. T is the network operation, and it can be an enum, String, or Integer. You can create your own operation enum class.
 */
data class NetworkEvent<T>(val operation: T, val status: NetworkStatus, val exception: ConnectionException? = null) {
    /**
     * Null whenever exception is null, which is the case for RUNNING and DONE events.
     */
    val errorCode: ConnectionException.ErrorCode?
        get() = exception?.errorCode
}

/*
 * Only NetworkError carries data, the ConnectionException; the other states are singletons, so a
 * when over this sealed class can be exhaustive.
 */
package com.callevik.shared.login.utils

import com.callevik.legacy.network.utilities.transport.ConnectionException

sealed class TosState {
    class NetworkError(val error: ConnectionException) : TosState()

    object NotNeeded : TosState()
    object Running : TosState()
    object Shown : TosState()
    object Accepted : TosState()
    object Denied : TosState()
}

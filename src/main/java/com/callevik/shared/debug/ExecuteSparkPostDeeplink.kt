/*
 * Executes a SimpleCall<Uri> and returns its Uri; getSparkPostUrl calls it inside
 * suspendingNetworkCall, and a declared ConnectionException propagates.
 */
package com.callevik.shared.debug

import android.net.Uri
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException

@Suppress("ForbiddenMethodCall")
@Throws(ConnectionException::class)
internal suspend fun executeSparkPostDeeplink(call: SimpleCall<Uri>): Uri{
  return call.execute()
}

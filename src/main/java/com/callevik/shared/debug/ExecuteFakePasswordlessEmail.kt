/*
 * Returns the result of execute on the given SimpleCall, declaring ConnectionException as thrown
 * for Java callers.
 */
package com.callevik.shared.debug

import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException

@Suppress("ForbiddenMethodCall")
@Throws(ConnectionException::class)
internal suspend fun executeFakePasswordlessEmail(call: SimpleCall<*>): Any?{
  return call.execute()
}

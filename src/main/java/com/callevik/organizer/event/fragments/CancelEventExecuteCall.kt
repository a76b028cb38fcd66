/*
 * Adapts a SimpleCall to a no-argument function returning call.execute()'s result.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class CancelEventExecuteCall(
    private val call: SimpleCall<*>) : Function0<Any?> by {call.execute()}

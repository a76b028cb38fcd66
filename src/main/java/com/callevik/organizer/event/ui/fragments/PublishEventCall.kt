/*
 * Runs execute on the given SimpleCall and returns its Unit result; exceptions reach the caller.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun publishEventCall(call: SimpleCall<Unit>): Unit = call.execute()

/*
 * Runs execute on the given SimpleCall and returns its Unit result; any exception from execute
 * reaches the caller.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun deleteEventCall(call: SimpleCall<Unit>): Unit = call.execute()

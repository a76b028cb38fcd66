/*
 * Runs execute on the given SimpleCall and returns the Event it yields; exceptions reach the
 * caller.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun publishEventResultCall(call: SimpleCall<Event>): Event = call.execute()

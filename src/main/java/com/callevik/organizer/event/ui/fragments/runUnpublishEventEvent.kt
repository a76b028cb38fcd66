/*
 * Executes the given Event call from a coroutine and returns its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun runUnpublishEventEvent(call: SimpleCall<Event>) = call.execute()

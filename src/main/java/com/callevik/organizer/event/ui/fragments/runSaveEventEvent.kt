/*
 * Suspends to execute the given Event call and returns its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun runSaveEventEvent(call: SimpleCall<Event>) = call.execute()

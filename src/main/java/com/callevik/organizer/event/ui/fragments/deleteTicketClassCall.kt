/*
 * Suspends on the delete call's execute and returns its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

internal suspend fun deleteTicketClassCall(call: SimpleCall<Unit>) = call.execute()

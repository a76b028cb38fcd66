/*
 * Suspends while the save call executes and returns whatever execute yields for the TicketClass.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

internal suspend fun saveTicketClassCall(call: SimpleCall<TicketClass>) = call.execute()

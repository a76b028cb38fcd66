/*
 * Runs a call that yields Unit, suspending until execute finishes.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun executeTicketSync(call: SimpleCall<Unit>): Unit =
    call.execute()

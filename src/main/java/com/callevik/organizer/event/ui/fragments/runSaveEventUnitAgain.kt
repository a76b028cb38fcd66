/*
 * Executes the given Unit call from a coroutine, returning its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun runSaveEventUnitAgain(call: SimpleCall<Unit>) = call.execute()

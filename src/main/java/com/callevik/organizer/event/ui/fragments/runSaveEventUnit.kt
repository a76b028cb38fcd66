/*
 * Suspends to execute the given Unit call, returning its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun runSaveEventUnit(call: SimpleCall<Unit>) = call.execute()

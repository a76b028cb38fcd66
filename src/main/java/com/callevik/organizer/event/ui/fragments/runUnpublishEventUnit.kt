/*
 * Suspends on the given Unit call's execute and returns its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun runUnpublishEventUnit(call: SimpleCall<Unit>) = call.execute()

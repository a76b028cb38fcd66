/*
 * Suspends to execute the given Page call and returns its result.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun runSaveEventPage(call: SimpleCall<Page>) = call.execute()

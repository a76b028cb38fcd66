/*
 * Suspends on the given price-breakdown call's execute and returns whatever execute returns.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

internal suspend fun calculatePriceCall(call: SimpleCall<PriceBreakdown>) = call.execute()

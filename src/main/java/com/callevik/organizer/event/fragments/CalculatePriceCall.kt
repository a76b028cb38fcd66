/*
 * Wraps a call as a function that runs execute and returns its result.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

private class CalculatePriceCall(private val call: SimpleCall<*>) : () -> Any? {

    override fun invoke(): Any? = call.execute()
}

/*
 * Gives a call a fallback: failures become values from converter, e.g. mapErrors { emptyList() }.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException

fun <T> SimpleCall<T>.mapErrors(converter: (ConnectionException) -> T): SimpleCall<T> = SimpleCallErrorConverter(this, converter)

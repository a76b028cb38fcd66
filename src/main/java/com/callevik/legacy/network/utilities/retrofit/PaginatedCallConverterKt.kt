/*
 * Wraps this call so that converter transforms each successful page; creating the wrapper starts
 * no request.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.PaginatedList

fun <T : Any, R : Any> PaginatedCall<T>.map(
        converter: (PaginatedList<T>) -> PaginatedList<R>
): PaginatedCall<R> {
    return PaginatedCallConverter(this, converter)
}

/*
 * Lets callers chain a result transform, e.g. call.map { it.size }.
 */
package com.callevik.legacy.network.utilities.retrofit

fun <T, R> SimpleCall<T>.map(converter: (T) -> R): SimpleCall<R> = SimpleCallConverter(this, converter)

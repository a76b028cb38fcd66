/*
 * Extension that wraps a SimpleCall in SimpleCallConverter to transform its results.
 */
@file:JvmName("SimpleCallConverterKt")

package com.callevik.network.utilities.retrofit

fun <T, R> SimpleCall<T>.map(converter: (T) -> R): SimpleCall<R> {
  return SimpleCallConverter(this, converter)
}

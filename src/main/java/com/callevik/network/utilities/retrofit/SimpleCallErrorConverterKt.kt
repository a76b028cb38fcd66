/*
 * Extension that wraps a SimpleCall in SimpleCallErrorConverter, so that connection failures yield
 * a value produced by the converter.
 */
@file:JvmName("SimpleCallErrorConverterKt")

package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException

fun <T> SimpleCall<T>.mapErrors(converter: (ConnectionException) -> T): SimpleCall<T> {
  return SimpleCallErrorConverter(this, converter)
}

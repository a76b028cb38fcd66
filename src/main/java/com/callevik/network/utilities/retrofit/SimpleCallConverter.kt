/*
 * Wraps a SimpleCall so that each success value goes through a converter function before it
 * reaches the caller. In the callback paths, failures from the wrapped call go unchanged to
 * errorCallback. Clone and cancel delegate to the wrapped call.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException

class SimpleCallConverter<T, R>(val call: SimpleCall<T>, val converter: (T) -> R) : SimpleCall<R> {
  override fun execute(): R {
    return converter(call.execute())
  }

  override fun enqueue(successCallback: (R) -> Unit, errorCallback: (ConnectionException) -> Unit) {
    call.enqueue({
      try {
        // If the converter or successCallback throws a ConnectionException, it goes to
        // errorCallback instead of escaping; other exception types still propagate.
        successCallback(converter(it))
      } catch (e: ConnectionException) {
        errorCallback(e)
      }
    }, {
      errorCallback(it)
    })
  }

  override fun retryExecute(): R {
    return converter(call.retryExecute())
  }

  override fun retryEnqueue(successCallback: (R) -> Unit, errorCallback: (ConnectionException) -> Unit) {
    call.retryEnqueue({
      try {
        successCallback(converter(it))
      } catch (e: ConnectionException) {
        errorCallback(e)
      }
    }, {
      errorCallback(it)
    })
  }

  override fun clone(): SimpleCall<R> {
    // Clones the inner call as well and reuses the same converter.
    return SimpleCallConverter(call.clone(), converter)
  }

  override fun cancel() {
    call.cancel()
  }
}

/*
 * Wraps a SimpleCall so that a ConnectionException is turned into a fallback value by the
 * converter and delivered as a success. The synchronous methods return that value in place of
 * throwing. Clone and cancel delegate to the wrapped call.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException

class SimpleCallErrorConverter<T>(
  val call: SimpleCall<T>,
  val converter: (ConnectionException) -> T) : SimpleCall<T> {

  override fun execute(): T {
    return try {
      call.execute()
    } catch (e: ConnectionException) {
      converter(e)
    }
  }

  override fun enqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit) {
    call.enqueue({ successCallback(it) }, {
      try {
        // If the converter or successCallback throws a ConnectionException, it reaches
        // errorCallback, so a converter can rethrow to keep a failure a failure.
        successCallback(converter(it))
      } catch (e: ConnectionException) {
        errorCallback(e)
      }
    })
  }

  override fun retryExecute(): T {
    return try {
      call.retryExecute()
    } catch (e: ConnectionException) {
      converter(e)
    }
  }

  override fun retryEnqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit) {
    call.retryEnqueue({ successCallback(it) }, {
      try {
        successCallback(converter(it))
      } catch (e: ConnectionException) {
        errorCallback(e)
      }
    })
  }

  override fun clone(): SimpleCall<T> {
    return SimpleCallErrorConverter(call.clone(), converter)
  }

  override fun cancel() {
    call.cancel()
  }
}

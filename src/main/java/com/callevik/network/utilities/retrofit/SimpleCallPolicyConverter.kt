package com.callevik.network.utilities.retrofit

class SimpleCallPolicyConverter<T>(
  val baseCall: BaseCall<T>,
  val policy: ValidationPolicy) {

  /**
   * Reuses the original raw call, element type and executor; only the Gson parser changes.
   */
  @Suppress("UNCHECKED_CAST")
  fun convert(): SimpleCall<T> {
    // Rebuilds the call with a Gson instance that applies the given validation policy
    return SimpleCallAdapter.SimpleCallImpl(
        baseCall.call,
        baseCall.elementType,
        baseCall.callbackExecutor,
        RetrofitTools.gson(contractPolicy = policy))
  }

}

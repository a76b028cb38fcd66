/*
 * Rebuilds a BaseCall as a SimpleCallImpl with the same Retrofit call, element type, executor and
 * logger, but with a Gson built from the given ValidationPolicy.
 */
package com.callevik.legacy.network.utilities.retrofit

class SimpleCallPolicyConverter<T>(
    val baseCall: BaseCall<T>,
    val policy: ValidationPolicy
) {
    fun convert(): SimpleCall<T> = SimpleCallAdapter.SimpleCallImpl(
        baseCall.call,
        baseCall.elementType,
        baseCall.callbackExecutor,
        RetrofitTools.gson(contractPolicy = policy),
        baseCall.networkLogger
    )
}

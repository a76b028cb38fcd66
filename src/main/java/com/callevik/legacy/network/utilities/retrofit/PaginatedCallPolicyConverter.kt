package com.callevik.legacy.network.utilities.retrofit

/**
 * Use for converting any BaseCall function into a PaginatedCall that enforces a different policy than the one currently in
 * use. [policy] must be provided as it is used to configure deserialization parameters.
 */
internal class PaginatedCallPolicyConverter<T : Any>(
        val baseCall: BaseCall<T>,
        val policy: ValidationPolicy
) {

    /**
     * Reuses the same Retrofit call object rather than a clone, so it shares that call's
     * single-use state and cancellation.
     */
    fun convert(): PaginatedCall<T> {
        return PaginatedCallAdapter.PaginatedCallImpl(
                call = baseCall.call,
                listElementType = baseCall.elementType,
                callbackExecutor = baseCall.callbackExecutor,
                gson = RetrofitTools.gson(contractPolicy = policy),
                networkLogger = baseCall.networkLogger
        )
    }
}

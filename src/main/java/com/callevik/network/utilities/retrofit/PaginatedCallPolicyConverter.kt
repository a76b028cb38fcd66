/*
 * Rebuilds a paginated call so its response is parsed with a Gson built for a given
 * ValidationPolicy, unwrapping map converters to reach the underlying BaseCall.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog

internal class PaginatedCallPolicyConverter<T>(
        val baseCall: BaseCall<T>,
        val policy: ValidationPolicy
) {
    /**
     * The new call wraps the same Retrofit call object rather than a clone.
     */
    fun convert(): PaginatedCall<T> =
            PaginatedCallAdapter.PaginatedCallImpl(
                baseCall.call,
                baseCall.elementType,
                baseCall.callbackExecutor,
                RetrofitTools.gson(contractPolicy = policy)
            )
}

@Suppress("UNCHECKED_CAST")
internal fun <T> PaginatedCall<T>.validate(validationPolicy: ValidationPolicy): PaginatedCall<T> =
        when (this) {
            is BaseCall<*> -> PaginatedCallPolicyConverter(this as BaseCall<T>, validationPolicy).convert()
            is PaginatedCallConverter<*, *> -> PaginatedCallPolicyMapConverter(this, validationPolicy).convert() as PaginatedCall<T>
            else -> {
                // Any other call type is logged and returned unchanged, without the policy.
                ELog.e("This can only be used with a Retrofit BaseCall<*> implementation. Current class : ${this::class.java.name}", Exception())
                this
            }
        }

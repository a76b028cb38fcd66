/*
 * Rebuilds a paginated call so that its parsing uses a Gson configured for the given validation
 * policy, choosing the path by runtime type. A BaseCall goes through PaginatedCallPolicyConverter,
 * which reuses its Retrofit call, and a PaginatedCallConverter goes through
 * PaginatedCallPolicyMapConverter. Any other type is logged with a stack trace and returned
 * unchanged, so the policy is not applied.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog

internal fun <T : Any> PaginatedCall<T>.validate(validationPolicy: ValidationPolicy): PaginatedCall<T> {
    return when (this) {
        is BaseCall<*> -> {
            PaginatedCallPolicyConverter(this as BaseCall<T>, validationPolicy).convert()
        }

        is PaginatedCallConverter<*, *> -> {
            PaginatedCallPolicyMapConverter(
                this as PaginatedCallConverter<*, *>,
                validationPolicy
            ).convert() as PaginatedCall<T>
        }

        else -> {
            ELog.e(
                "This can only be used with a Retrofit BaseCall<*> implementation. Current class : ${this.javaClass.name}",
                Exception()
            )
            this
        }
    }
}

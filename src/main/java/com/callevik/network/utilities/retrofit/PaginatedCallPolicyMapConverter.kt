/*
 * Applies a validation policy beneath a mapped call, then reapplies the same converter on top.
 */
package com.callevik.network.utilities.retrofit

internal class PaginatedCallPolicyMapConverter<T, R>(
        val mappedCall: PaginatedCallConverter<T, R>,
        val policy: ValidationPolicy
) {
    fun convert(): PaginatedCall<R> =
            PaginatedCallConverter(mappedCall.call.validate(policy), mappedCall.converter)
}

/*
 * convert() rebuilds the mapped paginated call around mappedCall.call.validate(policy), keeping
 * mappedCall.converter unchanged.
 */
package com.callevik.legacy.network.utilities.retrofit

class PaginatedCallPolicyMapConverter<T : Any, R : Any>(
    val mappedCall: PaginatedCallConverter<T, R>,
    val policy: ValidationPolicy
) {

    fun convert(): PaginatedCall<R> {
        return PaginatedCallConverter(
            mappedCall.call.validate(policy),
            mappedCall.converter
        )
    }
}

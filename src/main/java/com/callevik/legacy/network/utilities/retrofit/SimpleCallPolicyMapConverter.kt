package com.callevik.legacy.network.utilities.retrofit

/**
 * maps the Converter from [SimpleCallPolicyMapConverter]
 * with an added validation hook for [SimpleCall]
 * @property mappedCall - the [SimpleCallConverter] returned by the policy Converter mapper
 * @property policy - the [ValidationPolicy] that will be used in validation
 */
class SimpleCallPolicyMapConverter<T, R>(
    val mappedCall: SimpleCallConverter<T, R>,
    val policy: ValidationPolicy
) {

    /**
     * maps the SimpleCalls with the application of [ValidationPolicy] by declared in [SimpleCallPolicyMapConverter]
     * @return - the [SimpleCall] with the [ValidationPolicy] applied
     */
    fun convert(): SimpleCall<R> {
        // The policy is applied to the raw call before the converter runs, so validation sees the
        // unconverted result while the caller gets the converted type.
        return SimpleCallConverter(mappedCall.call.validate(policy), mappedCall.converter)
    }
}

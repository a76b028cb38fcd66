/*
 * Validates the inner call of a mapped call, then rewraps it with the same converter.
 */
package com.callevik.network.utilities.retrofit

class SimpleCallPolicyMapConverter<T, R>(val mappedCall: SimpleCallConverter<T, R>, val policy: ValidationPolicy) {
  fun convert(): SimpleCall<R> = SimpleCallConverter(mappedCall.call.validate(policy), mappedCall.converter)
}

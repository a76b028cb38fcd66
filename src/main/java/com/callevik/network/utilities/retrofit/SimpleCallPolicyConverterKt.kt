@file:JvmName("SimpleCallPolicyConverterKt")

package com.callevik.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog

/**
 * On an unsupported call type this only logs and returns the call unchanged, without validation.
 */
fun <T> SimpleCall<T>.validate(validationPolicy: ValidationPolicy): SimpleCall<T> {
  var result = this
  when (this) {
    is BaseCall<*> -> result = SimpleCallPolicyConverter(this, validationPolicy).convert()
    is SimpleCallConverter<*, *> -> result = SimpleCallPolicyMapConverter(this, validationPolicy).convert()
    else -> ELog.e("This can only be used with a Retrofit BaseCall<*> implementation. Current class : " + this.javaClass.name + ".", Exception())
  }

  return result
}

/*
 * Applies a validation policy to a call by rebuilding the underlying BaseCall, reaching through
 * map wrappers when needed.
 */
@file:JvmName("SimpleCallPolicyConverterKt")

package com.callevik.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog

@Suppress("UNCHECKED_CAST")
fun <T> SimpleCall<T>.validate(validationPolicy: ValidationPolicy): SimpleCall<T> {
  var result = this
  // Any other type, including SimpleCallErrorConverter, is only logged and returned unchanged,
  // without the policy.
  when (this) {
    is BaseCall<*> -> result = SimpleCallPolicyConverter(this as BaseCall<T>, validationPolicy).convert()
    is SimpleCallConverter<*, *> -> result = SimpleCallPolicyMapConverter(this, validationPolicy).convert() as SimpleCall<T>
    else -> ELog.e("This can only be used with a Retrofit BaseCall<*> implementation. Current class : " + this.javaClass.name + ".", Exception())
  }

  return result
}

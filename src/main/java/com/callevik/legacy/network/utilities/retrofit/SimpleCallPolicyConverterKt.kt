/*
 * Routes validate to the converter that matches the receiver's concrete class; any other receiver
 * is logged and returned unchanged, keeping its original policy.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog

/**
 * This extension allows you to change the validation policy on the fly.
 */
fun <T> SimpleCall<T>.validate(validationPolicy: ValidationPolicy): SimpleCall<T> = when (this) {
    is BaseCall<*> -> SimpleCallPolicyConverter(this as BaseCall<T>, validationPolicy).convert()
    is SimpleCallConverter<*, *> -> (SimpleCallPolicyMapConverter(this, validationPolicy)).convert() as SimpleCall<T>
    else -> {
        val message = "This can only be used with a Retrofit BaseCall<*> implementation. " +
            "Current class : ${this::class.java.name}."
        ELog.e(message, Exception())
        // The returned call still works, just without the requested policy.
        this
    }
}

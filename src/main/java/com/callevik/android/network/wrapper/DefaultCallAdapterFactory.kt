package com.callevik.android.network.wrapper

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Claims every Call-based return type and wraps the call with [LoggingCallWrapper] before
 * Retrofit's own adapter for that type gets it, so the callback executor is kept.
 */
class DefaultCallAdapterFactory(
    private val loggingCallWrapper: LoggingCallWrapper
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = delegate.responseType()

            override fun adapt(call: Call<Any>): Any = delegate.adapt(loggingCallWrapper.wrap(call))
        }
    }
}

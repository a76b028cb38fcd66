/*
 * Lets Retrofit service methods return SimpleCall<Uri>. The factory accepts only that return type
 * and builds an adapter that wraps the raw ResponseBody call in SparkPostCall. It passes along
 * Retrofit's callback executor and the NetworkLogger.
 */
package com.callevik.legacy.network.sparkpost

import android.net.Uri

import com.callevik.android.network.logging.NetworkLogger
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class SparkPostCallAdapter constructor(
    val callbackExecutor: Executor?,
    private val networkLogger: NetworkLogger
) : CallAdapter<ResponseBody, com.callevik.legacy.network.utilities.retrofit.SimpleCall<Uri>> {


    override fun adapt(call: Call<ResponseBody>): SimpleCall<Uri> {
        // Each adapted call gets its own SparkPostCall around the Retrofit call object it is
        // given.
        return SparkPostCall(call, callbackExecutor, networkLogger)
    }

    override fun responseType(): Type {
        // Declaring ResponseBody makes Retrofit pass the body through unconverted; SparkPostCall
        // reads only the status and headers.
        return ResponseBody::class.java
    }

    internal class Factory(
        private val networkLogger: NetworkLogger
    ) : CallAdapter.Factory() {

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // tries other factories.
            if (CallAdapter.Factory.getRawType(returnType) != com.callevik.legacy.network.utilities.retrofit.SimpleCall::class.java) return null

            when (returnType) {
                is ParameterizedType  -> {
                    // Only SimpleCall<Uri> is accepted: a raw SimpleCall or a SimpleCall<String>
                    // throws, which fails Retrofit's setup of that service method.
                    return when (CallAdapter.Factory.getParameterUpperBound(0, returnType)) {
                        // callbackExecutor() may be null, in which case SparkPostCall runs
                        // handlers directly on the delivering thread.
                        Uri::class.java -> SparkPostCallAdapter(retrofit.callbackExecutor(), networkLogger)
                        else            -> throw IllegalStateException("must always be SimpleCall<Uri>")
                    }
                }
                else ->
                    throw IllegalStateException("must always be SimpleCall<Uri>")
            }
        }
    }
}

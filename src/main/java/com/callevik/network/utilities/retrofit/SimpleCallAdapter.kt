/*
 * Adapts Retrofit methods declared to return SimpleCall<X> so that they return a SimpleCallImpl
 * instead of a raw Call. The factory reads X from the return type and captures Retrofit's callback
 * executor. The adapter asks Retrofit for the raw ResponseBody, so no converter runs, and
 * SimpleCallImpl deserializes that body into X with Gson. Execution and queuing go through
 * BaseCall. Retries come from RetrySimpleCall's default methods, which rely on clone() producing a
 * fresh underlying call.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class SimpleCallAdapter<T>(
    var mElementType: Type,
    var mCallbackExecutor: Executor
) : CallAdapter<ResponseBody, SimpleCall<T>> {

    class Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // We only want this adapter if the raw type == SimpleCall
            if (CallAdapter.Factory.getRawType(returnType) != SimpleCall::class.java) {
                // Returning null lets Retrofit move on to the other registered call adapter
                // factories.
                return null
            }

            // A bare SimpleCall with no type argument fails here with IllegalStateException, since
            // there is no element type to read.
            check(returnType is ParameterizedType) { "must have generic type (e.g., SimpleCall<Event>)" }

            val elementType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
            val callbackExecutor = retrofit.callbackExecutor()
            // The !! throws if this Retrofit instance has no callback executor.
            return SimpleCallAdapter<Any>(elementType, callbackExecutor!!)
        }
    }

    /**
     * Asking for the raw ResponseBody keeps Retrofit's converters out, so all parsing happens in
     * parseResponse.
     */
    override fun responseType(): Type = ResponseBody::class.java

    override fun adapt(call: Call<ResponseBody>): SimpleCall<T> {
        return SimpleCallImpl(call, mElementType, mCallbackExecutor)
    }

    class SimpleCallImpl<T>(
        call: Call<ResponseBody>,
        listElementType: Type,
        callbackExecutor: Executor?,
        val gson: Gson = RetrofitTools.gson()
    ) : BaseCall<T>(call, listElementType, callbackExecutor), SimpleCall<T>, RetrySimpleCall<T> {

        override fun execute(): T {
            return executeCall()
        }

        override fun enqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit) {
            enqueueCall(successCallback, errorCallback)
        }

        override fun parseResponse(body: ResponseBody): T {
            val elementReader = gson.newJsonReader(body.charStream())
            // use closes the body once parsing finishes or throws.
            body.use {
                return gson.fromJson(elementReader, elementType)
            }
        }

        override fun clone(): SimpleCallImpl<T> {
            // The clone keeps the element type, executor and gson, so a custom gson passed in is
            // carried over.
            return SimpleCallImpl(call.clone(), elementType, callbackExecutor, gson)
        }
    }
}

private const val MAX_RETRY = 5

/*
 * Plugs a SimpleCall return type into Retrofit. The nested Factory recognizes service methods
 * declared as SimpleCall<X>, reads X, and builds an adapter that asks Retrofit for the raw
 * ResponseBody. adapt then wraps each Retrofit Call in a SimpleCallImpl, which leaves execution
 * and callbacks to BaseCall and supplies the Gson parsing of the body into X. The element type,
 * callback executor and logger pass unchanged from Factory to adapter to each call and clone.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.android.network.logging.NetworkLogger
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * @param mElementType the element type, such as `Map<String, Object>` or `Event`, which this call adapter will create.
 */
class SimpleCallAdapter<T>(
    var mElementType: Type,
    var mCallbackExecutor: Executor,
    private val networkLogger: NetworkLogger
) : CallAdapter<ResponseBody, SimpleCall<T>> {

    /**
     * Returning ResponseBody keeps Retrofit from converting the body, so parseResponse can decode
     * it with its own Gson instance.
     */
    override fun responseType(): Type {
        // We handle the raw response here to do the manual parsing afterwards.
        return ResponseBody::class.java
    }

    override fun adapt(call: Call<ResponseBody>): SimpleCall<T> =
        SimpleCallImpl<T>(call, mElementType, mCallbackExecutor, networkLogger = networkLogger)

    /**
     * @param networkLogger the NetworkLogger to be provided and forwarded to SimpleCallImpl.
     */
    class Factory(private val networkLogger: NetworkLogger) : CallAdapter.Factory() {
        override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Null tells Retrofit this factory does not handle the type, so Retrofit tries the
            // next registered adapter factory.
            if (getRawType(returnType) != SimpleCall::class.java) {
                return null
            }
            if (returnType !is ParameterizedType) {
                throw IllegalStateException("must have generic type (e.g., SimpleCall<Event>)")
            }
            // For SimpleCall<Event> this yields Event; for a wildcard such as SimpleCall<out
            // Event> it yields the upper bound Event.
            val elementType = getParameterUpperBound(0, returnType)!!
            // A callback executor must be set on the Retrofit instance, or the !! throws here.
            val executor = retrofit.callbackExecutor()!!

            return SimpleCallAdapter<Any>(
                elementType,
                executor,
                networkLogger
            )
        }
    }

    /**
     * @param networkLogger the NetworkLogger passed on to BaseCall.
     */
    class SimpleCallImpl<T>(
        call: Call<ResponseBody>,
        listElementType: Type,
        callbackExecutor: Executor?,
        val gson: Gson = RetrofitTools.gson(),
        networkLogger: NetworkLogger
    ) : BaseCall<T>(call, listElementType, callbackExecutor, networkLogger), SimpleCall<T>, RetrySimpleCall<T> {

        override fun execute() = executeCall()

        override fun enqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit) {
            enqueueCall(successCallback, errorCallback)
        }

        override fun parseResponse(body: ResponseBody): T {
            val reader = gson.newJsonReader(body.charStream())
            // use closes the body once Gson finishes or fails, which also ends the reader built on
            // its stream.
            return body.use { gson.fromJson<T>(reader, elementType) }
        }

        /**
         * A Retrofit Call runs only once, so a clone gets a fresh underlying call but keeps this
         * gson, preserving any validation policy.
         */
        override fun cloneCall() =
            SimpleCallImpl<T>(call.clone(), elementType, callbackExecutor, gson, networkLogger)
    }
}

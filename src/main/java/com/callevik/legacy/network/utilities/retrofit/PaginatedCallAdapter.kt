/*
 * Adapts Retrofit calls whose declared return type is PaginatedCall<X> into calls that read the
 * raw response body and build a PaginatedList of X. The Factory recognises such return types and
 * creates an adapter that holds the element type and Retrofit's callback executor. adapt then
 * wraps each Retrofit call in a PaginatedCallImpl. PaginatedCallImpl hands execute and enqueue to
 * the inherited executeCall and enqueueCall, and supplies parseResponse, which turns a JSON object
 * with a pagination entry and one or more arrays into the list. Clones and retries always run on a
 * copy of the underlying Retrofit call.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.android.network.logging.NetworkLogger
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.network.HasExpansions
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Maximum number of retries done by [PaginatedCall.retryEnqueue].
 */
private const val MAX_RETRY = 5

/**
 * Registry of type-specific list deserializers that parseResponse tries before falling back to
 * Gson reflection.
 */
private val fastDeserializers: FastDeserializerRegistry = FastDeserializerRegistry

/**
 * A Retrofit [CallAdapter] that converts a server response containing
 * a list of objects into a [PaginatedList].
 */
class PaginatedCallAdapter<T : Any>
constructor(
        val listElementType: Type,
        val callbackExecutor: Executor,
        private val networkLogger: NetworkLogger
) : CallAdapter<ResponseBody, PaginatedCall<T>> {

    class Factory constructor(private val networkLogger: NetworkLogger) : CallAdapter.Factory() {
        override fun get(
                returnType: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Returning null tells Retrofit that this factory does not handle the return type, so
            // other adapter factories are consulted.
            if (getRawType(returnType) != PaginatedCall::class.java) {
                return null
            }

            // A raw PaginatedCall without a type argument fails here with IllegalStateException,
            // since parsing needs the element type.
            check(returnType is ParameterizedType) { "must have generic type (e.g., PaginatedCall<Event>)" }

            // For PaginatedCall<Event> this yields Event, and a wildcard such as out Event
            // resolves to its upper bound.
            val listElementType = getParameterUpperBound(0, returnType)!!
            val callbackExecutor = retrofit.callbackExecutor()!!

            return PaginatedCallAdapter<Any>(listElementType, callbackExecutor, networkLogger)
        }
    }

    /**
     * Retrofit hands over the body unconverted, so parseResponse does all JSON decoding with its
     * own Gson.
     */
    override fun responseType(): Type = ResponseBody::class.java

    override fun adapt(call: Call<ResponseBody>): PaginatedCall<T> {
        return PaginatedCallImpl(
                call,
                listElementType,
                callbackExecutor,
                networkLogger = networkLogger
        )
    }

    class PaginatedCallImpl<T : Any>
    /**
     * gson defaults to the shared RetrofitTools instance, while PaginatedCallPolicyConverter
     * passes one built for a specific validation policy.
     */
    constructor(
            call: Call<ResponseBody>,
            listElementType: Type,
            callbackExecutor: Executor?,
            val gson: Gson = RetrofitTools.gson(),
            networkLogger: NetworkLogger
    ) : BaseCall<PaginatedList<T>>(call, listElementType, callbackExecutor, networkLogger), PaginatedCall<T> {

        override fun cloneCall(): PaginatedCall<T> {
            return cloneImpl()
        }

        @Throws(ConnectionException::class)
        override fun execute(): PaginatedList<T> {
            return executeCall()
        }

        override fun enqueue(
                successCallback: (PaginatedList<T>) -> Unit,
                errorCallback: (ConnectionException) -> Unit
        ) {
            enqueueCall(successCallback, errorCallback)
        }

        override fun retryEnqueue(
                successCallback: (PaginatedList<T>) -> Unit,
                errorCallback: (ConnectionException) -> Unit
        ) {
            retryEnqueue(successCallback, errorCallback, 0)
        }

        /**
         * Each attempt runs on a fresh clone, so this instance's own call is never consumed. count
         * starts at 0, and a non-permanent failure retries while count is below MAX_RETRY. With
         * MAX_RETRY 5, failures at counts 0 to 4 retry and the failure at count 5 reaches
         * errorCallback, which makes six attempts in total. A permanent failure goes to
         * errorCallback at once.
         */
        fun retryEnqueue(
                successCallback: (PaginatedList<T>) -> Unit,
                errorCallback: (ConnectionException) -> Unit,
                count: Int
        ) {
            cloneImpl().enqueue(successCallback) {
                // Retry the request if:
                // 1. A failed response is not flagged as permanent.
                // 2. Maximum retry has not been reached.
                when {
                    it.isPermanent -> errorCallback(it)

                    (count < MAX_RETRY) -> retryEnqueue(successCallback, errorCallback, count + 1)

                    else -> errorCallback(it)
                }
            }
        }

        @Throws(ConnectionException::class)
        override fun parseResponse(body: ResponseBody): PaginatedList<T> {
            // The body is closed in the finally block whether parsing succeeds or throws.
            val reader = gson.newJsonReader(body.charStream())

            // A parse failure, a cast failure or a null result each becomes a JSON_ISSUE
            // ConnectionException.
            val paginatedResponse = try {
                gson.fromJson<JsonObject>(reader, JsonObject::class.java)
            } catch (e: JsonParseException) {
                throw ConnectionException("Malformed paginated response: $e", ResultStatus.JSON_ISSUE, e, true)
            } catch (e: ClassCastException) {
                // Raised when the top-level JSON is not an object, such as a bare array.
                throw ConnectionException("Malformed paginated response: $e", ResultStatus.JSON_ISSUE, e, true)
            } finally {
                body.close()
            } ?: throw ConnectionException("Malformed paginated response", ResultStatus.JSON_ISSUE, 0)

            val list = mutableListOf<T>()
            var pagination: Pagination? = null
            var hasArray = false

            try {
                // Every key other than pagination whose value is an array adds its elements in
                // iteration order, and other non-array keys are ignored. For pagination, events
                // [a, b] and extra [c], the list becomes [a, b, c].
                for ((key, value) in paginatedResponse.entrySet()) {
                    if (key == "pagination") {
                        // A JSON null here leaves pagination null, which fails the check after the
                        // loop.
                        pagination = gson.fromJson<Pagination>(value, Pagination::class.java)
                    } else if (value.isJsonArray) {
                        // This is set even for an empty array, so a page with zero items still
                        // parses as an empty list.
                        hasArray = true

                        // Attempt fast deserialization
                        if (fastDeserializers.hasDeserializer(elementType)) {
                            try {
                                @Suppress("UNCHECKED_CAST")
                                val fastList = fastDeserializers.deserializeList(
                                    elementType,
                                    value.toString()
                                ) as List<T>?

                                if (fastList != null) {
                                    // Trigger checkProperlyExpanded for all objects
                                    fastList.forEach { (it as? HasExpansions)?.checkProperlyExpanded(true) }
                                    list.addAll(fastList)
                                    // Skips the Gson path for this key. A null fast result or a
                                    // thrown exception falls through to Gson instead.
                                    continue
                                }
                            } catch (e: Exception) {
                                // Log and fall back to Gson
                                ELog.e("Fast deserialization failed, falling back to Gson", e)
                            }
                        }

                        // Fall back to Gson reflection
                        val type = TypeToken.getParameterized(ArrayList::class.java, elementType).type
                        @Suppress("UNCHECKED_CAST")
                        val gsonList = gson.fromJson<List<T>>(value, type)
                        // Each element that implements HasExpansions gets
                        // checkProperlyExpanded(true), as on the fast path.
                        gsonList.forEach { (it as? HasExpansions)?.checkProperlyExpanded(true) }
                        list.addAll(gsonList)
                    }
                }
            } catch (e: JsonParseException) {
                // Gson failures while decoding pagination or array elements are wrapped the same
                // way as top-level parse errors.
                throw ConnectionException("Malformed paginated response: $e", ResultStatus.JSON_ISSUE, e, true)
            }
            // A response must carry both a pagination entry and at least one array.
            if (pagination == null || !hasArray) {
                throw ConnectionException("Malformed paginated response", ResultStatus.JSON_ISSUE, 0)
            }
            return PaginatedList(pagination, list)
        }

        @Suppress("UNCHECKED_CAST")
        fun cloneImpl(): PaginatedCallImpl<T> {
            // Cloning the underlying Retrofit call lets the copy be executed even after this one
            // has run. The gson set on this instance is carried over to the copy.
            val clonedCall = this.call.clone()
            return PaginatedCallImpl(
                call = clonedCall,
                listElementType = this.elementType,
                callbackExecutor = this.callbackExecutor,
                gson = this.gson,
                networkLogger = this.networkLogger
            )
        }

        /**
         * Cancels only this instance's Retrofit call. Clones from cloneCall or retryEnqueue hold
         * their own calls and are not affected.
         */
        override fun cancel() {
            call.cancel()
        }
    }
}

/*
 * Lets Retrofit interfaces declare PaginatedCall<X> return types. The Factory matches those
 * declarations and builds an adapter that holds the element type X and Retrofit's callback
 * executor. The adapter then wraps each raw Call<ResponseBody> in a PaginatedCallImpl. Execution
 * and callback dispatch go through BaseCall, while parseResponse turns the raw body into a
 * PaginatedList from the pagination object and the array fields of the top-level JSON object.
 * retryEnqueue sends fresh clones until one succeeds, a permanent error occurs, or the retry limit
 * is reached.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.models.common.Pagination
import com.callevik.models.network.HasExpansions
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.PaginatedList
import com.callevik.network.utilities.transport.ResultStatus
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
 * This limits retries, not attempts: count starts at 0, so a call that keeps failing transiently
 * is sent six times (counts 0 through 5) before the error is reported.
 */
private const val MAX_RETRY = 5

/**
 * A Retrofit Call Adapter that produces a [PaginatedCall] which is conceptually an opt-in extension of the
 * [Call] and provides some additional methods and convenience features for loading and processing
 * paginated lists of objects from the REST API.
 *
 * We pass through `Call<ResponseBody>` and parse the response ourselves: the `pagination` object is
 * read as [Pagination], and the list elements are read from the array fields of the response.
 */
class PaginatedCallAdapter<T>(
    val listElementType: Type,
    val callbackExecutor: Executor
) : CallAdapter<ResponseBody, PaginatedCall<T>> {

    class Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != PaginatedCall::class.java) {
                return null
            }
            // A raw PaginatedCall without a type argument fails here with IllegalStateException,
            // since parsing needs the element type.
            check(returnType is ParameterizedType) { "must have generic type (e.g., PaginatedCall<Event>)" }
            // For PaginatedCall<Event> this is Event, and a wildcard such as out Event also
            // resolves to Event.
            val listElementType = getParameterUpperBound(0, returnType)
            val callbackExecutor = retrofit.callbackExecutor()!!
            return PaginatedCallAdapter<Any>(listElementType, callbackExecutor)
        }
    }

    /**
     * Each adapted call gets the default Gson from RetrofitTools, and validate can later swap it
     * for a policy-specific one.
     */
    override fun adapt(call: Call<ResponseBody>): PaginatedCall<T> = PaginatedCallImpl(call, listElementType, callbackExecutor)

    /**
     * Asking for ResponseBody bypasses Retrofit's converters, so parseResponse reads the raw
     * stream.
     */
    override fun responseType(): Type = ResponseBody::class.java

    class PaginatedCallImpl<T>(
        call: Call<ResponseBody>,
        listElementType: Type,
        callbackExecutor: Executor?,
        val gson: Gson = RetrofitTools.gson()
    ) : BaseCall<PaginatedList<T>>(call, listElementType, callbackExecutor), PaginatedCall<T> {
        @Throws(ConnectionException::class)
        override fun execute(): PaginatedList<T> = executeCall()

        override fun enqueue(successCallback: (PaginatedList<T>) -> Unit, errorCallback: (ConnectionException) -> Unit) =
            enqueueCall(successCallback, errorCallback)

        override fun retryEnqueue(
            successCallback: (PaginatedList<T>) -> Unit,
            errorCallback: (ConnectionException) -> Unit
        ) = retryEnqueue(successCallback, errorCallback, count = 0)

        fun retryEnqueue(
            successCallback: (PaginatedList<T>) -> Unit,
            errorCallback: (ConnectionException) -> Unit,
            count: Int
        ) {
            // Every attempt, including the first, runs on a clone because a Retrofit call can only
            // be sent once, so this instance itself is never sent.
            clone().enqueue(
                successCallback,
                { exception ->
                    if (exception.isPermanent) {
                        errorCallback(exception)
                    } else {
                        // Transient failures recurse with count + 1, while permanent ones are
                        // reported at once.
                        if (count < MAX_RETRY) {
                            retryEnqueue(successCallback, errorCallback, count + 1)
                        } else {
                            errorCallback(exception)
                        }
                    }
                }
            )
        }

        @Throws(ConnectionException::class)
        override fun parseResponse(body: ResponseBody): PaginatedList<T> {
            val result = try {
                body.use {
                    val reader = gson.newJsonReader(it.charStream())
                    gson.fromJson<JsonObject>(reader, JsonObject::class.java)
                }
            } catch (e: JsonParseException) {
                throw ConnectionException("Malformed paginated response: $e", ResultStatus.JSON_ISSUE, e, true)
            } catch (e: ClassCastException) {
                throw ConnectionException("Malformed paginated response: $e", ResultStatus.JSON_ISSUE, e, true)
            } ?: throw ConnectionException("Malformed paginated response", ResultStatus.JSON_ISSUE, 0)
            val list: MutableList<T> = mutableListOf()
            var pagination: Pagination? = null
            var hadDelegatedContents = false
            try {
                // Fields are visited in document order. The key "pagination" is read as
                // Pagination, any other array field is read as a list of elementType, and all
                // other fields are ignored. For example,
                // {"pagination":{...},"items":[a,b],"more":[c]} yields [a, b, c].
                result.entrySet().forEach { entry ->
                    if (entry.key == "pagination") {
                        pagination = gson.fromJson(entry.value, Pagination::class.java)
                    } else if (entry.value.isJsonArray) { // Delegate reading of list contents to Gson, then
                        // verify expansions and process
                        val jsonArrayType = TypeToken.getParameterized(ArrayList::class.java, elementType).type
                        val delegatedContents = gson.fromJson<List<*>>(entry.value, jsonArrayType)
                        delegatedContents.forEach {
                            // Elements implementing HasExpansions are checked for proper expansion
                            (it as? HasExpansions)?.checkProperlyExpanded(true)
                        }
                        // The cast is unchecked because T is erased, so the elements' runtime type
                        // is whatever Gson built for elementType.
                        @Suppress("UNCHECKED_CAST")
                        list.addAll(delegatedContents as List<T>)
                        // An empty array still counts, so an empty page parses as a PaginatedList
                        // with no items.
                        hadDelegatedContents = true
                    }
                }
            } catch (jpe: JsonParseException) {
                throw ConnectionException("Malformed paginated response: $jpe", ResultStatus.JSON_ISSUE, jpe, true)
            }
            // Parsing needs a pagination object and at least one array field, so a missing or
            // JSON-null pagination fails here. The !! is needed because pagination is a var
            // captured by the lambda and cannot be smart-cast.
            return if (pagination != null && hadDelegatedContents) {
                PaginatedList(pagination!!, list)
            } else {
                throw ConnectionException("Malformed paginated response", ResultStatus.JSON_ISSUE, 0)
            }
        }

        override fun clone(): PaginatedCallImpl<T> {
            // Cloning the Retrofit call gives an unsent copy of the same request.
            val callClone = call.clone()
            // The clone keeps the Gson passed to this instance.
            return PaginatedCallImpl(
                callClone,
                elementType,
                callbackExecutor,
                gson
            )
        }

        /**
         * This cancels only this instance's call, since the clones started by retryEnqueue hold
         * their own calls.
         */
        override fun cancel() = call.cancel()
    }
}

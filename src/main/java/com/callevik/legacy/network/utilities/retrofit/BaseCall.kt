/*
 * Runs a Retrofit call that yields a raw ResponseBody and turns it into a T, either blocking
 * through executeCall or asynchronously through enqueueCall. Both paths first hand the response to
 * handleServerError, which returns only for 2xx and otherwise throws an exception built from the
 * status and JSON error body. Only then does the subclass's parseResponse see the body, and a
 * missing body counts as success only when elementType is Unit. Asynchronous results pass through
 * callbackExecutor when set and are dropped once the call is canceled.
 */
package com.callevik.legacy.network.utilities.retrofit

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UnauthorizedTokenBroadcast
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.RedirectException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.callevik.legacy.network.utilities.transport.rootCause
import com.callevik.legacy.network.utilities.transport.toNetworkFailure
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.concurrent.Executor

/**
 * Base class for manually constructed retrofit Calls. Provides sync/async calling and
 * response-to-POJO parsing.
 */
abstract class BaseCall<T>(
    internal val call: Call<ResponseBody>,
    internal val elementType: Type,
    internal val callbackExecutor: Executor?,
    internal val networkLogger: NetworkLogger,
) {

    fun isCanceled(): Boolean = call.isCanceled

    /**
     * Canceling also stops pending asynchronous callbacks, because runOnExecutor checks the
     * canceled flag before dispatch.
     */
    open fun cancel() {
        call.cancel()
    }

    /**
     * This is the blocking path on the caller's thread: server errors and I/O failures are logged
     * and reach the caller as ConnectionException.
     */
    @Throws(ConnectionException::class)
    protected fun executeCall(): T {
        // Fails with RUNNING_TESTS before any I/O whenever TestUtils reports a test run.
        if (TestUtils.isRunningTests) { // prevent network calls while running tests
            throw ConnectionException(ConnectionException.ErrorCode.RUNNING_TESTS)
        }

        return try {
            val response = call.execute()
            // This must run before the body is read, because it throws for every non-2xx response.
            handleServerError(response)

            val body = response.body()
            if (body == null) {
                // For a Unit call an empty body is success; for any other type it is a
                // NETWORK_ISSUE.
                if (elementType != Unit::class.java) {
                    throw ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE)
                }
                @Suppress("UNCHECKED_CAST")
                Unit as T
            } else {
                parseResponse(body)
            }
        } catch (e: ConnectionException) {
            logNetworkError(e, call.request())
            throw e
        } catch (e: IOException) {
            // Transport failures are wrapped so that logging and callers see one exception type.
            val connectionException = ConnectionException(e)
            logNetworkError(connectionException, call.request())
            throw connectionException
        }
    }

    internal fun logNetworkError(exception: ConnectionException, request: Request) {
        val statusCode = exception.httpStatusCode
        // Only failures whose httpStatusCode lies outside 200..399 are reported; e.g. 404 is
        // logged, while 301 returns early.
        val isError = statusCode !in 200..399
        if (!isError) {
            return
        }
        networkLogger.logNetworkFailure(
            networkFailure = exception.toNetworkFailure(),
            rootCause = exception.rootCause(),
            request = request,
            feature = Feature.Networking,
        )
    }

    /**
     * Both callbacks go through runOnExecutor, so neither runs once the call is canceled.
     */
    protected fun enqueueCall(
        sucessCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit,
    ) {
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Parsing happens inside runOnExecutor, so with an executor set it runs on that
                // executor rather than on Retrofit's callback thread.
                runOnExecutor {
                    try {
                        handleServerError(response)

                        response.body()?.let { body ->
                            val result = try {
                                parseResponse(body)
                            } catch (e: RuntimeException) {
                                throw ConnectionException("Cannot parse server response: $e", ResultStatus.JSON_ISSUE, e, true)
                            }
                            sucessCallback(result)
                        } ?: run {
                            if (elementType == Unit::class.java) {
                                @Suppress("UNCHECKED_CAST")
                                sucessCallback(Unit as T)
                            } else {
                                // This error is passed on directly and does not go through
                                // logNetworkError.
                                errorCallback(ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE))
                            }
                        }
                    } catch (e: ConnectionException) {
                        // An unchecked exception from parsing is wrapped above; any other from
                        // the success callback escapes to the executor.
                        logNetworkError(e, this@BaseCall.call.request())
                        errorCallback(e)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                val connectionException = ConnectionException(t)
                // Logging happens before the cancel check in runOnExecutor, so it is reached even
                // when errorCallback is then skipped.
                logNetworkError(connectionException, this@BaseCall.call.request())
                runOnExecutor {
                    errorCallback(connectionException)
                }
            }
        })
    }

    /**
     * With no executor, the work runs inline on whichever thread delivered the Retrofit callback.
     */
    private fun runOnExecutor(runnable: () -> Unit) {
        if (isCanceled()) {
            return
        }
        if (callbackExecutor == null) {
            runnable()
        } else {
            callbackExecutor.execute(runnable)
        }
    }

    /**
     * Implementation interface for parsing the response body into an instance of [T]
     */
    @Throws(ConnectionException::class)
    protected abstract fun parseResponse(body: ResponseBody): T

    /**
     * Cancels the call when the observed lifecycle is destroyed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyFragment() {
        ELog.i("Lifecycle.ON_DESTROY - cancelling call $call")
        cancel()
    }

    /**
     * handleServerError is shared by both call paths; for any non-2xx response it never returns
     * normally.
     */
    companion object {
        @Suppress("ComplexMethod", "LongMethod")
        @Throws(ConnectionException::class)
        fun handleServerError(sr: Response<*>) { // may throw ConnectionException
            if (sr.isSuccessful) {
                // No errors
                return
            }
            when {
                // 301 gets its own exception carrying the response; other 3xx codes fall to the
                // generic branch below.
                sr.code() == HttpURLConnection.HTTP_MOVED_PERM -> throw RedirectException(sr)
                sr.code() == 0 -> throw ConnectionException(
                    ConnectionException.ErrorCode.NETWORK_ISSUE,
                    sr,
                )
                // 503 must be checked before the generic >= 500 branch, which would otherwise
                // catch it.
                sr.code() == HttpURLConnection.HTTP_UNAVAILABLE -> throw ConnectionException(
                    ConnectionException.ErrorCode.GATEWAY_ERROR,
                    sr,
                )
                // 3xx other than 301, 5xx other than 503, and 404 all end here; e.g. 502 becomes
                // bad server response, while 422 goes on to JSON parsing.
                sr.code() < 400 || sr.code() >= 500 || sr.code() == HttpURLConnection.HTTP_NOT_FOUND -> throw ConnectionException(
                    "bad server response",
                    sr,
                )
            }

            // 4xx errors. Try to go further.
            // Parse as JSON to get "error" and other detail.
            val srText: JsonObject?
            try {
                val gson = Gson()
                // A missing, empty or non-object body makes this throw, which becomes a JSON_ISSUE
                // carrying the HTTP code.
                srText = gson.fromJson(sr.errorBody()?.charStream(), JsonElement::class.java).asJsonObject
            } catch (e: Exception) {
                throw ConnectionException(
                    "Cannot parse server response as JSON",
                    ResultStatus.JSON_ISSUE,
                    sr.code(),
                )
            }

            val detail: JsonObject?
            val error: String

            if (srText == null) {
                throw ConnectionException(
                    "Cannot parse server response as JSON",
                    ResultStatus.JSON_ISSUE,
                    sr.code(),
                )
            }
            // Without an error key, the whole JSON text becomes the error string and detail is
            // empty; e.g. {"msg":"x"} on a 409 is thrown as a plain ConnectionException with that
            // text.
            if (srText.get("error") == null) {
                ELog.e("no error stanza in error json: $srText", Exception())

                error = srText.toString()
                detail = JsonObject()
            } else {
                error = srText.getAsJsonPrimitive("error").asString
                // getAsJsonObject yields null when error_detail is absent, and the ARGUMENTS_ERROR
                // check below allows for that.
                detail = srText.getAsJsonObject("error_detail")
            }

            // INVALID_AUTH on a 400 or 401 posts UnauthorizedTokenBroadcast and always reports
            // 401; e.g. a 400 with INVALID_AUTH is thrown as INVALID_AUTHORIZATION with status
            // 401.
            if ((sr.code() == HttpURLConnection.HTTP_BAD_REQUEST || sr.code() == HttpURLConnection.HTTP_UNAUTHORIZED) && TextUtils.equals(error, "INVALID_AUTH")) {
                EventBusHelper.eventBus.post(UnauthorizedTokenBroadcast())
                throw ConnectionException(
                    error,
                    ResultStatus.INVALID_AUTHORIZATION,
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                )
            } else if (sr.code() == 429) {
                ELog.e("client was rate-limited", Exception())
                throw ConnectionException(error, sr)
            } else if (detail != null && detail.has("ARGUMENTS_ERROR")) {
                //
                // e.g. X400 status code
                // { "error": "ARGUMENTS_ERROR",
                // "error_detail": {
                // "ARGUMENTS_ERROR": { "start": ["Illegal Start Date"] }
                // }
                val el = detail.get("ARGUMENTS_ERROR")
                // Each field maps to one parsed code; e.g. start: [Illegal Start Date] gives
                // errors[start] = parse(Illegal Start Date, start). A non-object value falls back
                // to a plain ConnectionException.
                if (el is JsonObject) {
                    val errors = HashMap<String, ArgumentsException.ArgumentsErrorCode?>()
                    for ((key, value) in el.entrySet()) {
                        var errorString: String
                        if (value is JsonArray) {
                            // HTTP API response arrays of all errors, but only first one is currently used
                            // Ex: "name": ["can't be blank", "is invalid"]
                            try {
                                errorString = value[0].asString
                            } catch (e: IllegalStateException) {
                                // asString throws IllegalStateException for a nested array or
                                // object, so the element's JSON text is used instead.
                                errorString = value[0].toString()
                            }
                        } else {
                            errorString = value.toString()
                        }
                        errors[key] = ArgumentsException.ArgumentsErrorCode.parse(errorString, key)
                    }
                    throw ArgumentsException(
                        error,
                        ResultStatus.getServerResponse(sr.code()),
                        sr.code(),
                        errors,
                    )
                } else {
                    throw ConnectionException(error, sr)
                }
            } else {
                throw ConnectionException(error, sr)
            }
        }
    }
}

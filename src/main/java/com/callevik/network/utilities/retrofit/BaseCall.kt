package com.callevik.network.utilities.retrofit

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.callevik.common.eventbus.EventBusHelper
import com.callevik.common.eventbus.UnauthorizedTokenBroadcast
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.TestUtils
import com.callevik.common.utilities.UrlUtils
import com.callevik.network.utilities.settings.CallevikNetwork
import com.callevik.network.utilities.transport.ArgumentsException
import com.callevik.network.utilities.transport.ArgumentsException.ArgumentsErrorCode
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.RedirectException
import com.callevik.network.utilities.transport.ResultStatus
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
import java.util.concurrent.Executor

/**
 * The BaseCall abstract class for errors handling of Retrofit call and body parsing
 */
abstract class BaseCall<T>(
        internal val call: Call<ResponseBody>,
        internal val elementType: Type,
        internal val callbackExecutor: Executor?
) {
    /**
     * Invokes the request immediately, and blocks until the response can be processed or is in
     * error.
     *
     * @return the return from parseResponse of the parsed body of the response, if any.
     *
     * @throws RuntimeException     (and subclasses) if an unexpected error occurs
     * @throws ConnectionException  if the server indicated an error in the response
     * @throws ArgumentsException   if the server indicated an arguments error in the response,
     * this is a subclass of ConnectionException
     * @throws ApiContractException if there was a type issue between the JSON return
     * and the data class that has been parsed
     */
    @Throws(ConnectionException::class)
    protected fun executeCall(): T {
        //throw exception here if running tests so that tests fail before we actually perform a network check
        if (TestUtils.isRunningTests) {
            // Thrown before the call executes, so a test run never hits the network; the catch
            // below still logs it with the request.
            throw ConnectionException(ConnectionException.ErrorCode.RUNNING_TESTS)
        }
        val response: Response<ResponseBody>
        try {
            response = call.execute()
            handleServerError(response)
            val body = response.body()
            // A null body counts as success only when the expected element type is Unit; any other
            // type reports NETWORK_ISSUE.
            return if (body == null) {
                if (elementType == Unit.javaClass) {
                    @Suppress("UNCHECKED_CAST")
                    return Unit as T
                }
                throw ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE)
            } else {
                parseResponse(body)
            }
        } catch (e: ConnectionException) {
            // Every failure is logged once here and rethrown; IOExceptions are wrapped first, so
            // callers only ever see ConnectionException or an unchecked exception.
            logNetworkError(e.httpStatusCode, e.status, call.request())
            throw e
        } catch (e: IOException) {
            val ce = ConnectionException(e)
            logNetworkError(ce.httpStatusCode, ce.status, call.request())
            throw ce
        }
    }

    /**
     * Asynchronously send a request and notify callback of its response or failure.
     *
     * @param sucessCallback  result handler
     * @param errorCallback callback that is invoked when receives `ConnectionException:NetworkError`
     */
    protected fun enqueueCall(sucessCallback: (T) -> Unit, errorCallback: (errorCode: ConnectionException) -> Unit) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both success and server-error paths go through runOnExecutor, so nothing is
                // delivered after the call is canceled.
                runOnExecutor {
                    try {
                        handleServerError(response)
                        val body = response.body()
                        if (body == null) {
                            if (elementType == Unit.javaClass) {
                                @Suppress("UNCHECKED_CAST")
                                sucessCallback(Unit as T)
                            } else {
                                errorCallback(ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE))
                            }
                        } else {
                            val result = try {
                                parseResponse(body)
                            } catch (e: RuntimeException) {
                                throw ConnectionException("Cannot parse server response: $e", ResultStatus.JSON_ISSUE, e, true)
                            }
                            sucessCallback(result)
                        }
                    } catch (e: ConnectionException) {
                        // A ConnectionException is logged and passed to errorCallback; an unchecked
                        // exception from parsing is wrapped above and reaches errorCallback too.
                        logNetworkError(e.httpStatusCode, e.status, this@BaseCall.call.request())
                        errorCallback(e)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Logging happens on the network callback thread before the executor check, so a
                // canceled call is still logged but its errorCallback is skipped.
                val e = ConnectionException(t)
                logNetworkError(e.httpStatusCode, e.status, this@BaseCall.call.request())
                runOnExecutor { errorCallback(e) }
            }
        })
    }

    private fun runOnExecutor(runnable: () -> Unit) {
        // The cancel check runs when the result arrives, not when the queued runnable later
        // executes, so a cancel in between is not caught.
        if (isCanceled()) {
            return
        }
        // With no executor the callbacks run on whatever thread Retrofit invoked onResponse or
        // onFailure on.
        if (callbackExecutor == null) {
            runnable()
        } else {
            callbackExecutor.execute { runnable() }
        }
    }

    /**
     * parse the response into an expected result type
     *
     * @param body response from the server
     * @return the return from calling the end-point
     * @throws RuntimeException    (and subclasses) if an unexpected error occurs
     * @throws ConnectionException if the server indicated an error in the response
     * @throws ArgumentsException  if the server indicated an arguments error in the response,
     * this is a subclass of ConnectionException
     */
    @Throws(ConnectionException::class)
    protected abstract fun parseResponse(body: ResponseBody): T

    /**
     * Has the call been canceled.
     *
     * @return if the call is canceled
     */
    fun isCanceled(): Boolean {
        return call.isCanceled
    }

    open fun cancel() {
        call.cancel()
    }

    /**
     * Performs cancel on Lifecycle.ON_DESTROY, which happens when the associated Fragment/View is destroyed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyFragment() {
        ELog.i("Lifecycle.ON_DESTROY - cancelling call $call")
        cancel()
    }

    internal fun logNetworkError(httpResponseCode: Int, status: ResultStatus, request: Request) {
        // don't log or report connection exceptions that are non-errors
        if (httpResponseCode in 200..399) {
            return
        }
        val message = String.format("Network error: %s (%s) calling %s %s",
            status, httpResponseCode, request.method, request.url.toString())
        ELog.w(message)
        val instance = CallevikNetwork.getInstance()
        // Code 0 means no HTTP response was received; it goes to the log and analytics but not to
        // the crash logger.
        if (httpResponseCode != 0) {
            instance.crashLogger.logNetworkError(status, httpResponseCode,
                request.method, request.url.toString())
        }
        // skip the analytics if running tests
        if (!TestUtils.isRunningTests) {
            try {
                // Analytics gets the scrubbed URL while the local log above keeps the full one.
                val analyticsMessage = String.format("Network error: %s (%s) calling %s %s",
                    status, httpResponseCode, request.method, UrlUtils.scrubUrl(request.url.toString()))
                instance.analytics.track(analyticsMessage, false)
            } catch (e: RuntimeException) {
                // failures while tracking are ignored
            }

        }
    }

    companion object {

        @Throws(ConnectionException::class)
        fun handleServerError(sr: Response<*>) {
            if (sr.isSuccessful) {
                return
            }
            // Checked in order: 301, 0, 503, then 4xx except 404; every other unsuccessful code,
            // 404 included, ends in the generic "bad server response".
            if (sr.code() == 301) {
                throw RedirectException(sr)
            } else if (sr.code() == 0) {
                throw ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE, sr)
            } else if (sr.code() == 503) {
                throw ConnectionException(ConnectionException.ErrorCode.GATEWAY_ERROR, sr)
            } else if (sr.code() in 400..499 && sr.code() != 404) {
                // got JSON error response with error code and descriptive text
                val errorJsonRoot: JsonObject?
                try {
                    // An empty or non-object error body makes asJsonObject or fromJson throw,
                    // which becomes a JSON_ISSUE exception carrying the original status code.
                    errorJsonRoot = Gson().fromJson<JsonElement>(sr.errorBody()?.charStream(), JsonElement::class.java)
                            .asJsonObject
                } catch (e: Exception) {
                    throw ConnectionException("Cannot parse server response as JSON", ResultStatus.JSON_ISSUE, sr.code())
                }

                // having a json error code may not necessarily lead to the error code to be inspected,
                // let ConnectionException take care of the fallback here
                var jsonErrorCode: JsonObject? = null
                val errorMessage = if (errorJsonRoot == null) {
                    throw ConnectionException("Cannot parse server response as JSON", ResultStatus.JSON_ISSUE, sr.code())
                } else if (errorJsonRoot.get("error") == null) {
                    ELog.e("no error stanza in error json: $errorJsonRoot", Exception())
                    errorJsonRoot.toString()
                } else {
                    jsonErrorCode = errorJsonRoot.getAsJsonObject("error_detail")
                    errorJsonRoot.getAsJsonPrimitive("error").asString
                }

                // we have an invalid auth, broadcast that the token is unauthorized
                if ((sr.code() == 400 || sr.code() == 401) &&
                    TextUtils.equals(errorMessage, "INVALID_AUTH")) {
                    EventBusHelper.eventBus.post(UnauthorizedTokenBroadcast())
                    throw ConnectionException(errorMessage, ResultStatus.INVALID_AUTHORIZATION, 401)
                    // deal with rate limiting

                } else if (sr.code() == 429) {
                    val e = Exception()
                    ELog.e("client was rate-limited", e)
                    throw ConnectionException(errorMessage, sr)
                } else if (jsonErrorCode != null && jsonErrorCode.has("ARGUMENTS_ERROR")) {
                    val argumentsJson = jsonErrorCode.get("ARGUMENTS_ERROR")

                    // A non-object ARGUMENTS_ERROR falls through to the plain ConnectionException
                    // below.
                    if (argumentsJson is JsonObject) {
                        val argumentsMap = HashMap<String, ArgumentsErrorCode>()

                        for ((paramName, errorCode) in argumentsJson.entrySet()) {
                            var errorCodeString: String
                            // Only the first code of an array is used, for example ["INVALID"]
                            // gives INVALID; a non-primitive first element falls back to its JSON
                            // text. An empty array throws from get(0).
                            if (errorCode is JsonArray) {
                                try {
                                    errorCodeString = errorCode.get(0).asString
                                } catch (e: IllegalStateException) {
                                    errorCodeString = errorCode.get(0).toString()
                                }

                            } else {
                                errorCodeString = errorCode.toString()
                            }
                            // Duplicate parameter names cannot occur here because JSON object
                            // entries are unique by key.
                            argumentsMap[paramName] = ArgumentsErrorCode.parse(errorCodeString, paramName)
                        }

                        throw ArgumentsException(errorMessage,
                            ResultStatus.getServerResponse(sr.code()),
                            sr.code(), argumentsMap)
                    }
                }

                throw ConnectionException(errorMessage, sr)
            } else {
                throw ConnectionException("bad server response", sr)
            }
        }
    }
}

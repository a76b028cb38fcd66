/*
 * Wraps a Retrofit call whose useful result is a redirect and turns its Location header into a
 * Uri, with blocking execute, asynchronous enqueue, cloning and cancellation. Both paths convert
 * every failure into ConnectionException and log it through NetworkLogger, then either rethrow it
 * or pass it to the error callback. Asynchronous handlers go through runOnExecutor, which drops
 * them once the call is cancelled and otherwise runs them on the optional executor. While
 * TestUtils reports tests running, execute fails before any request and no logging happens.
 */
package com.callevik.legacy.network.sparkpost

import android.net.Uri

import com.callevik.android.language.core.feature.Feature
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.callevik.legacy.network.utilities.transport.rootCause
import com.callevik.legacy.network.utilities.transport.toNetworkFailure

import java.util.concurrent.Executor

import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

internal class SparkPostCall(
    val call: Call<ResponseBody>,
    val callbackExecutor: Executor?,
    private val networkLogger: NetworkLogger
) : com.callevik.legacy.network.utilities.retrofit.SimpleCall<Uri>, com.callevik.legacy.network.utilities.retrofit.RetrySimpleCall<Uri> {
    override fun execute(): Uri {
        // This check sits outside the try, so the RUNNING_TESTS error is neither logged nor
        // wrapped, and no request is sent.
        if (TestUtils.isRunningTests) {
            throw ConnectionException(ConnectionException.ErrorCode.RUNNING_TESTS)
        }

        try {
            // raw() gives the OkHttp response; only its status code and headers are read, and the
            // body is not used.
            val response: okhttp3.Response = call.execute().raw()

            // The status is checked first, so a 3xx response without Location fails with
            // NO_RESULTS before extractUrl runs.
            handleConnectionError(response)

            return extractUrl(response)
        } catch (e: ConnectionException) {
            logNetworkError(e, call.request())
            throw e
        } catch (e: Exception) {
            val exception = ConnectionException(e)
            logNetworkError(exception, call.request())
            throw exception
        }
    }

    override fun enqueue(successCallback: (Uri) -> Unit, errorCallback: (ConnectionException) -> Unit) {
        call.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                runOnExecutor {
                    // The throwable is wrapped inside the executor task, so logging and the error
                    // callback run on the same thread.
                    ConnectionException(t).let {
                        logNetworkError(it, call.request())
                        errorCallback(it)
                    }
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                runOnExecutor {
                    try {
                        // extractUrl throws when Location is absent, and an exception thrown by
                        // successCallback itself is also caught below and sent to errorCallback.
                        successCallback(extractUrl(response.raw()))
                    } catch (ce: ConnectionException) {
                        logNetworkError(ce, call.request())
                        errorCallback(ce)
                    } catch (e: Exception) {
                        val exception = ConnectionException(e)
                        logNetworkError(exception, call.request())
                        errorCallback(exception)
                    }
                }
            }
        })
    }

    // Create a new, identical call
    override fun cloneCall(): com.callevik.legacy.network.utilities.retrofit.SimpleCall<Uri> {
        // Passes a clone of the Retrofit call object, so the clone has its own executed and
        // cancelled state.
        return SparkPostCall(call.clone(), callbackExecutor, networkLogger)
    }

    override fun cancel() {
        call.cancel()
    }

    private fun logNetworkError(theException: ConnectionException, originalRequest: Request) {
        // During test runs logging is skipped, which matches the early exit in execute.
        if (TestUtils.isRunningTests) return

        val cause = theException.rootCause()

        // The rootCause text joins the root cause, the exception message and the literal tag
        // SparkPostCall, separated by " - ".
        networkLogger.logNetworkFailure(
            networkFailure = theException.toNetworkFailure(),
            rootCause = "${cause} - ${theException.message} - SparkPostCall",
            request = originalRequest,
            feature = Feature.Networking
        )
    }

    /**
     * Used by both execute and enqueue; OkHttp's Headers.get matches the header name
     * case-insensitively.
     */
    fun extractUrl(response: okhttp3.Response): Uri {
        try {
            return response.headers.get("Location")
                ?.let { Uri.parse(it) }
                ?: throw ConnectionException("Missing Location header", ResultStatus.HTTP_ILLEGAL_STATE, Exception(), true)
        } catch (e: Exception) {
            throw ConnectionException(e)
        }
    }

    // Runs handlers on the callback executor, or directly when there is none
    private fun runOnExecutor(runnable: () -> Unit) {
        // If the call has been cancelled, you may assume the user isn't interested in the response/failure
        if (call.isCanceled) return

        // No executor set: run immediately
        val callback = callbackExecutor ?: run {
            // With no executor, the handler runs on whatever thread delivered the Retrofit
            // callback, and return skips the executor path.
            runnable()
            return
        }

        // Cancellation is checked only before posting, so a cancel that happens after this line
        // does not stop the queued handler.
        callback.execute(runnable)
    }

    private fun handleConnectionError(response: okhttp3.Response) {
        // Only a 3xx response that has a Location header returns normally: a 302 with Location
        // passes, while a 200 falls to the else branch and throws HTTP_ILLEGAL_STATE.
        when (response.code) {
            // The first matching branch wins, so a 403 reports "Unauthorized" instead of the "Bad
            // Request" of the 400..499 branch.
            403 -> throw ConnectionException("Unauthorized", ResultStatus.BAD_REQUEST, response.code)
            in 400..499 -> throw ConnectionException("Bad Request", ResultStatus.BAD_REQUEST, response.code)
            in 500..599 -> throw ConnectionException("Gateway error", ResultStatus.SERVER_ISSUE, response.code)
            in 300..399 -> if (response.headers.get("Location") == null) throw ConnectionException("Missing Location header", ResultStatus.NO_RESULTS, Exception(), true)
            else -> throw ConnectionException("Invalid response code : ${response.code}", ResultStatus.HTTP_ILLEGAL_STATE, response.code)
        }
    }
}

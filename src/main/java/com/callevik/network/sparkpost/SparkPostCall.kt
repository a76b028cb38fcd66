/*
 * Wraps a Retrofit call so that its result is the redirect target in the Location header rather
 * than a response body. execute runs synchronously and checks the status code before reading the
 * header. enqueue delivers results to callbacks through the optional executor. Each failure is
 * converted to ConnectionException and logged to analytics and the crash logger before it reaches
 * the caller.
 */
package com.callevik.network.sparkpost

import android.net.Uri
import com.callevik.common.utilities.TestUtils
import com.callevik.network.utilities.retrofit.RetrySimpleCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.settings.CallevikNetwork
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.ResultStatus
import java.util.concurrent.Executor
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

internal class SparkPostCall(
	val call: Call<ResponseBody>,
	val callbackExecutor: Executor?
) : SimpleCall<Uri>, RetrySimpleCall<Uri> {

	@Throws(ConnectionException::class)
	override fun execute(): Uri {
		// Under tests the call never reaches the network and fails with RUNNING_TESTS instead.
		if (TestUtils.isRunningTests) {
			throw ConnectionException(ConnectionException.ErrorCode.RUNNING_TESTS)
		}

		try {
			val response = call.execute().raw()
			// The status is checked first, so extractUrl only sees a 3xx response that has a
			// Location header.
			handleConnectionError(response)
			return extractUrl(response)
		} catch (error: ConnectionException) {
			logNetworkError(error, call.request())
			throw error
		} catch (error: Exception) {
			val ex = ConnectionException(error)
			logNetworkError(ex, call.request())
			throw ex
		}
	}

	override fun enqueue(successCallback: (Uri) -> Unit, errorCallback: (ConnectionException) -> Unit) {
		call.enqueue(object : Callback<ResponseBody> {

			// Parsing runs inside runOnExecutor, so a failure to read the header goes to
			// errorCallback instead of successCallback.
			override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
				runOnExecutor  {
					try {
						val okHttpResponse = response.raw()
						val url = extractUrl(okHttpResponse)
						successCallback(url)
					} catch (error: ConnectionException) {
						logNetworkError(error, call.request())
						errorCallback(error)
					} catch (error: Exception) {
						val ex = ConnectionException(error)
						logNetworkError(ex, call.request())
						errorCallback(ex)
					}
				}

			}

			// Transport failures are wrapped in ConnectionException, logged and passed to
			// errorCallback.
			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				runOnExecutor  {
					val ex = ConnectionException(t)
					logNetworkError(ex, call.request())
					errorCallback(ex)
				}

			}
		})
	}

	/**
	 * Clones the underlying call, so the clone has its own executed and cancelled state.
	 */
	override fun clone(): SimpleCall<Uri> {
		return SparkPostCall(call.clone(), callbackExecutor)
	}

	override fun cancel() {
		call.cancel()
	}

	/**
	 * Drops the callback once the call is cancelled; with no executor the callback runs on the
	 * thread that delivered the response.
	 */
	private fun runOnExecutor(runnable: () -> Unit) {
		if (call.isCanceled) {
			return
		}
		if (callbackExecutor == null) {
			runnable()
		} else {
			callbackExecutor.execute { runnable() }
		}
	}

	@Throws(ConnectionException::class)
	private fun handleConnectionError(response: okhttp3.Response) {
		// Branches are tried in order, so 403 gives "Unauthorized" before the general 4xx branch,
		// while 404 gives "Bad Request". A 2xx or other non-3xx code is an illegal state, and a
		// 3xx without Location is NO_RESULTS.
		when {
			response.code == 403 -> {
				throw ConnectionException("Unauthorized",
					ResultStatus.BAD_REQUEST, response.code)
			}
			response.code in 400..499 -> {
				throw ConnectionException("Bad Request",
					ResultStatus.BAD_REQUEST, response.code)
			}
			response.code in 500..599 -> {
				throw ConnectionException("Gateway error",
					ResultStatus.SERVER_ISSUE, response.code)
			}
			response.code !in 300..399 -> {
				throw ConnectionException("Invalid response code : " + response.code,
					ResultStatus.HTTP_ILLEGAL_STATE, response.code)
			}
			response.header("Location") == null -> {
				throw ConnectionException("Missing Location header",
					ResultStatus.NO_RESULTS,
					Exception(),
					true)
			}
		}
	}

	@Throws(ConnectionException::class)
	private fun extractUrl(response: okhttp3.Response): Uri {
		try {
			// Any failure here, including one from Uri.parse, is rethrown as ConnectionException.
			return response.header("Location")?.let { Uri.parse(it) } ?: throw ConnectionException(
				"Missing Location header",
				ResultStatus.HTTP_ILLEGAL_STATE,
				Exception(),
				true)
		} catch (e: Exception) {
			throw ConnectionException(e)
		}
	}

	private fun logNetworkError(error: ConnectionException, request: Request) {
		if (TestUtils.isRunningTests) {
			return
		}
		// Each error is reported twice, as a formatted string to analytics and as structured
		// fields to the crash logger. Nothing is reported under tests.
		val statusString =
			String.format("Sparkpost Network error: (%s) %s  calling  %s", error.httpStatusCode, error.message, request
				.url.toString()
			)
		CallevikNetwork.getInstance().analytics.track(statusString, false)
		CallevikNetwork.getInstance().crashLogger
			.logNetworkError(error.status, error.httpStatusCode, request.method, request.url.toString())
	}
}

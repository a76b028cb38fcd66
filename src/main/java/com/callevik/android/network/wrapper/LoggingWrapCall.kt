package com.callevik.android.network.wrapper

import com.callevik.android.network.logging.NetworkLogger
import com.callevik.android.network.logging.RetrofitLoggingCallback
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delegates all state to the wrapped call and only adds logging around execution.
 */
internal class LoggingWrapCall<T>(
    private val call: Call<T>,
    private val networkLogger: NetworkLogger,
) : Call<T> {

    /**
     * Clones the underlying call and wraps the clone with the same logger.
     */
    override fun clone(): Call<T> = LoggingWrapCall(call.clone(), networkLogger)

    /**
     * Executes the underlying call synchronously and logs the request/response.
     * The actual network operation is delegated to the original call.
     */
    override fun execute(): Response<T> = networkLogger.log(request()) {
        // Runs inside the logger block so the log covers the whole synchronous call, including any
        // exception it throws.
        call.execute()
    }

    /**
     * Enqueues the underlying call for asynchronous execution and logs the request/response.
     * Wraps the provided callback in a RetrofitLoggingCallback to intercept and log results.
     */
    override fun enqueue(callback: Callback<T>) = call.enqueue(
        RetrofitLoggingCallback(
            logger = networkLogger,
            request = request(),
            delegate = callback,
        ),
    )

    /**
     * Cancels the underlying call.
     */
    override fun cancel() = call.cancel()

    /**
     * Checks if the underlying call has been canceled.
     * @return true if the call is canceled, false otherwise.
     */
    override fun isCanceled(): Boolean = call.isCanceled

    /**
     * Checks if the underlying call has already been executed.
     * @return true if the call has been executed, false otherwise.
     */
    override fun isExecuted(): Boolean = call.isExecuted

    /**
     * Returns the original request associated with this call.
     */
    override fun request(): Request = call.request()

    /**
     * Returns the timeout of the underlying call.
     */
    override fun timeout(): Timeout = call.timeout()
}

package com.callevik.android.network.calladapters

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.network.ext.networkFailure
import com.callevik.android.network.logging.NetworkLogger
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit APIs return Either<NetworkFailure, R> (as suspend functions): a 2xx body comes back
 * as right, an unsuccessful response or a thrown exception as left, mapped with [networkFailure]
 * and logged with [NetworkLogger].
 */
class EitherCallFactory(
    private val moshi: Moshi,
    private val networkLogger: NetworkLogger
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val eitherType = getParameterUpperBound(0, returnType)
        if (getRawType(eitherType) != Either::class.java || eitherType !is ParameterizedType) {
            return null
        }
        val successType = getParameterUpperBound(1, eitherType)
        return EitherCallAdapter(successType, moshi, networkLogger)
    }
}

private class EitherCallAdapter(
    private val successType: Type,
    private val moshi: Moshi,
    private val networkLogger: NetworkLogger
) : CallAdapter<Any, Call<Either<NetworkFailure, Any>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<Either<NetworkFailure, Any>> =
        EitherCall(call, successType, moshi, networkLogger)
}

private class EitherCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val moshi: Moshi,
    private val networkLogger: NetworkLogger
) : Call<Either<NetworkFailure, Any>> {

    override fun enqueue(callback: Callback<Either<NetworkFailure, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@EitherCall, Response.success(toEither(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                networkLogger.logException(exception = t, request = delegate.request())
                callback.onResponse(this@EitherCall, Response.success(t.networkFailure(moshi).left()))
            }
        })
    }

    override fun execute(): Response<Either<NetworkFailure, Any>> {
        val either = try {
            toEither(delegate.execute())
        } catch (exception: Exception) {
            networkLogger.logException(exception = exception, request = delegate.request())
            exception.networkFailure(moshi).left()
        }
        return Response.success(either)
    }

    private fun toEither(response: Response<Any>): Either<NetworkFailure, Any> {
        networkLogger.logResponse(response = response, request = delegate.request())
        if (!response.isSuccessful) {
            return HttpException(response).networkFailure(moshi).left()
        }
        val body = response.body()
        return when {
            body != null -> body.right()
            // An empty body (e.g. 204) is a success for Unit calls only.
            successType == Unit::class.java -> Unit.right()
            else -> UnableToParse("Response body was empty").left()
        }
    }

    override fun clone(): Call<Either<NetworkFailure, Any>> =
        EitherCall(delegate.clone(), successType, moshi, networkLogger)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

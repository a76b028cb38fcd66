package com.callevik.android.network.processor

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.network.ext.networkFailure
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import retrofit2.Response

/**
 * This class is Deprecated.
 * You can define your Retrofit API calls as Either<NetworkFailure, R> :
 * e.g.
 * @GET("/foo/bar")
 * @Authentication(Scope.CLIENT) // If you are specifying an authentication level.
 * suspend fun getFoo(@Query("hello") hello: String): Either<NetworkFailure, Foo>
 */
@Deprecated("You can define your Retrofit API calls as Either<NetworkFailure, R>")
class ApiCallProcessor(private val moshi: Moshi) {

    /**
     * Wraps the operations related to an HTTP request and parses the response into an [Either] object containing
     * a failure or a result. The caught exceptions inside of the function will be transformed to a [NetworkFailure] object.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun <T : Any> awaitResponse(
        parser: ((T) -> Either<NetworkFailure, T>?)? = null,
        request: suspend () -> T
    ): Either<NetworkFailure, T> {
        // A failure thrown by the request itself returns straight away, so the parser never runs
        // on a missing result.
        val result = try {
            request.invoke()
        } catch (exception: Exception) {
            return exception.networkFailure(moshi).left()
        }
        // The status check and the parser share one catch, so a thrown HttpException or a parser
        // exception becomes a left through the same networkFailure mapping.
        return try {
            // Only Retrofit Response results are status-checked; any other result type is treated
            // as already successful.
            if (result is Response<*>) {
                if (!result.isSuccessful) {
                    throw HttpException(result)
                }
            }
            // A null parser, or a parser returning null, falls back to wrapping the raw result as
            // right.
            val either = parser?.invoke(result)
            either ?: result.right()
        } catch (exception: Exception) {
            exception.networkFailure(moshi).left()
        }
    }
}

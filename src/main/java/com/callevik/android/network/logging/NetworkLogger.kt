/*
 * Reports failed network calls to Develytics, and every path ends in trackInDevelytics. A response
 * that is not successful is wrapped in a Retrofit HttpException and sent through logException,
 * which turns any exception into a NetworkFailure with the Moshi-backed networkFailure extension.
 * trackInDevelytics then picks an error name and an Error kind from the failure type and attaches
 * the request method and scrubbed path. log wraps a whole call, so both bad responses and thrown
 * exceptions get reported.
 */
package com.callevik.android.network.logging

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.ConnectivityCompatibilityError
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.android.language.core.errors.Timeout
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.network.ext.networkFailure
import com.squareup.moshi.Moshi
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Response

class NetworkLogger(
    private val develytics: Develytics,
    private val moshi: Moshi,
) {

    fun <T> logResponse(response: Response<T>, request: Request, feature: Feature = Feature.Networking) {
        logUnsuccessfulResponses(response = response, request = request, feature = feature)
    }

    /**
     * The root cause is the exception's message, or an empty string when it has none.
     */
    fun logException(exception: Throwable, request: Request, feature: Feature = Feature.Networking) {
        val networkFailure = exception.networkFailure(moshi)
        trackInDevelytics(
            networkFailure = networkFailure,
            rootCause = exception.message ?: "",
            request = request,
            feature = feature,
        )
    }

    fun logNetworkFailure(networkFailure: NetworkFailure, rootCause: String, request: Request, feature: Feature = Feature.Networking) {
        trackInDevelytics(
            networkFailure = networkFailure,
            rootCause = rootCause,
            request = request,
            feature = feature,
        )
    }

    /**
     * Runs the call with this logger as receiver. Any exception is reported and then rethrown, so
     * callers still see it. The feature here is always Networking.
     */
    fun <T> log(request: Request, function: NetworkLogger.() -> Response<T>): Response<T> {
        return try {
            val response = function.invoke(this)
            logUnsuccessfulResponses(response = response, request = request, feature = Feature.Networking)
            response
        } catch (exception: Exception) {
            logThrowable(throwable = exception, request = request, feature = Feature.Networking)
            throw exception
        }
    }

    private fun trackInDevelytics(networkFailure: NetworkFailure, rootCause: String, request: Request, feature: Feature) {
        val info = getInfo(rootCause, request)
        val errorName = errorName(networkFailure)
        // Only UnableToParse becomes a Parsing error and only Unknown becomes an Unknown error;
        // all other failure types are Network errors.
        val error: Error = when (networkFailure) {
            is NoInternet -> Error.Network(errorName, feature, info)
            is Timeout -> Error.Network(errorName, feature, info)
            is UnableToParse -> Error.Parsing(errorName, feature, info)
            is ClientFailure -> Error.Network(errorName, feature, info)
            is ServerFailure -> Error.Network(errorName, feature, info)
            is ConnectivityCompatibilityError -> Error.Network(errorName, feature, info)
            is Unknown -> Error.Unknown(errorName, feature, info)
        }

        develytics.trackError(error)
    }

    private fun getInfo(rootCause: String, request: Request): String {
        return "${request.method} ${request.url.scrubForLogging()} -> $rootCause"
    }

    private fun errorName(networkFailure: NetworkFailure): String {
        return when (networkFailure) {
            is ClientFailure -> "ClientFailure"
            is NoInternet -> "NoInternet"
            is ServerFailure -> "ServerFailure"
            is Timeout -> "Timeout"
            is UnableToParse -> "UnableToParse"
            is Unknown -> "Unknown"
            is ConnectivityCompatibilityError -> networkFailure.cause::class.java.simpleName
        }
    }

    private fun <T> logUnsuccessfulResponses(
        response: Response<T>,
        request: Request,
        feature: Feature,
    ) {
        if (!response.isSuccessful) {
            logThrowable(throwable = HttpException(response), request = request, feature = feature)
        }
    }

    private fun logThrowable(
        throwable: Throwable,
        request: Request,
        feature: Feature,
    ) {
        // Only Exception instances are passed on, so other Throwables such as Errors are not
        // reported from here.
        if (throwable is Exception) {
            logException(exception = throwable, request = request, feature = feature)
        }
    }
}

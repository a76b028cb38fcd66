package com.callevik.legacy.network.utilities.transport

import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.ConnectivityCompatibilityError
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.android.language.core.errors.Timeout
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.network.ext.defaultMessage
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps the exception onto the network layer's [NetworkFailure] the way HTTP errors are mapped
 * there: by HTTP status when one was received, else by the wrapped cause.
 */
fun ConnectionException.toNetworkFailure(): NetworkFailure {
    val message = message ?: httpStatusCode.defaultMessage
    val code = httpStatusCode.toString()
    return when (httpStatusCode) {
        400 -> if (errorCode == ConnectionException.ErrorCode.INVALID_AUTH) {
            ClientFailure.UnauthorizedAccess(message, code)
        } else {
            ClientFailure.BadRequest(message, code)
        }
        401 -> ClientFailure.UnauthorizedAccess(message, code)
        403 -> ClientFailure.ForbiddenAccess(message, code)
        404 -> ClientFailure.ResourceNotFound(message, code)
        in 400..499 -> ClientFailure.Default(message, code)
        in 500..599 -> ServerFailure(message, code)
        else -> when (cause) {
            is ConnectException, is UnknownHostException -> NoInternet(message)
            is SocketTimeoutException -> Timeout(message)
            else -> Unknown(message)
        }
    }
}

/**
 * The message of the innermost cause, or an empty string when it has none.
 */
fun ConnectionException.rootCause(): String {
    var root: Throwable = this
    while (true) {
        val next = root.cause ?: break
        if (next === root) break
        root = next
    }
    return root.message ?: ""
}

/**
 * The legacy exception for a [NetworkFailure], the reverse of [toNetworkFailure]: an HTTP failure
 * keeps its status code (its message, such as "INVALID_AUTH", picks the error code), no internet
 * and timeouts become a retryable NETWORK_ISSUE, and a parse failure a JSON_ISSUE.
 */
fun NetworkFailure.toConnectionException(): ConnectionException = when (this) {
    is ClientFailure -> httpConnectionException(message, errorCode)
    is ServerFailure -> httpConnectionException(message, errorCode)
    is NoInternet, is Timeout -> ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE)
    is ConnectivityCompatibilityError -> ConnectionException(cause)
    is UnableToParse -> ConnectionException(message, ResultStatus.JSON_ISSUE, 0)
    is Unknown -> ConnectionException(message, ResultStatus.UNSUCCESS, 0)
}

private fun httpConnectionException(message: String, errorCode: String?): ConnectionException {
    val statusCode = errorCode?.toIntOrNull() ?: 0
    return ConnectionException(message, ResultStatus.getServerResponse(statusCode), statusCode)
}

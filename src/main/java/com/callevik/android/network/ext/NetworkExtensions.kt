/*
 * Turns failures from network calls into NetworkFailure values, mapping plain exceptions by type
 * and HTTP error responses by status code plus error body. Both the Retrofit HttpException path
 * and the raw OkHttp Response path go through parseError. parseError reads the body as an
 * HttpErrorDto, or builds one from the code and message. Codes 400 to 499 then map to client
 * failures and codes 500 to 599 to server failures. Any other code, or an unrecognised exception,
 * becomes Unknown.
 */
package com.callevik.android.network.ext

import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.android.language.core.errors.Timeout
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.language.core.orElse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Branches are tried top to bottom, and each fallback text is used only when the exception has no
 * message. The HttpException branch resolves to the more specific HttpException overload below, so
 * it does not recurse into this function.
 */
fun Throwable.networkFailure(moshi: Moshi): NetworkFailure = when (this) {
    is ConnectException -> NoInternet(message ?: "Connection error")
    is UnknownHostException -> NoInternet(message ?: "Unknown host error")
    is SocketTimeoutException -> Timeout(message ?: "Timeout reached error ")
    is EOFException -> UnableToParse(message ?: "End of file/stream exception error")
    is JsonDataException -> UnableToParse(message ?: "Error parsing Json data error")
    is HttpException -> networkFailure(moshi)
    else -> Unknown(message ?: "Unknown error")
}

fun HttpException.networkFailure(moshi: Moshi): NetworkFailure {
    val dto: HttpErrorDto = parseError(
        body = response()?.errorBody(),
        moshi = moshi,
        code = code(),
        message = message(),
    )

    return when {
        // The range check uses the HTTP code, but the failure subtype comes from the body's
        // status_code, so a 403 response whose body says status_code 401 becomes
        // UnauthorizedAccess.
        code() in 400..499 -> dto.mapClientFailures()
        code() in 500..599 -> dto.mapServerFailures()
        else -> Unknown(message ?: "Unknown error")
    }
}


fun Response.networkFailure(moshi: Moshi): NetworkFailure {
    val dto: HttpErrorDto = parseError(
        body = body,
        moshi = moshi,
        code = code,
        message = message,
    )

    return when {
        code in 400..499 -> dto.mapClientFailures()
        code in 500..599 -> dto.mapServerFailures()
        else -> Unknown(message)
    }
}

/**
 * The numeric code is kept as a string, so 503 becomes errorCode "503".
 */
private fun HttpErrorDto.mapServerFailures(): ServerFailure =
    ServerFailure(
        message = error,
        errorCode = statusCode.toString()
    )

// Map API error codes to domain-specific failure types.
private fun HttpErrorDto.mapClientFailures(): ClientFailure =
    when (statusCode) {
        400 -> {
            // Only the exact text INVALID_AUTH turns a 400 into UnauthorizedAccess; any other 400
            // is a BadRequest.
            if (error == "INVALID_AUTH") {
                ClientFailure.UnauthorizedAccess(
                    message = error,
                    errorCode = statusCode.toString()
                )
            } else {
                ClientFailure.BadRequest(
                    message = error,
                    errorCode = statusCode.toString()
                )
            }
        }

        401 -> ClientFailure.UnauthorizedAccess(
            message = error,
            errorCode = statusCode.toString()
        )

        403 -> ClientFailure.ForbiddenAccess(
            message = error,
            errorCode = statusCode.toString()
        )

        404 -> ClientFailure.ResourceNotFound(
            message = error,
            errorCode = statusCode.toString()
        )

        else -> ClientFailure.Default(
            message = error,
            errorCode = statusCode.toString()
        )
    }

private fun parseError(
    body: ResponseBody?,
    moshi: Moshi,
    code: Int,
    message: String?,
): HttpErrorDto {
    val adapter: JsonAdapter<HttpErrorDto> = moshi.adapter(HttpErrorDto::class.java)

    // A null body, or any exception while reading such as malformed JSON or a missing key, leaves
    // parsed null instead of propagating.
    val parsed = runCatching {
        body?.source()?.use { bodyString ->
            // Loads the whole body, then reads a copy, so a later parse of the same buffered body
            // still sees it.
            bodyString.request(Long.MAX_VALUE)
            adapter.fromJson(bodyString.buffer.clone().readString(StandardCharsets.UTF_8))
        }
    }.getOrNull()

    // Not guaranteed backend will respond with an error code, add defaults just in case
    return parsed ?: HttpErrorDto(
        statusCode = code,
        error = message.orElse {
            // When this fallback is used, code 418 gives the error text "Client failure".
            code.defaultMessage
        }
    )
}

/**
 * Exact codes are checked before the ranges, so 404 gets its own text while 418 gives "Client
 * failure" and 302 gives "Unknown".
 */
val Int.defaultMessage: String
    get() = when {
        this == 404 -> "Resource not found"
        this == 403 -> "Forbidden access"
        this == 401 -> "Unauthorized access"
        this == 400 -> "Bad request"
        this in 400..499 -> "Client failure"
        this in 500..599 -> "Server failure"
        else -> "Unknown"
    }

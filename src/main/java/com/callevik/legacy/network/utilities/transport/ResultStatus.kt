/*
 * Lists the outcomes of API operations and maps raw HTTP status codes onto them through
 * getServerResponse, which compares against HttpURLConnection's constants.
 */
package com.callevik.legacy.network.utilities.transport

import java.net.HttpURLConnection

/**
 * <p>These describe the status of operations performed in the API
 * and are used either as internal states or for printing to error messages.</p>
 *
 */
enum class ResultStatus {

    SUCCESS, UNSUCCESS, INVALID_AUTHORIZATION, NETWORK_CONNECTION_TIMEOUT, NETWORK_SOCKET_TIMEOUT,
    NETWORK_HOST_CONNECT_ISSUE, HTTP_ILLEGAL_STATE, HTTP_UNKNOWN_HOST_NAME, SERVER_ISSUE, JSON_ISSUE,
    INPUT_STREAM_CONVERSION_ISSUE, NO_RESULTS, EMPTY_DATASET, SSL_CERTIFICATE_ERROR,
    RESOURCE_UNAVAILABLE, BAD_REQUEST, HIT_RATE_LIMIT;

    companion object {

        /**
         * <p>Determines a corresponding enum case to an HTTP response code.</p>
         *
         * @param response the HTTP response code
         * @return the appropriate type of error
         */
        @JvmStatic
        fun getServerResponse(response: Int): ResultStatus {
            // Only 200, 201 and 204 count as SUCCESS, and only 404, 400 and 401 get a case of
            // their own. Every other code, including 302, 429 and 500, becomes UNSUCCESS, so this
            // method never returns HIT_RATE_LIMIT or SERVER_ISSUE.
            return when (response) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT -> SUCCESS
                HttpURLConnection.HTTP_NOT_FOUND -> RESOURCE_UNAVAILABLE
                HttpURLConnection.HTTP_BAD_REQUEST -> BAD_REQUEST
                HttpURLConnection.HTTP_UNAUTHORIZED -> INVALID_AUTHORIZATION
                else -> UNSUCCESS
            }
        }
    }
}

/**
 * Standard HTTP status codes, file-private, so nothing outside this file can read them.
 */
private const val HIT_RATE_LIMIT = 429
private const val HTTP_API_UNAUTHORIZED_ERROR = 401
private const val HTTP_BAD_REQUEST = 400
private const val HTTP_RESOURCE_NOT_FOUND = 404
private const val HTTP_RESP_CREATED = 201
private const val HTTP_RESP_OK = 200
private const val HTTP_RESP_NO_CONTENT = 204

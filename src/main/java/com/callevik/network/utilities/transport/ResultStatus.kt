/*
 * Lists outcome categories for network calls; getServerResponse derives one of them from an HTTP
 * status code.
 */
package com.callevik.network.utilities.transport

enum class ResultStatus {
    SUCCESS,
    UNSUCCESS,
    INVALID_AUTHORIZATION,
    NETWORK_CONNECTION_TIMEOUT,
    NETWORK_SOCKET_TIMEOUT,
    NETWORK_HOST_CONNECT_ISSUE,
    HTTP_ILLEGAL_STATE,
    HTTP_UNKNOWN_HOST_NAME,
    SERVER_ISSUE,
    JSON_ISSUE,
    INPUT_STREAM_CONVERSION_ISSUE,
    NO_RESULTS,
    EMPTY_DATASET,
    SSL_CERTIFICATE_ERROR,
    RESOURCE_UNAVAILABLE,
    BAD_REQUEST;


    companion object {

        @JvmStatic
        fun getServerResponse(code: Int): ResultStatus {
            // Three success codes give SUCCESS; 404, 400 and 401 get their own values; any other
            // code, e.g. 500 or 302, gives UNSUCCESS, and the remaining values are never produced
            // here.
            return when (code) {
                HTTP_RESP_OK, HTTP_RESP_CREATED, HTTP_RESP_NO_CONTENT -> SUCCESS
                HTTP_RESOURCE_NOT_FOUND -> RESOURCE_UNAVAILABLE
                HTTP_BAD_REQUEST -> BAD_REQUEST
                HTTP_API_UNAUTHORIZED_ERROR -> INVALID_AUTHORIZATION
                else -> UNSUCCESS
            }
        }
    }
}

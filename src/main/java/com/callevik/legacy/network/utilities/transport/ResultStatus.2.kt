package com.callevik.legacy.network.utilities.transport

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

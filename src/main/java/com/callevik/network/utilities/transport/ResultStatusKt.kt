/*
 * HTTP status codes that getServerResponse compares against; unlisted codes all fall through to
 * UNSUCCESS.
 */
@file:JvmName("ResultStatusKt")

package com.callevik.network.utilities.transport

internal const val HTTP_RESP_OK = 200
internal const val HTTP_BAD_REQUEST = 400
internal const val HTTP_RESP_CREATED = 201
internal const val HTTP_RESOURCE_NOT_FOUND = 404
internal const val HTTP_RESP_NO_CONTENT = 204

internal const val HTTP_API_UNAUTHORIZED_ERROR = 401

package com.callevik.network.utilities.transport

import retrofit2.Response

/**
 * An exception that represents a http redirect response.
 */
class RedirectException(sr: Response<*>) : ConnectionException("Found", sr) {
    /**
     * Gets the redirect url.
     */
    val location: String = sr.headers()["Location"] ?: throw NullPointerException("redirect location is null")
}

package com.callevik.network.utilities.transport

import retrofit2.Response
import java.util.Objects

/**
 * An exception that represents a http redirect response.
 */
class RedirectException(sr: Response<*>) : ConnectionException("Found", sr) {
    /**
     * Gets the redirect url.
     */
    val location: String = Objects.requireNonNull(sr.headers()["Location"], "redirect location is null")
}

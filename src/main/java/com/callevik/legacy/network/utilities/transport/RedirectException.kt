/*
 * Wraps a redirect response as a ConnectionException with message Found; construction itself
 * throws NullPointerException when the Location header is missing.
 */
package com.callevik.legacy.network.utilities.transport

import retrofit2.Response

/**
 * <p>Signals an HTTP redirect response was encountered.</p>
 *
 */
class RedirectException(
        sr: Response<*>
) : ConnectionException("Found", sr) {

    val location: String = (sr.headers()["Location"]
            ?: throw NullPointerException("redirect location is null"))
}

/*
 * Builds the API base URL by appending "api.com" directly after the current host, with no
 * separator.
 */
package com.callevik.android.configuration.environment.usecase

class GetApiHost(
    private val getHost: GetHost,
) {
    operator fun invoke(): String {
        val host = getHost()
        return "https://www.${host}api.com"
    }
}

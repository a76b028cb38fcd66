/*
 * Wraps an optional push token. A null value becomes the "-" placeholder, and any other token is
 * shortened to its first and last ten characters.
 */
package com.callevik.shared.debug.usecase

class DebugPushToken(value: String? = null) {
    val token: String = value ?: TOKEN_NOT_AVAILABLE
    val shortened: String = if (token != TOKEN_NOT_AVAILABLE) {
        "${token.take(10)}...${token.takeLast(10)}"
    } else {
        "Token not available"
    }

    companion object {
        private const val TOKEN_NOT_AVAILABLE = "-"
    }
}

/*
 * Abstraction for turning a nonce string into its encoded form.
 */
package com.callevik.android.integrity.domain.usecase

interface NonceEncoder {
    operator fun invoke(nonce: String): String
}

/*
 * Models an attestation outcome: none needed, or a token string.
 */
package com.callevik.android.integrity.domain.model

sealed class Attestation {
    object NoNeeded : Attestation()
    data class Token(val token: String) : Attestation()
}

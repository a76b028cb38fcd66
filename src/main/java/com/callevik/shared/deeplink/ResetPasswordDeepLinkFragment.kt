package com.callevik.shared.deeplink

import com.callevik.legacy.models.social.ExternalIdentity

private const val EXTERNAL_PROVIDER = "external_provider"
private const val RESET_TOKEN = "reset_password_token"
private const val MUST_ACCEPT_TOS = "must_accept_tos"
private const val MUST_LINK_EXTERNAL_PROVIDER = "must_link_external_provider"

/**
 * Matches 32 arbitrary characters followed by one or more digits, and nothing else; null is never
 * a hash.
 */
fun String?.isResetPasswordHash(): Boolean {
    return this?.let {
        "^.{32}[0-9]+\$".toRegex()
            .matches(it)
    } ?: false
}

/**
 * A null or UNKNOWN provider is labelled "Callevik"; others use their capitalized display name.
 */
private fun ExternalIdentity.Provider?.toGALabel() =
    if (this == null || this == ExternalIdentity.Provider.UNKNOWN) {
        "Callevik"
    } else this.displayName.capitalize()

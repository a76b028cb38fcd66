package com.callevik.shared.deeplinkrebrand

import com.callevik.legacy.models.social.ExternalIdentity

private const val RESET_TOKEN = "reset_password_token"
private const val MUST_ACCEPT_TOS = "must_accept_tos"
private const val MUST_LINK_EXTERNAL_PROVIDER = "must_link_external_provider"
private const val EXTERNAL_PROVIDER = "external_provider"

// A reset hash is 32 arbitrary characters followed by a numeric suffix
fun String?.isResetPasswordHash(): Boolean {
    // Accepts any 32 characters, including separators, and then at least one digit up to the end,
    // so a string of exactly 32 characters is rejected.
    return (this != null && this.matches("^.{32}[0-9]+$".toRegex()))
}

private fun ExternalIdentity.Provider?.toGALabel(): String {
    // A missing or unknown provider is labelled "Callevik", so these cases never fall through to
    // displayName.
    return if (this == null || this == ExternalIdentity.Provider.UNKNOWN) "Callevik"
    else this.displayName.capitalize()
}

package com.callevik.shared.fragments

import com.callevik.models.social.ExternalIdentity

/**
 * True for any string of 32 arbitrary characters followed by one or more digits, e.g. 32 letters
 * then "17". Null is false.
 */
internal fun String?.isResetPasswordHash(): Boolean {
    this ?: return false
    return Regex("^.{32}[0-9]+\$").matches(this)
}

private const val RESET_TOKEN = "reset_password_token"
private const val EXTERNAL_PROVIDER = "external_provider"
private const val MUST_ACCEPT_TOS = "must_accept_tos"
private const val MUST_LINK_EXTERNAL_PROVIDER = "must_link_external_provider"

/**
 * Falls back to "Callevik" for null or UNKNOWN; otherwise the provider's displayName with its
 * first letter capitalized.
 */
private fun ExternalIdentity.Provider?.toGALabel(): String {
    var label = "Callevik"
    if (this != null && this != ExternalIdentity.Provider.UNKNOWN) {
        label = displayName.capitalize()
    }
    return label
}

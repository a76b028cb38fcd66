/*
 * Profile from an external identity provider, where only the provider is required and all other
 * fields default to null.
 */
package com.callevik.shared.login.utils

import com.callevik.legacy.models.social.ExternalIdentity

data class ExternalProfile(
    val provider: ExternalIdentity.Provider,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val image: String? = null
)

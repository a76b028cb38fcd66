/*
 * Gives each provider's access token: Facebook's from FacebookUtils, and null for every other
 * provider.
 */
package com.callevik.shared.utilities

import com.callevik.legacy.models.social.ExternalIdentity

val ExternalIdentity.Provider.token
    get() = when(this) {
        ExternalIdentity.Provider.FACEBOOK -> FacebookUtils.accessToken()

        else -> null
    }

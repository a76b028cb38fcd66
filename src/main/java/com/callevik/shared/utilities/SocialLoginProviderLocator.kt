/*
 * Maps an ExternalIdentity provider to its SocialLoginProvider: FACEBOOK maps to FacebookUtils,
 * GOOGLE maps to GoogleUtils.getInstance(), and UNKNOWN throws IllegalArgumentException.
 */
package com.callevik.shared.utilities

import com.callevik.legacy.models.social.ExternalIdentity.Provider

/**
 * Factory for SocialLoginProvider instances.
 */
class SocialLoginProviderLocator {
    fun get(provider: Provider): SocialLoginProvider {
        return when (provider) {
            Provider.UNKNOWN -> throw IllegalArgumentException("Cannot create a provider for a UNKNOWN")
            Provider.FACEBOOK -> FacebookUtils
            Provider.GOOGLE -> GoogleUtils.getInstance()
        }
    }
}

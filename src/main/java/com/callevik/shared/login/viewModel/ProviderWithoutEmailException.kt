package com.callevik.shared.login.viewModel

import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.transport.ConnectionException

/**
 * Exception thrown in the flow when a user tries to login with a provider that doesn't return an email in our request
 */
class ProviderWithoutEmailException(val provider: ExternalIdentity.Provider): ConnectionException(
    Throwable("No email for provider : $provider")
)

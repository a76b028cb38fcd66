/*
 * Starts email activation for a social profile and reports on socialEmailActivationEvent: Running,
 * then Success with the profile, or Error on missing email or ConnectionException.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.utils.ExternalProfile

suspend fun SharedLoginViewModel.startSocialEmailActivation(externalProfile: ExternalProfile) {
    try {
        // A null email emits Error without a preceding Running and makes no call.
        externalProfile.email?.let { email ->
            socialEmailActivationEvent.emit(ResourceState.Running)

            val call = profileService.startPasswordResetLinking(email, externalProfile.provider)
                ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
            suspendingNetworkCall { call.execute() }

            socialEmailActivationEvent.emit(ResourceState.Success(externalProfile))
        } ?: run {
            socialEmailActivationEvent.emit(ResourceState.Error(
                ProviderWithoutEmailException(externalProfile.provider)
            ))
        }
    } catch (e: ConnectionException) {
        socialEmailActivationEvent.emit(ResourceState.Error(e))
    }
}

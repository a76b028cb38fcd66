/*
 * Checks the account status of the email on an externally obtained profile. Callers set
 * externalProfile first, then call verifyEmail. verifyEmail emits RUNNING, looks up the email
 * through the profile service, stores the response's account status in emailStatus and emits DONE.
 * A missing email or a ConnectionException emits ERROR instead. Observers of
 * emailVerificationEvent read emailStatus once DONE arrives.
 */
package com.callevik.shared.login.viewModel

import androidx.lifecycle.ViewModel

import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkOperationControllerLiveEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.login.utils.ExternalProfile

import javax.inject.Inject

import kotlinx.coroutines.Job

class OnboardingViewModel @Inject constructor(
    private val profileService: ProfileService
) : ViewModel() {

    val emailVerificationEvent = NetworkOperationControllerLiveEvent<GenericNetworkOperation>()

    var externalProfile: ExternalProfile? = null

    var emailStatus: LookupResponse.Status? = null

    /**
     * Looks up the account status of the external profile's email.
     */
    fun verifyEmail(): Job {
        return launch {
            // The mutable property is read once into a local, so the null check can smart-cast and
            // the lookup uses that same value.
            val exProfile = externalProfile
            val emailAddress = exProfile?.email
            if (emailAddress == null) {
                // A null profile or null email emits ERROR with no RUNNING before it and no
                // exception attached.
                emailVerificationEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR))
                return@launch
            }
            try {
                emailVerificationEvent.emit(
                        NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.RUNNING)
                )
                val profileCall = profileService.lookup(emailAddress)
                    ?: throw RuntimeException("SimpleCall<${LookupResponse::class.java.simpleName}> is null. Did you mock it properly? ")
                val lookupResponse = suspendingNetworkCall {
                    profileCall.execute()
                }

                // Set before DONE so observers see the new status; after an ERROR it keeps its
                // previous value.
                emailStatus = lookupResponse.getAccountStatus()
                emailVerificationEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.DONE))

            } catch (e: ConnectionException) {
                emailVerificationEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, e))
            }
        }
    }
}

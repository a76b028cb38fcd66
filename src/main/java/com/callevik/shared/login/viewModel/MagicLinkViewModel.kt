/*
 * Signs a user in through a linked social account and reports progress to observers.
 * loginLinkedAccountAutomatically emits RUNNING, runs the profile service call with the external
 * token and provider, stores the returned profile in userProfile, then emits DONE. A
 * ConnectionException emits ERROR carrying the exception instead. Observers of
 * loginLinkedAccountsEvent should read userProfile only after DONE.
 */
package com.callevik.shared.login.viewModel

import androidx.lifecycle.ViewModel

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkOperationControllerLiveEvent
import com.callevik.legacy.viewmodel.NetworkStatus

import javax.inject.Inject

import kotlinx.coroutines.Job

class MagicLinkViewModel @Inject constructor(
    val profileService: ProfileService
) : ViewModel() {

    /**
     * Every event here uses the single LOGIN_LINKED_ACCOUNTS operation, so observers tell attempts
     * apart only by status.
     */
    val loginLinkedAccountsEvent = NetworkOperationControllerLiveEvent<LoginLinkedAccountsOperation>()

    /**
     * Stays null until a call succeeds; a later failed attempt leaves an earlier profile in place.
     */
    var userProfile: UserProfile? = null

    fun loginLinkedAccountAutomatically(externalToken: String, provider: String): Job {
        return launch {
            try {
                loginLinkedAccountsEvent.emit(
                    NetworkEvent(
                        LoginLinkedAccountsOperation.LOGIN_LINKED_ACCOUNTS,
                        NetworkStatus.RUNNING
                    )
                )
                // A null call object throws a RuntimeException, which the ConnectionException
                // handler does not catch, so it leaves the coroutine after RUNNING was emitted.
                val profileCall = profileService.loginLinkedSocialAccount(externalToken, provider)
                    ?: throw RuntimeException("SimpleCall<${UserProfile::class.java.simpleName}> is null. Did you mock it properly? ")
                // Assigned before DONE is emitted, so observers reacting to DONE find the profile
                // already set.
                userProfile = suspendingNetworkCall { profileCall.execute() }
                loginLinkedAccountsEvent.emit(
                    NetworkEvent(
                        LoginLinkedAccountsOperation.LOGIN_LINKED_ACCOUNTS,
                        NetworkStatus.DONE
                    )
                )
            } catch (e: ConnectionException) {
                ELog.e("Magic Link: Error trying to login linked accounts", e)
                loginLinkedAccountsEvent.emit(
                    NetworkEvent(
                        LoginLinkedAccountsOperation.LOGIN_LINKED_ACCOUNTS,
                        NetworkStatus.ERROR,
                        e
                    )
                )
            }
        }
    }
}

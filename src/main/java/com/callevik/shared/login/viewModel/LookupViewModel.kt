/*
 * Checks the email entered on a lookup screen and asks ProfileService which account status that
 * address has. The email setter trims its input. validate writes either an error string resource
 * or null into emailError, and hasErrors reads that same value. lookupEmail emits Running, then
 * Success with the status or Error on a connection failure, and caches the status in
 * accountStatus.
 */
package com.callevik.shared.login.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.Job

class LookupViewModel @Inject constructor(
    val profileService: ProfileService
) : ViewModel() {

    val emailError: LiveData<Int?>
        get() = internalEmailError

    private val internalEmailError = MutableLiveData<Int?>()
    val emailVerificationEvent = LiveEvent<ResourceState<LookupResponse.Status>>()

    var email: String? = null
        set(value) {
            field = value?.trim()
        }
    var accountStatus: LookupResponse.Status? = null

    /**
     * Reads false until validate has run at least once, because the LiveData starts with no value.
     */
    val hasErrors: Boolean
        get() = internalEmailError.value != null

    fun validate() {
        internalEmailError.value = when {
            // A null email also fails: null?.validateEmail() yields null, which is not true.
            email?.validateEmail() != true -> R.string.email_entry_field_invalid_error
            else -> null
        }
    }

    fun lookupEmail(): Job = launch {
        // A null email ends the coroutine without any event. The lookup does not check whether
        // validate passed.
        val email = email ?: return@launch
        try {

            emailVerificationEvent.emit(ResourceState.Running)
            val call = profileService.lookup(email)
                ?: throw RuntimeException(
                    "SimpleCall<" + LookupResponse::class.java.simpleName +
                        "> is null. Did you mock it properly? "
                )
            val status = suspendingNetworkCall { call.execute() }.getAccountStatus()
            // The status is cached before Success is emitted, so observers can read accountStatus
            // as soon as Success arrives.
            accountStatus = status
            emailVerificationEvent.emit(ResourceState.Success(status))
        } catch (e: ConnectionException) {
            emailVerificationEvent.emit(ResourceState.Error(e))
        }
    }
}

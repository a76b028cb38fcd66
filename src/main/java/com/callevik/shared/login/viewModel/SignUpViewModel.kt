/*
 * Holds a sign-up form, checks it and submits it to ProfileService for an OAuth token. The UI
 * writes trimmed fields, uses isFilled to gate submission and calls validate to publish per-field
 * error resources through errors. submitForm runs in the view model's coroutine scope, reports
 * RUNNING, DONE or ERROR on signUpEvent and stores the token in oauthToken. handleException merges
 * server-side argument errors into the same map.
 */
package com.callevik.shared.login.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.add
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkOperationControllerLiveEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.R
import com.callevik.shared.activities.SharedApplication

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job

/**
 * minPasswordLengthRequirement is the inclusive minimum length of the trimmed password, used by
 * isFilled and validate.
 */
class SignUpViewModel @Inject constructor(
    private val profileService: ProfileService,
    @param:Named("login_password_min_length_requirement") private val minPasswordLengthRequirement: Int,
) : ViewModel() {

    enum class Field {
        EMAIL,
        CONFIRM_EMAIL,
        FIRSTNAME,
        LASTNAME,
        PASSWORD
    }

    class FormSubmissionParams(val email: String, val firstName: String, val lastName: String, val password: String)

    var email: String? = null
        set(value) {
            field = value?.trim()
        }

    var confirmEmail: String? = null
        set(value) {
            field = value?.trim()
        }

    var firstName: String? = null
        set(value) {
            field = value?.trim()
        }


    var lastName: String? = null
        set(value) {
            field = value?.trim()
        }

    var password: String? = null
        set(value) {
            field = value?.trim()
        }

    /**
     * Written only after a successful sign-up call; clear does not reset it.
     */
    var oauthToken: String? = null
        private set

    /**
     * Maps each failing field to the string resource id of its message; an empty map means no
     * errors.
     */
    private val internalErrors = MutableLiveData<Map<Field, Int>>()

    val errors: LiveData<Map<Field, Int>>
        get() = internalErrors

    /**
     * Returns true only when all five fields are non-empty and the password is long enough; with a
     * minimum of 8, a 7-character password gives false. Email format and the match between the two
     * emails are not checked here.
     */
    fun isFilled() = !(email.isNullOrEmpty()
            || confirmEmail.isNullOrEmpty()
            || firstName.isNullOrEmpty()
            || lastName.isNullOrEmpty()
            || password.isNullOrEmpty()
            || (password?.length ?: 0) < minPasswordLengthRequirement)

    /**
     * False before validate first runs, because the value is still null, and false when the last
     * map was empty.
     */
    val hasErrors: Boolean
        get() = internalErrors.value?.isNotEmpty() == true

    /**
     * Rebuilds the map from scratch on each call, so errors on fields fixed since then, including
     * those added by handleException, disappear.
     */
    fun validate() {

        val errors = mutableMapOf<Field, Int>()

        if (email?.validateEmail() != true) {
            errors[Field.EMAIL] = R.string.email_entry_field_invalid_error
        }

        // The mismatch check runs only when confirmEmail is well formed, so this field gets at
        // most one message.
        if (confirmEmail?.validateEmail() != true) {
            errors[Field.CONFIRM_EMAIL] = R.string.email_entry_field_invalid_error
        } else if (confirmEmail != email) {
            errors[Field.CONFIRM_EMAIL] = R.string.confirm_email_entry_field_invalid_error
        }

        if (firstName.isNullOrEmpty()) {
            errors[Field.FIRSTNAME] = R.string.first_name_entry_field_is_required
        }

        if (lastName.isNullOrEmpty()) {
            errors[Field.LASTNAME] = R.string.surname_entry_field_is_required
        }

        if (password.isNullOrEmpty() || password?.length!! < minPasswordLengthRequirement) {
            errors[Field.PASSWORD] = R.string.password_length_requirement_8
        }

        // Assigning value requires the main thread.
        internalErrors.value = errors
    }

    fun clear() {
        email = null
        confirmEmail = null
        firstName = null
        lastName = null
        password = null
        internalErrors.value = emptyMap()
    }

    val signUpEvent = NetworkOperationControllerLiveEvent<GenericNetworkOperation>()
    /**
     * A null field ends the job with an ERROR event that carries no exception, before any network
     * call. Empty strings are not rejected here. tosAccepted is passed to the service unchanged,
     * null included.
     */
    fun submitForm(tosAccepted: Boolean? = null): Job = launch {
        val firstNameTemp = firstName
        if (firstNameTemp == null) {
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, null))
            return@launch
        }

        val lastNameTemp = lastName
        if (lastNameTemp == null) {
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, null))
            return@launch
        }

        val emailTemp = email
        if (emailTemp == null) {
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, null))
            return@launch
        }

        val passwordTemp = password
        if (passwordTemp == null) {
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, null))
            return@launch
        }

        // Only ConnectionException is caught. handleException updates the error map before the
        // ERROR event carrying the exception is emitted.
        try {
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.RUNNING))
            oauthToken = fetchToken(emailTemp, firstNameTemp, lastNameTemp, passwordTemp, tosAccepted)
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.DONE))
        } catch (exception: ConnectionException) {
            handleException(exception)
            signUpEvent.emit(NetworkEvent<GenericNetworkOperation>(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, exception))
        }
    }

    fun submitForm(form: FormSubmissionParams): Job = launch {
        confirmEmail = form.email
        firstName = form.firstName
        lastName = form.lastName
        password = form.password
    }

    /**
     * Changes state only for an ArgumentsException whose password key reports the minimum-length
     * code, adding the PASSWORD error to the current map.
     */
    fun handleException(e: ConnectionException) {

        if (e is ArgumentsException) {
            if (e.problemWithKey("password") == ArgumentsException.ArgumentsErrorCode.PASSWORD_ERROR_MINIMUM_LENGTH_8) {
                internalErrors.value = internalErrors.value.add(Field.PASSWORD, R.string.password_length_requirement_8)
            }
        }
    }

    @Throws(ConnectionException::class)
    @Suppress("LongParameterList")
    private suspend fun fetchToken(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        acceptedTos: Boolean?,
    ): String {

        // Besides the form values, the request sends the application's phone info and whether the
        // running app is the organizer application type.
        val call = profileService.signUp(firstName, lastName, email, password, SharedApplication.context.phoneInfo, SharedApplication.context.applicationContext.applicationType == ApplicationType.ORGANIZER, acceptedTos)
            ?: throw RuntimeException("SimpleCall<${SignUpResponse::class.java.simpleName}> is null. Did you mock it properly? ")
        // Only the oauthToken of the response is returned.
        return suspendingNetworkCall { call.execute() }.oauthToken
    }
}

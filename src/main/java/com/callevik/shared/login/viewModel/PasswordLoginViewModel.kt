package com.callevik.shared.login.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkOperationControllerLiveEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.platform.logger.Logger
import com.callevik.shared.R
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.usecase.Login
import com.callevik.shared.login.usecase.LoginError
import com.callevik.shared.utilities.featureFlagEnabled
import com.callevik.shared.utilities.token
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PasswordLoginViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val login: Login,
    private val logger: Logger,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    companion object {
        private const val TAG: String = "PasswordLoginViewModel"
    }

    /** All validation occurs in relation to map keys in this enum. */
    enum class Field {
        EMAIL, PASSWORD;
    }

    /**
     * Trim the string to remove spaces, except if it is null.
     */
    var email: String? = null
        set(value) {
            field = value?.trim()
        }

    /**
     * Trim the string to remove spaces, except if it is null.
     */
    var password: String? = null
        set(value) {
            // Because of the trim, a password of only spaces is stored as "" and fails the
            // required-field check in validate.
            field = value?.trim()
        }
    private val internalErrors = MutableLiveData<Map<Field, Int>>()

    // Either response type is needed for this view model because the response type defines the error on failure.
    val loginEvent = NetworkOperationControllerLiveEvent<Either<LoginError, String>>()
    val accountLinkingEvent = NetworkOperationControllerLiveEvent<GenericNetworkOperation>()

    private val _resetPasswordEvent = MutableLiveData<ResourceState<String>>()

    /**
     * Value for password reset. If success, this will contain the email that the email was sent to.
     */
    val resetPasswordEvent: LiveData<ResourceState<String>>
        get() = _resetPasswordEvent

    /**
     * The map of error string resources, organized by field.
     */
    val errors: LiveData<Map<Field, Int>>
        get() = internalErrors

    var oauthToken: String? = null
        private set

    /**
     * Status on whether the viewmodel has errors.
     *
     * Note: Must call [validate] in order to set error state.
     */
    val hasErrors: Boolean
        get() = internalErrors.value?.isNotEmpty() ?: false

    fun clearErrors() {
        // An empty map makes hasErrors false; a null value, before any validate, does too.
        internalErrors.postValue(emptyMap())
    }

    /**
     * Validate all user entry fields.
     *
     * The resulting error map will be posted to the underlying live data.
     */
    fun validate() {
        val errors = mutableMapOf<Field, Int>()
        if (email?.validateEmail() != true) {
            errors += (Field.EMAIL to R.string.email_entry_field_invalid_error)
        }
        if (password.isNullOrEmpty()) {
            errors += (Field.PASSWORD to R.string.field_required)
        }
        // postValue delivers on the main thread later, so hasErrors read straight after validate
        // may still reflect the previous map.
        internalErrors.postValue(errors)
        logger.d(TAG, "Fields with errors: ${errors.keys}")
    }

    var externalProvider: ExternalIdentity.Provider? = null

    /**
     * The flag is re-read on every access, not cached.
     */
    private val accountLinkingEnabled: Boolean
        get() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_ACCOUNT_LINKING_LOGIN)

    /**
     * Attempt the login operation.
     *
     * The fields are validated first; the login result is emitted on [loginEvent].
     */
    fun login(): Job = viewModelScope.launch(dispatcher) {
        // Validation only posts the error map. The login still goes ahead unless email or password
        // is null.
        validate()
        val unwrappedEmail = email ?: return@launch
        val unwrappedPassword = password ?: return@launch

        val result = login.invoke(unwrappedEmail, unwrappedPassword)
        when (result) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> {
                // The token is stored before the event is emitted, so observers reacting to a
                // success can already read oauthToken.
                oauthToken = result.value
                Either.Right(Unit)
            }
        }
        // The result is emitted exactly as the use case returned it, with the status always DONE.
        // Observers tell success from failure by the Either side.
        loginEvent.emit(NetworkEvent(result, NetworkStatus.DONE))
    }

    fun linkAccount(): Job = viewModelScope.launch(dispatcher) {
        val provider = externalProvider
        if (provider == null) {
            accountLinkingEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR))
            return@launch
        }
        // A provider without a token cannot be linked and is reported as an error.
        val token = provider.token
        if (token == null) {
            accountLinkingEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR))
            return@launch
        }
        try {
            // RUNNING is emitted only after the provider and token checks pass. Those early
            // failures emit ERROR without any RUNNING before it.
            accountLinkingEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.RUNNING))
            profileService
                .linkSocialAccount(token, provider)
                .executeSuspending()
            accountLinkingEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.DONE))
        } catch (ce: ConnectionException) {
            accountLinkingEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR))
        }
    }

    fun onResetPassword() {
        viewModelScope.launch(dispatcher) {
            // With no email, nothing is posted, so observers stay in their previous state rather
            // than seeing Running or Error.
            val lastSuccessfulEmail = email ?: return@launch
            val provider = externalProvider
            try {
                _resetPasswordEvent.postValue(ResourceState.Running)
                // The linking variant is used only when the flag is on and a provider is set.
                // Otherwise the plain reset is sent.
                if (accountLinkingEnabled && provider != null) {
                    profileService
                        .startPasswordResetLinking(lastSuccessfulEmail, provider)
                        .executeSuspending()
                } else {
                    profileService
                        .startPasswordReset(lastSuccessfulEmail)
                        .executeSuspending()
                }
                // Success carries the email the reset was requested for, so the UI can show where
                // it was sent.
                _resetPasswordEvent.postValue(ResourceState.Success(lastSuccessfulEmail))
            } catch (e: ConnectionException) {
                _resetPasswordEvent.postValue(ResourceState.Error(e))
            }
        }
    }
}

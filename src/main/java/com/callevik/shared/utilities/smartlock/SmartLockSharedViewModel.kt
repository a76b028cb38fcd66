/*
 * Turns SmartLock credential requests into one-shot effects for whatever collects this view
 * model's effects; the view model does no credential work itself. Each public method wraps its
 * arguments in an event and passes it to event(), and handleEvent maps that event onto the effect
 * carrying the same payload.
 */
package com.callevik.shared.utilities.smartlock

import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.shared.presentation.Effect
import com.callevik.android.shared.presentation.Event
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.shared.presentation.State
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEffect
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEffect.DeleteSmartLockCredentialsEffect
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEffect.RequestSmartLockCredentialsEffect
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEffect.SaveSmartLockCredentialsEffect
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEvent
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEvent.DeleteSmartLockCredentialsEvent
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEvent.RequestSmartLockCredentialsEvent
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockEvent.SaveSmartLockCredentialsEvent
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel.SmartLockState
import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected default dispatcher is passed straight to MviViewModel along with the initial
 * Loading state.
 */
class SmartLockSharedViewModel @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : MviViewModel<SmartLockState, SmartLockEvent, SmartLockEffect>(SmartLockState.Loading, dispatcher) {

    /**
     * Has only one member, so the state is always Loading; callers get results from effects, not
     * from state.
     */
    sealed class SmartLockState : State {
        data object Loading : SmartLockState()
    }

    sealed class SmartLockEvent : Event {
        data object RequestSmartLockCredentialsEvent : SmartLockEvent()
        data class SaveSmartLockCredentialsEvent(val email: String, val password: String) : SmartLockEvent()
        data class DeleteSmartLockCredentialsEvent(val credential: Credential) : SmartLockEvent()
    }

    sealed class SmartLockEffect : Effect {
        data object RequestSmartLockCredentialsEffect : SmartLockEffect()
        data class SaveSmartLockCredentialsEffect(val email: String, val password: String) : SmartLockEffect()
        data class DeleteSmartLockCredentialsEffect(val credential: Credential) : SmartLockEffect()
    }

    /**
     * The when is used as an expression over a sealed type, so a new SmartLockEvent subclass
     * without a branch here fails to compile. No branch changes state.
     */
    override suspend fun handleEvent(event: SmartLockEvent) = when (event) {
        is RequestSmartLockCredentialsEvent -> effect { RequestSmartLockCredentialsEffect }
        is SaveSmartLockCredentialsEvent -> effect { SaveSmartLockCredentialsEffect(event.email, event.password) }
        is DeleteSmartLockCredentialsEvent -> effect { DeleteSmartLockCredentialsEffect(event.credential) }
    }

    /**
     * Goes through event() so the effect is produced by handleEvent, keeping one path from request
     * to effect.
     */
    fun requestSmartLockCredentials() {
        event(RequestSmartLockCredentialsEvent)
    }

    /**
     * The same Credential instance is forwarded unchanged into the delete effect.
     */
    fun deleteSmartLockCredentials(credential: Credential) {
        event(DeleteSmartLockCredentialsEvent(credential))
    }

    /**
     * Only email and password are taken from LoginCredentials; nothing else from it is forwarded.
     */
    fun saveCredentials(credential: LoginCredentials) {
        event(SaveSmartLockCredentialsEvent(credential.email, credential.password))
    }
}

/*
 * Drives the add-guest screen: it keeps the form being edited, reacts to UI events, and publishes
 * screen state and one-shot effects through MviViewModel. On creation it subscribes to the
 * current-event flow. Each emission stores the event and re-renders the content with that event's
 * tickets. Saving sends the form to AddGuestUseCase, which yields one of three outcomes: a network
 * failure becomes an Error state, a validation failure becomes re-rendered form content, and a
 * success triggers notification setup, a background barcode sync and a success effect. The guest
 * list id, source and post-creation flag arrive as assisted arguments through the companion
 * factory.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.guestlist.domain.model.AddGuestResult
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.usecase.AddGuestUseCase
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent
import com.callevik.features.guestlist.ui.GuestListExternalNavigation
import com.callevik.features.guestlist.ui.contract.AddGuestForm
import com.callevik.features.guestlist.ui.contract.GuestAddEffect
import com.callevik.features.guestlist.ui.contract.GuestAddEvent
import com.callevik.features.guestlist.ui.contract.GuestAddState
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.mapper.toDomain
import com.callevik.features.guestlist.ui.presentation.mapper.toUiForm
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GuestAddViewModel @AssistedInject constructor(
    @Assisted(GUEST_LIST_ID) private val guestListId: String,
    @Assisted(GUEST_LIST_OPERATION_SOURCE) private val source: GuestListOperationSource,
    @Assisted(IS_POST_GUEST_LIST_CREATION) private val isPostGuestListCreation: Boolean,
    private val currentEvent: GetGuestListCurrentEvent,
    private val addGuest: AddGuestUseCase,
    private val guestListExternalNavigation: GuestListExternalNavigation,
    @DefaultDispatcher
    coroutineDispatcher: CoroutineDispatcher,
) : MviViewModel<GuestAddState, GuestAddEvent, GuestAddEffect>(
    GuestAddState.Loading(),
    coroutineDispatcher
), GuestAddReducer {

    /**
     * Holds the latest emission from currentEvent; it stays null until the flow first emits, and
     * while it is null onSaveClick saves nothing.
     */
    private var guestListCurrentEvent: GuestListCurrentEvent? = null
    /**
     * Makes the permission request effect go out at most once per ViewModel instance, even if the
     * user toggles notifications off and on again.
     */
    private var requestedNotificationPermissionOnce: Boolean = false

    /**
     * Holds the working copy of the form; onFormChange overwrites it, while onReload and
     * onSaveClick read it to build state or the domain guest.
     */
    private var _addGuestForm = AddGuestForm()

    init {
        initiate()
    }

    /**
     * The collection runs in viewModelScope, so it stops when the ViewModel is cleared, and every
     * new event emission re-renders through onReload.
     */
    private fun initiate() {
        currentEvent.invoke().onEach {
            guestListCurrentEvent = it
            onReload()
        }.launchIn(viewModelScope)
    }

    /**
     * Several branches only forward tracking or permission effects and leave state untouched.
     */
    override suspend fun handleEvent(event: GuestAddEvent) {
        when (event) {
            GuestAddEvent.Reload -> onReload()
            GuestAddEvent.OnBackPressed -> onBackPressed()
            GuestAddEvent.OnSaveClick -> onSaveClick()
            is GuestAddEvent.OnFormChange -> onFormChange(event.addGuestForm)
            is GuestAddEvent.RequestNotificationFromRational -> {
                effect { GuestAddEffect.ShowNotificationRational(event.onAllow) }
            }

            GuestAddEvent.RequestNotificationFromSettings -> {
                effect { GuestAddEffect.ShowNotificationRationalForSettings }
            }

            GuestAddEvent.OnResumeAddGuestFragment -> {
                onResumeAddGuestFragment()
            }

            GuestAddEvent.NotificationPermissionAllowed -> effect {
                GuestAddEffect.TrackNotificationPopupSubmit(true)
            }

            GuestAddEvent.NotificationPermissionDenied -> effect {
                GuestAddEffect.TrackNotificationPopupSubmit(false)
            }

            GuestAddEvent.TrackGuestDetailNotificationPopupView -> effect {
                GuestAddEffect.TrackNotificationPopupView
            }
        }
    }

    private fun onResumeAddGuestFragment() {
        if (isPostGuestListCreation) {
            effect {
                GuestAddEffect.TrackGuestListAddedSuccessView(source)
            }
        } else {
            effect {
                GuestAddEffect.TrackEnterGuestDetailsView
            }
        }
    }

    private fun onBackPressed() {
        effect {
            GuestAddEffect.OnBackPressed(source, isPostGuestListCreation)
        }
    }

    /**
     * With tickets [A, B] and a blank ticketId, the form gets A. If the user already picked B, B
     * is kept, and an event without tickets leaves the field unchanged.
     */
    private fun onReload() {
        val tickets = guestListCurrentEvent?.tickets ?: emptyList()
        // Preselect the first ticket when none is chosen yet
        if (_addGuestForm.ticketId.value.isBlank() && tickets.isNotEmpty()) {
            _addGuestForm = _addGuestForm.copy(ticketId = _addGuestForm.ticketId.copy(value = tickets[0].ticketId))
        }
        // onUpdateContent is supplied by GuestAddReducer and turns the form and ticket list into a
        // content state.
        state { onUpdateContent(_addGuestForm, tickets) }
    }

    /**
     * An equal form is ignored. This method never emits state, so the UI's own rendering of the
     * form is not rebuilt on each keystroke.
     */
    private fun onFormChange(addGuestForm: AddGuestForm) {
        if (_addGuestForm != addGuestForm) {
            _addGuestForm = addGuestForm
            // The first time notification is switched on, the effect is sent and the flag is set;
            // later toggles never request again.
            if (_addGuestForm.isGuestNotificationEnabled.value && !requestedNotificationPermissionOnce) {
                effect { GuestAddEffect.RequestNotificationPermission }
                requestedNotificationPermissionOnce = true
            }
        }
    }

    /**
     * The submit tracking effect is sent before the null check, so it fires even when no event has
     * loaded yet.
     */
    private suspend fun onSaveClick() {
        effect {
            GuestAddEffect.TrackEnterGuestDetailSubmit
        }

        guestListCurrentEvent?.let { event ->
            state { GuestAddState.Loading(GuestListLoading.SAVING_GUEST) }
            val eventId = event.eventId
            val guest = _addGuestForm.toDomain()
            // A Loading state is shown before the suspending call. The success branch does not
            // replace it, so the screen stays in the saving state while the AddGuestSuccess effect
            // is handled.
            when (val result = addGuest(eventId, guestListId, guest)) {
                is AddGuestResult.AddGuestNetworkFailed -> {
                    state { GuestAddState.Error(result.guestListErrorCode) }
                }

                is AddGuestResult.AddGuestValidationFailed -> {
                    // The form built from the validation result replaces the stored one, so later
                    // reloads and saves start from it.
                    _addGuestForm = result.toUiForm(_addGuestForm)
                    // Copying the form into a val makes the state lambda capture this exact form
                    // rather than the mutable property.
                    val failedValidationForm = _addGuestForm
                    state { onUpdateContent(failedValidationForm, event.tickets ?: emptyList()) }
                }

                is AddGuestResult.Success -> {
                    onAddGuestSuccess(result.eventGuest)
                }
            }
        }
    }

    /**
     * Arrival notifications are enabled only when the saved guest asks to be notified on check-in,
     * while the barcode sync runs after every successful add and before the success effect.
     */
    private suspend fun onAddGuestSuccess(eventGuest: EventGuest) {
        if (eventGuest.shouldNotifyOnCheckIn) {
            guestListExternalNavigation.enableGuestArrivalNotification()
        }
        guestListExternalNavigation.syncAllBarcodeInBackground()
        effect {
            GuestAddEffect.AddGuestSuccess(eventGuest)
        }
    }

    companion object {
        private const val GUEST_LIST_ID = "guest_list_id"
        private const val GUEST_LIST_OPERATION_SOURCE = "guest_list_operation_source"
        private const val IS_POST_GUEST_LIST_CREATION = "is_post_guest_list_creation"

        /**
         * Returns a factory that ignores modelClass and always builds a GuestAddViewModel, so
         * callers must request that class for the unchecked cast to hold.
         */
        fun providesFactory(
            assistedFactory: Factory,
            source: GuestListOperationSource,
            isPostGuestListCreation: Boolean,
            guestListId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(guestListId, source, isPostGuestListCreation) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(GUEST_LIST_ID) guestListId: String,
            @Assisted(GUEST_LIST_OPERATION_SOURCE) source: GuestListOperationSource,
            @Assisted(IS_POST_GUEST_LIST_CREATION) isPostGuestListCreation: Boolean,
        ): GuestAddViewModel
    }
}

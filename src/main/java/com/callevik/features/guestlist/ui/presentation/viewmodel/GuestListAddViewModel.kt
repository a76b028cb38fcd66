/*
 * Drives a screen that creates a new guest list for the current event or renames an existing one.
 * The constructor picks a ScreenMode from the optional id and name. Meanwhile a collector started
 * at init keeps the latest current event id. UI events arrive through handleEvent, and a save goes
 * to the repository's create or update call depending on the mode. Each result either becomes a
 * success effect, which switches the mode to Update, or goes through onError. The toolbar title is
 * exposed as a separate StateFlow that reload sets from the mode.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent
import com.callevik.features.guestlist.ui.R
import com.callevik.features.guestlist.ui.contract.GuestListAddEffect
import com.callevik.features.guestlist.ui.contract.GuestListAddEvent
import com.callevik.features.guestlist.ui.contract.GuestListAddState
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Starts in a Loading state and stays there until a Reload or resume event turns the current mode
 * into Content.
 */
class GuestListAddViewModel @AssistedInject constructor(
    @Assisted(GUEST_LIST_ID) guestListId: String?,
    @Assisted(GUEST_LIST_NAME) guestListName: String?,
    @Assisted(GUEST_LIST_OPERATION_SOURCE) private val source: GuestListOperationSource,
    private val guestListRepository: GuestListRepository,
    private val currentEvent: GetGuestListCurrentEvent,
    @DefaultDispatcher coroutineDispatcher: CoroutineDispatcher
) : MviViewModel<GuestListAddState, GuestListAddEvent, GuestListAddEffect>(
    GuestListAddState.Loading(),
    coroutineDispatcher
), GuestListAddReducer {
    /**
     * Update carries the id to send to the repository and the name to prefill; Create carries
     * nothing, so its content starts with an empty name.
     */
    sealed class ScreenMode {
        data object Create : ScreenMode()
        data class Update(val guestListId: String, val guestListName: String) : ScreenMode()
    }

    /**
     * Holds null until the current event flow emits. Saves made before that return early.
     */
    private var _currentEvent: String? = null
    private var _screenMode: ScreenMode
    /**
     * Starts as the generic guest lists title and changes only in reload.
     */
    private val _toolbarTitleRes: MutableStateFlow<Int> =
        MutableStateFlow(R.string.guest_lists)
    val toolbarTitleRes: StateFlow<Int> = _toolbarTitleRes

    init {
        // Create is chosen only when both the id and the name are null or empty; every other
        // combination becomes Update.
        _screenMode = when {
            guestListId.isNullOrEmpty() && guestListName.isNullOrEmpty() -> ScreenMode.Create
            else -> ScreenMode.Update(guestListId!!, guestListName!!)
        }
        initiate()
    }

    /**
     * Collects in viewModelScope, so each later event emission replaces the stored id for the life
     * of this ViewModel.
     */
    private fun initiate() {
        currentEvent()
            .onEach {
                _currentEvent = it?.eventId
            }
            .launchIn(viewModelScope)
    }

    private suspend fun createGuestList(guestListName: String) {
        // Without an event id the save does nothing: no loading state, no request and no effect,
        // apart from the tracking already sent by onSaveClick.
        val currentEventId = _currentEvent ?: return
        state {
            showLoading(
                GuestListLoading.CREATING_GUESTLIST,
            )
        }
        // Either's map handles the success branch and mapLeft the error branch, so exactly one of
        // the two handlers runs.
        guestListRepository
            .createGuestList(currentEventId, guestListName)
            .map { onCreateGuestListSuccess(it) }
            .mapLeft { onError(it, guestListName) }
    }

    /**
     * The name is passed along so a conflict error can show the name the user typed.
     */
    private fun onError(guestListErrorCode: GuestListErrorCode, guestListName: String) {
        when (guestListErrorCode) {
            // Hitting the list limit does not keep the user on the form; it leaves with a
            // cancelled result that carries the code.
            GuestListErrorCode.GUESTLIST_LIMIT_EXCEEDED -> {
                effect { GuestListAddEffect.GoBackWithCancelled(guestListErrorCode) }
            }
            // A duplicate name keeps the form open with an inline error, so the user can edit the
            // name.
            GuestListErrorCode.GUESTLIST_NAME_CONFLICT -> {
                state {
                    showInLineError(
                        guestListErrorCode,
                        guestListName
                    )
                }
            }
            else -> { state { showFullScreenError(guestListErrorCode, ::event) } }
        }
    }

    private fun onCreateGuestListSuccess(eventGuestList: EventGuestList) {
        // Switching to Update means a second save renames this list instead of creating another
        // one. A later reload also shows the edit title and this name.
        _screenMode = ScreenMode.Update(eventGuestList.guestListId, eventGuestList.name)
        effect {
            GuestListAddEffect.AddGuestListSuccess(
                source = source,
                eventGuestList = eventGuestList
            )
        }
    }

    private suspend fun updateGuestList(guestListId: String, guestListName: String) {
        val currentEventId = _currentEvent ?: return
        state {
            showLoading(
                GuestListLoading.UPDATING_GUESTLIST,
            )
        }
        guestListRepository
            .updateGuestList(currentEventId, guestListId, guestListName)
            .map { onUpdateSuccess(it) }
            .mapLeft { onError(it, guestListName) }
    }

    private fun onUpdateSuccess(eventGuestList: EventGuestList) {
        _screenMode = ScreenMode.Update(eventGuestList.guestListId, eventGuestList.name)
        effect {
            GuestListAddEffect.AddGuestListSuccess(
                source = source,
                eventGuestList = eventGuestList
            )
        }
    }

    /**
     * The current _screenMode is read at dispatch time, so a create that has already succeeded
     * routes later saves to update.
     */
    override suspend fun handleEvent(event: GuestListAddEvent) {
        when (event) {
            is GuestListAddEvent.OnSaveOrUpdateClick -> onSaveClick(event.guestListName, _screenMode)
            GuestListAddEvent.Reload -> reload(_screenMode)
            GuestListAddEvent.OnNavigationIconClick -> effect { GuestListAddEffect.OnBackPressed }
            GuestListAddEvent.OnResumeGuestListAddFragment -> onResumeGuestListAddFragment()
        }
    }

    /**
     * Sends a view tracking effect on each resume and rebuilds the content from the mode. For
     * example, after a created list "VIP", resuming shows "VIP" under the edit title.
     */
    private fun onResumeGuestListAddFragment() {
        effect {
            GuestListAddEffect.TrackGuestListAddNameView(source)
        }
        reload(_screenMode)
    }

    /**
     * Update with name "VIP" sets edit_guest_list and shows Content("VIP"). Create sets
     * create_guest_list and shows Content("").
     */
    private fun reload(screenMode: ScreenMode) {
        when (screenMode) {
            is ScreenMode.Update -> {
                _toolbarTitleRes.value = R.string.edit_guest_list
                state {
                    GuestListAddState.Content(
                        guestListName = screenMode.guestListName,
                    )
                }
            }
            is ScreenMode.Create -> {
                state {
                    _toolbarTitleRes.value = R.string.create_guest_list
                    GuestListAddState.Content(
                        guestListName = "",
                    )
                }
            }
        }
    }

    /**
     * The submit tracking effect is sent before the mode check, so it fires even when the save
     * later returns early for lack of an event id.
     */
    private suspend fun onSaveClick(updateGuestListName: String, screenMode: ScreenMode) {
        effect {
            GuestListAddEffect.TrackGuestListNameSubmit(source)
        }
        when (screenMode) {
            is ScreenMode.Create -> createGuestList(updateGuestListName)
            is ScreenMode.Update -> updateGuestList(screenMode.guestListId, updateGuestListName)
        }
    }

    /**
     * The Assisted keys line up with the constructor's, so parameter order here can differ from
     * the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(GUEST_LIST_OPERATION_SOURCE) source: GuestListOperationSource,
            @Assisted(GUEST_LIST_ID) guestListId: String?,
            @Assisted(GUEST_LIST_NAME) guestListName: String?
        ): GuestListAddViewModel
    }

    companion object {
        private const val GUEST_LIST_ID = "guest_list_id"
        private const val GUEST_LIST_NAME = "guest_list_name"
        private const val GUEST_LIST_OPERATION_SOURCE = "guest_list_operation_source"
        /**
         * Returns a provider factory that ignores modelClass and always builds this ViewModel from
         * the given arguments.
         */
        fun providesFactory(
            assistedFactory: Factory,
            source: GuestListOperationSource,
            guestListId: String?,
            guestListName: String?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast only holds when the requested class is
                    // GuestListAddViewModel or a supertype of it.
                    return assistedFactory.create(source, guestListId, guestListName) as T
                }
            }
        }
    }
}

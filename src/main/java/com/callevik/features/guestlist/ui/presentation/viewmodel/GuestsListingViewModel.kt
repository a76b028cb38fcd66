/*
 * Drives the screen that lists the guests of one guest list for the current event. It turns UI
 * events into screen states and one-shot effects, and keeps three side flows for the search text,
 * the toolbar and the snackbar. At creation it collects the current event, and on every emission
 * it caches the event, refreshes the toolbar and refetches the guests. Fetched guests are cached,
 * and every redraw filters that cache and maps it to UI rows, taking ticket names from the cached
 * event. Results from the edit, add-guest and order-detail screens arrive keyed by request code
 * and end in a snackbar, a rename or a reload.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent
import com.callevik.features.guestlist.ui.contract.GuestOrderDetailResult
import com.callevik.features.guestlist.ui.contract.GuestsListingEffect
import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.contract.GuestsListingState
import com.callevik.features.guestlist.ui.model.AddGuestListResult
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading
import com.callevik.features.guestlist.ui.presentation.view.GuestListSuccess
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem
import com.callevik.shared.utilities.RequestCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class GuestsListingViewModel @AssistedInject constructor(
    @Assisted(GUEST_LIST_ID) private val guestListId: String,
    @Assisted(GUEST_LIST_NAME) guestListName: String,
    private val currentEvent: GetGuestListCurrentEvent,
    private val guestListRepository: GuestListRepository,
    @DefaultDispatcher coroutineDispatcher: CoroutineDispatcher
) : MviViewModel<GuestsListingState, GuestsListingEvent, GuestsListingEffect>(
        GuestsListingState.DefaultLoading(),
        coroutineDispatcher
    ), GuestsListingReducer {

    /**
     * The full, unfiltered result of the last successful fetch; it stays null until then. Search
     * filtering, item clicks and redraw after a failed delete all read this cache.
     */
    private var _allGuests: List<EventGuest>? = null
    /**
     * Stays null until the current-event flow first emits, and reload and list deletion return
     * early while it is null.
     */
    private var _currentEvent: GuestListCurrentEvent? = null
    /**
     * Seeded from the constructor argument and replaced only after a successful edit result. The
     * toolbar and the edit screen read it.
     */
    private var _guestListName: String = guestListName

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * A pair of the list name and a write-permission flag. The flag starts false, so the toolbar
     * grants no write actions before an event arrives.
     */
    private val _toolbar = MutableStateFlow(_guestListName to false)
    val toolbar = _toolbar.asStateFlow()

    private val _snackBarState = MutableStateFlow<SnackBarItem>(SnackBarItem.None)
    val snackBarState = _snackBarState.asStateFlow()

    /**
     * Every event funnels through here, including the ApplySearchFilter events that the
     * search-query collector in onInitiate sends itself.
     */
    override suspend fun handleEvent(event: GuestsListingEvent) {
        when (event) {
            is GuestsListingEvent.ApplySearchFilter -> {
                onApplySearchFilter(event.query)
            }

            GuestsListingEvent.Reload -> reload()
            is GuestsListingEvent.OnClickGuestItem -> onGuestItemClick(event.id)
            is GuestsListingEvent.OnSearchQueryChange -> onSearchQueryChange(event.query)
            is GuestsListingEvent.StartAddGuestFlow -> onAddGuest(event.source)
            // Resets to None after the UI reports the snackbar as shown.
            GuestsListingEvent.SnackBarShown -> _snackBarState.update { SnackBarItem.None }
            GuestsListingEvent.OnClickDeleteGuestList -> onDeleteGuestListClick()
            GuestsListingEvent.OnClickEditGuestList -> onEditGuestListClick()
            GuestsListingEvent.OnClickNavigationIcon -> onNavigationIconClick()
            is GuestsListingEvent.HandleResultSuccess -> onHandleResult(event.requestCode, event.data)
            is GuestsListingEvent.StartAddGuestFlowPostGuestListCreation -> onAddGuestFlowPostGuestListCreation(event.source)
            GuestsListingEvent.OnResumeGuestFragment -> effect { GuestsListingEffect.TrackGuestInGuestListView }
        }
    }

    /**
     * Request codes other than these three are ignored, as is any payload whose type does not
     * match the handler.
     */
    private suspend fun onHandleResult(requestCode: RequestCode, data: Any?) {
        when (requestCode) {
            RequestCode.GUEST_LIST_UPDATE -> onUpdateGuestListResult(data)
            RequestCode.GUEST_LIST_ADD_GUEST -> onAddGuestResult(data)
            RequestCode.GUEST_ORDER_DETAIL -> onGuestOrderDetailResult(data)
            else -> {}
        }
    }

    private suspend fun onDeleteGuestSuccess() {
        _snackBarState.update { SnackBarItem.Success(GuestListSuccess.GUEST_DELETED) }
        reload()
    }

    /**
     * BACK_PRESSED only refetches, while ON_DELETE_SUCCESS also shows the guest-deleted snackbar
     * before refetching. Other values do nothing.
     */
    private suspend fun onGuestOrderDetailResult(result: Any?) {
        if (result is GuestOrderDetailResult) {
            when (result) {
                GuestOrderDetailResult.BACK_PRESSED -> {
                    reload()
                }

                GuestOrderDetailResult.ON_DELETE_SUCCESS -> onDeleteGuestSuccess()

                else -> {}
            }
        }
    }

    private suspend fun onAddGuestResult(result: Any?) {
        if (result is EventGuest) {
            onAddGuestSuccess()
        }
    }

    /**
     * On Success, the new name comes from the returned list. On Failed, only an error snackbar is
     * shown and the name is kept.
     */
    private fun onUpdateGuestListResult(result: Any?) {
        if (result is AddGuestListResult.Success) {
            onSuccessGuestListUpdate(result.eventGuestList.name)
        } else if (result is AddGuestListResult.Failed) {
            onFailedGuestListUpdate(result.guestListErrorCode)
        }
    }

    /**
     * An empty query redraws the whole cache, or stays loading if nothing is cached yet. A
     * non-empty query passes fromSearch = true, so an empty match shows the no-search-result state
     * rather than no-guests.
     */
    private fun onApplySearchFilter(query: String) {
        state { defaultLoading() }
        if (query.isEmpty()) {
            _allGuests?.let { guests -> updateGuestsListing(guests) }
        } else {
            updateGuestsListing(
                _allGuests?.filter { guest -> guest.matches(query) } ?: emptyList(),
                true
            )
        }
    }

    private suspend fun onAddGuestSuccess() {
        _snackBarState.update { SnackBarItem.Success(GuestListSuccess.GUEST_ADDED) }
        reload()
    }

    private fun onFailedGuestListUpdate(guestListErrorCode: GuestListErrorCode) {
        _snackBarState.update { SnackBarItem.Error(guestListErrorCode) }
    }

    /**
     * The write flag is recomputed from the cached event, falling back to false when the event or
     * its permissions are missing.
     */
    private fun onSuccessGuestListUpdate(guestListName: String) {
        _guestListName = guestListName
        _toolbar.update {
            updateToolbar(
                _guestListName,
                _currentEvent?.permissions?.hasWritePermission ?: false,
                ::effect
            )
        }
        _snackBarState.update { SnackBarItem.Success(GuestListSuccess.GUEST_LIST_UPDATED) }
    }

    private fun onNavigationIconClick() {
        effect { GuestsListingEffect.OnBackPressed }
    }

    private fun onEditGuestListClick() {
        effect { GuestsListingEffect.OpenEditGuestListScreen(guestListId, _guestListName) }
    }

    /**
     * Without a current event or an event id, the click does nothing and no loading state is
     * shown.
     */
    private suspend fun onDeleteGuestListClick() {
        val currentEvent = _currentEvent ?: return
        val eventId = currentEvent.eventId ?: return
        state { defaultLoading(GuestListLoading.DELETING_GUESTLIST) }
        deleteGuestList(eventId, guestListId)
    }

    private suspend fun deleteGuestList(eventId: String, guestListId: String) {
        when (val result = guestListRepository.deleteGuestList(eventId, guestListId)) {
            is Either.Left -> {
                onDeleteFailed(result.value)
            }

            is Either.Right -> {
                onDeleteSuccess()
            }
        }
    }

    /**
     * Redraws from the cached full list, or refetches when nothing is cached, so the screen leaves
     * the deleting state.
     */
    private suspend fun onDeleteFailed(guestListErrorCode: GuestListErrorCode) {
        _snackBarState.update { SnackBarItem.Error(guestListErrorCode) }
        _allGuests
            ?.let { guests -> updateGuestsListing(guests) }
            ?: reload()
    }

    /**
     * The state is not changed here, so the screen stays on the deleting loader. The
     * OnDeleteSuccess effect is emitted only when the snackbar's onDismiss runs.
     */
    private fun onDeleteSuccess() {
        _snackBarState.update {
            SnackBarItem.Success(
                guestListSuccess = GuestListSuccess.GUEST_LIST_DELETED,
                onDismiss = { effect { GuestsListingEffect.OnDeleteSuccess } }
            )
        }
    }

    private fun onSearchQueryChange(query: String) {
        _searchQuery.update { query }
    }

    /**
     * The search uses the unfiltered cache. An unknown id, or an empty cache, emits no effect.
     */
    private fun onGuestItemClick(eventGuestId: String) {
        _allGuests?.find { guest ->
            guest.guestId == eventGuestId
        }?.let { guest ->
            effect { GuestsListingEffect.OpenGuestOrderScreen(guest) }
        }
    }

    /**
     * The tracking effect is queued before the navigation effect. The variant below passes true
     * instead of false and sends no tracking effect.
     */
    private fun onAddGuest(source: GuestListOperationSource) {
        effect { GuestsListingEffect.TrackAddGuestCtaClick(source) }
        effect({ GuestsListingEffect.OpenAddGuestScreen(source, false, guestListId) })
    }

    private fun onAddGuestFlowPostGuestListCreation(source: GuestListOperationSource) {
        effect({ GuestsListingEffect.OpenAddGuestScreen(source, true, guestListId) })
    }

    /**
     * Each event emission reloads, so a later emission refetches the guests with the new event id.
     */
    private fun onInitiate() {
        currentEvent()
            .onEach { event ->
                _currentEvent = event
                _toolbar.update {
                    updateToolbar(
                        _guestListName,
                        _currentEvent?.permissions?.hasWritePermission ?: false,
                        ::effect
                    )
                }
                reload()
            }
            .launchIn(viewModelScope)

        // A StateFlow delivers its current value at once, so an empty query is filtered at start.
        // With no cache yet, that only sets loading. Equal consecutive queries are not
        // re-delivered.
        searchQuery
            .onEach { query ->
                event(GuestsListingEvent.ApplySearchFilter(query))
            }.launchIn(viewModelScope)
    }

    /**
     * Loading is set before the null checks, so with no event or event id the screen stays
     * loading. On success, the current search query is reapplied to the new cache.
     */
    private suspend fun reload() {
        state { defaultLoading() }
        val event = _currentEvent ?: return
        val eventId = event.eventId ?: return
        val response = guestListRepository.getGuests(eventId, guestListId)
        when (response) {
            is Either.Left -> {
                state { onFetchGuestsFailed(response.value) }
            }

            is Either.Right -> {
                _allGuests = response.value
                onApplySearchFilter(_searchQuery.value)
            }
        }
    }

    /**
     * Empty input is reported differently by origin: an unfiltered empty list shows the no-guests
     * state and tracks an add-guest CTA view, while a filtered one shows no-search-result.
     */
    private fun updateGuestsListing(guests: List<EventGuest>, fromSearch: Boolean = false) {
        if (!fromSearch && guests.isEmpty()) {
            state { showNoGuestPresent() }
            effect { GuestsListingEffect.TrackAddGuestCtaView(GuestListOperationSource.IN_PAGE) }
        } else if (fromSearch && guests.isEmpty()) {
            state { showNoSearchResult() }
        } else {
            state {
                // Total count includes each guest's sub-guests
                var guestCount = guests.size
                // map is eager, so guestCount is final before onGuestsFetchSuccess. For example,
                // two guests with 1 and 3 sub-guests give 2 + 1 + 3 = 6.
                val uiList = guests.map { guest ->
                    guestCount += guest.subguestsCount
                    var ticketName: String? = null
                    // The labelled run lets return@tickets leave forEach at the first ticket whose
                    // id matches. If the event or its tickets are null, ticketName stays null.
                    run tickets@{
                        _currentEvent?.tickets?.forEach { ticket ->
                            if (ticket.ticketId == guest.ticketClassId) {
                                ticketName = ticket.name
                                return@tickets
                            }
                        }
                    }
                    guest.toUi(
                        ticketClassName = ticketName
                    )
                }
                onGuestsFetchSuccess(uiList, guestCount)
            }
        }
    }

    /**
     * This runs after the property initializers above, which keeps _searchQuery and _toolbar
     * non-null when onInitiate uses them. It must stay below them.
     */
    init {
        onInitiate()
    }

    companion object {
        private const val GUEST_LIST_ID = "guest_list_id"
        private const val GUEST_LIST_NAME = "guest_list_name"

        fun providesFactory(
            assistedFactory: Factory,
            guestListId: String,
            guestListName: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested modelClass is ignored, and this view model is returned for whatever
            // type T the provider asks for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(guestListId, guestListName) as T
            }
        }
    }

    /**
     * Dagger generates this factory. Its parameter identifiers pair each String with the matching
     * constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(GUEST_LIST_ID) guestListId: String,
            @Assisted(GUEST_LIST_NAME) guestListName: String
        ): GuestsListingViewModel
    }
}

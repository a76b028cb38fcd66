/*
 * Drives the organizer's guest list screen: it follows the current organizer event and permission
 * sync status, loads that event's guest lists from the repository, and turns them into screen
 * states, one-shot effects and a separate snackbar flow. UI input arrives as GuestListEvent values
 * in handleEvent and is routed to private handlers. Permission checks gate every reload, and a
 * reload caches the full list so search filtering can run locally without refetching. The cache,
 * the two permission flags and a mutex are shared between the event handlers and the flow
 * collectors started in init.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import com.callevik.features.guestlist.ui.model.AddGuestListResult
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.view.GuestListSuccess
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent
import com.callevik.organizer.guestlist.ui.contract.GuestListEvent
import com.callevik.organizer.guestlist.ui.contract.GuestListScreenEffect
import com.callevik.organizer.guestlist.ui.contract.GuestListScreenState
import com.callevik.organizer.permission.usecase.CheckPermissionForEvent
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

/**
 * Starts in DefaultLoading. The state builders used inside state { }, such as defaultLoading() and
 * showNoGuestListPresent(), come from GuestListReducer.
 */
class GuestListViewModel @Inject constructor(
    private val currentOrganizerEvent: GetCurrentOrganizerEvent,
    private val guestListRepository: GuestListRepository,
    private val isTimedEntryEnabled: IsTimedEntryEnabled,
    private val checkPermissionForEvent: CheckPermissionForEvent,
    private val permissionsSyncStatus: PermissionsSyncStatus,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : MviViewModel<GuestListScreenState, GuestListEvent, GuestListScreenEffect>(
    initialState = GuestListScreenState.DefaultLoading,
    dispatcher = dispatcher,
), GuestListReducer {

    /**
     * Unfiltered lists from the last successful fetch. It stays null until then, so a non-empty
     * search before the first load falls back to an empty list and shows the no-result state.
     */
    private var _allGuestLists: List<EventGuestList>? = null
    /**
     * A plain field rather than a flow: only checkPermissions writes it, and only reload reads it.
     */
    private var hasPermissionToViewGuestList = false

    private val _currentEvent = MutableStateFlow<OrganizerEvent?>(null)
    val currentEvent: StateFlow<OrganizerEvent?> = _currentEvent.asStateFlow()

    /**
     * Also decides whether an empty listing tracks a view of the add-guest-list call to action.
     */
    private val _hasPermissionToCreateGuestList = MutableStateFlow(false)
    val hasPermissionToCreateGuestList: StateFlow<Boolean> =
        _hasPermissionToCreateGuestList.asStateFlow()

    /**
     * A StateFlow hands its current value to a new collector, so the collector in initiate
     * dispatches ApplySearchFilter("") as soon as it starts. Repeating an equal query is conflated
     * and does not filter again.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Kept outside the screen state and cleared by SnackBarShown, so a shown snackbar is not shown
     * again.
     */
    private val _snackBarState = MutableStateFlow<SnackBarItem>(SnackBarItem.None)
    val snackBarState: StateFlow<SnackBarItem> = _snackBarState.asStateFlow()
    /**
     * A reload that arrives while another is running is dropped, not queued, because reload uses
     * tryLock.
     */
    private val reloadMutex = Mutex()

    init {
        // The collectors start at construction, before the UI sends any event.
        initiate()
    }

    override suspend fun handleEvent(event: GuestListEvent) {
        when (event) {
            is GuestListEvent.OnClickCreateGuestList -> onCreateGuestListClick(event.source)
            is GuestListEvent.OnClickGuestItem -> onGuestItemClick(
                guestListId = event.guestListId,
                guestListName = event.guestListName,
            )

            is GuestListEvent.OnSearchQueryChange -> onQueryChange(query = event.query)
            GuestListEvent.OnTopBarChangeSessionClick -> onTopBarSessionChangeClick()
            // Resetting to None lets the same message be posted again later.
            GuestListEvent.SnackBarShown -> _snackBarState.value = SnackBarItem.None
            GuestListEvent.Reload -> reload()
            is GuestListEvent.ApplySearchFilter -> onApplySearchFilter(query = event.query)
            GuestListEvent.OnResumeGuestListFragment -> onResumeGuestListFragment()
            is GuestListEvent.OnViewCreateGuestListCta -> effect {
                GuestListScreenEffect.TrackAddGuestListCTAView(event.source)
            }
            is GuestListEvent.OnAddGuestListResult -> onAddGuestListResult(event.addGuestListResult)
        }
    }

    private fun onAddGuestListResult(addGuestListResult: AddGuestListResult) {
        when (addGuestListResult) {
            is AddGuestListResult.Failed -> onFailedGuestListCreation(addGuestListResult.guestListErrorCode)
            is AddGuestListResult.Success -> onSuccessGuestListCreation(
                source = addGuestListResult.source,
                guestListId = addGuestListResult.eventGuestList.guestListId,
                guestListName = addGuestListResult.eventGuestList.name,
            )
        }
    }

    /**
     * Every resume tracks a page view and then refetches. The refetch is skipped if a reload is
     * already holding the mutex.
     */
    private suspend fun onResumeGuestListFragment() {
        effect { GuestListScreenEffect.TrackGuestListPageView }
        reload()
    }

    private fun onApplySearchFilter(query: String) {
        // The loading state is replaced in the same call, unless the query is empty and nothing is
        // cached yet.
        state { defaultLoading() }
        if (query.isEmpty()) {
            // An empty query restores the full cached list without any analytics.
            _allGuestLists?.let { updateGuestListListing(it) }
        } else {
            // For example, "ab" filters the list silently, while "abc" tracks an attempt and then
            // a success or a failure.
            val shouldTrackSearch = query.length >= 3
            if (shouldTrackSearch) {
                effect { GuestListScreenEffect.TrackGuestListQueryAttempt }
            }
            // EventGuestList.contains decides the matching rule.
            val filteredList = _allGuestLists?.filter { guestList ->
                guestList.contains(query)
            }.orEmpty()
            updateGuestListListing(
                guestLists = filteredList,
                fromSearch = true,
                shouldTrackSearch = shouldTrackSearch,
            )
        }
    }

    private fun onSuccessGuestListCreation(
        source: GuestListOperationSource,
        guestListId: String,
        guestListName: String,
    ) {
        // Queued as an event, because this function is not suspending and reload is.
        event(GuestListEvent.Reload)

        _snackBarState.value = SnackBarItem.Success(
            guestListSuccess = GuestListSuccess.GUEST_LIST_CREATED,
            onDismiss = {
                effect {
                    GuestListScreenEffect.OpenAddGuestFlow(
                        source = source,
                        guestListId = guestListId,
                        guestListName = guestListName,
                    )
                }
            },
        )
    }

    private fun onFailedGuestListCreation(guestListErrorCode: GuestListErrorCode) {
        _snackBarState.value = SnackBarItem.Error(guestListErrorCode = guestListErrorCode)
    }

    private fun initiate() {
        // Each new event is stored before the permission check, because reload reads currentEvent.
        currentOrganizerEvent()
            .onEach { event ->
                _currentEvent.value = event
                checkPermissions(event)
            }
            .launchIn(viewModelScope)

        // A permission sync re-evaluates the flags against the latest stored event.
        permissionsSyncStatus()
            .onEach { checkPermissions(_currentEvent.value) }
            .launchIn(viewModelScope)

        searchQuery
            .onEach { query -> event(GuestListEvent.ApplySearchFilter(query)) }
            .launchIn(viewModelScope)
    }

    private suspend fun checkPermissions(event: OrganizerEvent?) {
        // A null event yields false for both permissions.
        val canCreate =
            event?.let { checkPermissionForEvent(it, PermissionName.EVENT_GUESTLISTS_V2) } ?: false
        val canRead =
            event?.let { checkPermissionForEvent(it, PermissionName.EVENT_GUESTLISTS_V2_READ) } ?: false
        // Reloads only when a flag changes. A first null event leaves both flags false and
        // triggers no reload, so the screen stays in DefaultLoading.
        if (_hasPermissionToCreateGuestList.value != canCreate ||
            hasPermissionToViewGuestList != canRead
        ) {
            _hasPermissionToCreateGuestList.value = canCreate
            hasPermissionToViewGuestList = canRead
            reload()
        }
    }

    private suspend fun reload() {
        // Skip when a reload is already in progress
        if (!reloadMutex.tryLock()) return
        try {
            // Without read permission the error state is shown and nothing is fetched.
            if (!hasPermissionToViewGuestList) {
                state { GuestListScreenState.Error(guestListErrorCode = GuestListErrorCode.NO_GUESTLIST_READ_PERMISSION) }
                return
            }
            state { defaultLoading() }
            // A missing event, session or id returns with the loading state still shown. The
            // finally block still releases the mutex.
            val event = currentEvent.value ?: return
            val sessionEvent = event.event ?: return
            val eventId = sessionEvent.eventId ?: return

            when (val getGuestListResults = guestListRepository.getGuestLists(eventId)) {
                is Either.Left -> state { onFetchGuestListFailure(getGuestListResults.value) }
                is Either.Right -> {
                    // The cache is replaced before filtering, so later query changes filter the
                    // fresh data.
                    _allGuestLists = getGuestListResults.value
                    // An active search keeps filtering the reloaded lists, without tracking it again.
                    val query = _searchQuery.value
                    if (query.isEmpty()) {
                        updateGuestListListing(getGuestListResults.value)
                    } else {
                        // Treated as a search result for empty-state handling, but
                        // shouldTrackSearch stays false, so the reload does not send search
                        // analytics again.
                        updateGuestListListing(getGuestListResults.value.filter { it.contains(query) }, fromSearch = true)
                    }
                }
            }
        } finally {
            // This runs only after tryLock succeeded, so the mutex is released on every return and
            // exception inside the try.
            reloadMutex.unlock()
        }
    }

    private suspend fun onTopBarSessionChangeClick() {
        val event = currentEvent.value ?: return
        val sessionEvent = event.event ?: return

        // Read at click time, so the session picker gets the current setting.
        val isTimedEntryEnabled = isTimedEntryEnabled.invoke()

        effect {
            GuestListScreenEffect.OpenSessionSelection(sessionEvent, isTimedEntryEnabled)
        }
    }

    private fun onGuestItemClick(guestListId: String, guestListName: String) {
        effect {
            GuestListScreenEffect.OpenGuestsListingPage(
                guestListId = guestListId,
                guestListName = guestListName,
            )
        }
    }

    private fun onQueryChange(query: String) {
        // Only updates the flow. Filtering happens through the collector started in initiate.
        _searchQuery.value = query
    }

    private fun onCreateGuestListClick(source: GuestListOperationSource) {
        effect {
            GuestListScreenEffect.OpenAddGuestListPage(source)
        }
    }

    private fun updateGuestListListing(
        guestLists: List<EventGuestList>,
        fromSearch: Boolean = false,
        shouldTrackSearch: Boolean = false,
    ) {
        // An empty unfiltered list shows the no-guest-list state, and an empty search shows no
        // results. Any other list is mapped with toUi and shown.
        when {
            !fromSearch && guestLists.isEmpty() -> {
                state { showNoGuestListPresent() }

                // Tracking the call-to-action view requires create permission, matching when the
                // UI can offer creation.
                if (hasPermissionToCreateGuestList.value) {
                    effect {
                        GuestListScreenEffect.TrackAddGuestListCTAView(GuestListOperationSource.IN_PAGE)
                    }
                }
            }

            fromSearch && guestLists.isEmpty() -> {
                state { showNoSearchResult() }
            }
            else -> {
                state { onFetchGuestListSuccess(guestLists.map { guestList -> guestList.toUi() }) }
            }
        }

        // Analytics are sent after the state is set, and only for queries of three or more
        // characters.
        if (fromSearch && shouldTrackSearch) {
            handleSearchAnalytics(guestLists)
        }
    }

    private fun handleSearchAnalytics(guestLists: List<EventGuestList>) {
        // Success or failure depends only on whether the filtered list is empty.
        if (guestLists.isEmpty()) {
            effect { GuestListScreenEffect.TrackGuestListQueryFailed }
        } else {
            effect { GuestListScreenEffect.TrackGuestListQuerySuccess }
        }
    }
}

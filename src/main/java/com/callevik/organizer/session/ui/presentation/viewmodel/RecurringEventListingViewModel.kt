/*
 * Chooses which recurring-event screen to show, the listing or the calendar, from a persisted
 * boolean setting, and lets the user switch that choice and persist it. Both public methods launch
 * on viewModelScope, switch to the injected IO dispatcher, and publish their result through
 * uiState. loadRecurringEvents first clears any stored session selection, unless single-session
 * mode is forced.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds
import com.callevik.organizer.session.domain.usecase.SaveSelectedSessions

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel responsible for managing the state and logic for the recurring event listing screen.
 */
class RecurringEventListingViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val getSelectedSessionIds: GetSelectedSessionIds,
    private val saveSelectedSessions: SaveSelectedSessions,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as IDLE, so collectors can tell that neither method has finished yet.
     */
    private val _uiState = MutableStateFlow(UiState.IDLE)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Unless single-session mode is forced, clears any user-selected sessions,
     * then determines the proper UI to display.
     */
    fun loadRecurringEvents(forceSingleSessionMode: Boolean = false) {
        viewModelScope.launch {
            withContext(dispatcher) {
                // When single-session mode is forced, any stored selection is left untouched and
                // only the view setting is read.
                if (forceSingleSessionMode) {
                    val currentView = SettingsUtils.getBoolean(
                        context,
                        SettingsUtils.BooleanKey.RECURRING_EVENT_OLD_LISTING_UI,
                    )
                    _uiState.value = if (currentView) UiState.LISTING else UiState.CALENDER
                    return@withContext
                }
                // Takes only the first emission of the selected ids, or null if the flow completes
                // without one. Null or an empty list means there is nothing to clear.
                var flow = getSelectedSessionIds
                    .invoke()
                    .firstOrNull()
                if (!flow.isNullOrEmpty()) {
                    // Saving an empty list clears the stored selection, so the screen opens with
                    // no sessions preselected.
                    saveSelectedSessions.invoke(emptyList())
                }
                val currentView = SettingsUtils.getBoolean(
                    context,
                    SettingsUtils.BooleanKey.RECURRING_EVENT_OLD_LISTING_UI,
                )
                // A stored true selects the old listing UI and false selects the calendar UI, the
                // same mapping that changeViewAs uses.
                _uiState.value = if (currentView) {
                    UiState.LISTING
                } else {
                    UiState.CALENDER
                }
            }
        }
    }

    /**
     * Changes between listing (old) and calendar (new) view.
     * Persists user preference and updates the UI state accordingly.
     */
    fun changeViewAs(isOldView: Boolean) {
        viewModelScope.launch {
            withContext(dispatcher) {
                // The setting is written before the state changes, so a later loadRecurringEvents
                // call reads the same choice.
                SettingsUtils.setBoolean(
                    context,
                    SettingsUtils.BooleanKey.RECURRING_EVENT_OLD_LISTING_UI,
                    isOldView,
                )
                _uiState.value = if (isOldView) {
                    UiState.LISTING
                } else {
                    UiState.CALENDER
                }
            }
        }
    }

    /**
     * Enum representing possible UI states for the recurring event screen.
     */
    enum class UiState {
        IDLE, CALENDER, LISTING
    }
}

/*
 * Android ViewModelProvider factory that builds the session selection view model through its
 * assisted factory, passing in the event id, initial state, navigation source and single-session
 * flag.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

@Suppress("UNCHECKED_CAST")
private class ProvidesViewModelFactory(
    private val assistedFactory: SessionSelectionViewModel.Factory,
    private val eventId: String,
    private val initialState: SessionSelectionViewState,
    private val source: NavigationSource,
    private val forceSingleSessionMode: Boolean,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns the assisted-factory instance cast to T; that
     * unchecked cast is why the class suppresses the warning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(
            eventId = eventId,
            initialState = initialState,
            source = source,
            forceSingleSessionMode = forceSingleSessionMode,
        ) as T
}

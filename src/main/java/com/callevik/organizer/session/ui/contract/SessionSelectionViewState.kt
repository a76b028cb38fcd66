/*
 * Models the session selection page as one of three states, each carrying the event name and a
 * back-click callback. Subclasses redeclare both as constructor properties, so they take part in
 * each data class's equals, copy and toString, where lambdas compare by reference.
 */
package com.callevik.organizer.session.ui.contract

import com.callevik.android.shared.presentation.State

/**
 * ViewState(UI state) for the session selection/ preview page
 */
sealed class SessionSelectionViewState(
    open val eventName: String,
    open val onBackClick: () -> Unit = {}
) : State {

    data class Loading(
        override val eventName: String,
        override val onBackClick: () -> Unit = {}
    ) : SessionSelectionViewState(eventName, onBackClick)

    // Unlike the other states, this one allows a null selected time and a null confirm callback,
    // and four of its properties have defaults.
    data class Content(
        override val eventName: String,
        override val onBackClick: () -> Unit = {},
        val sessionDateViewState: SessionDateViewState,
        val sessionTimeViewState: SessionTimeViewState,
        val isDateChangeFromCalendar: Boolean = false, // Flag to indicate if date change is from calendar
        val selectedDate: SessionDateUiModel,
        val selectedTime: SessionTimeUiModel? = null,
        val multiSessionState: MultiSessionState = MultiSessionState(),
        val onConfirmClick: (() -> Unit)? = null,
        val checkInCountState: CheckInCountState = CheckInCountState()
    ) : SessionSelectionViewState(eventName, onBackClick)

    // The error model comes first here, ahead of the event name, so positional arguments differ
    // from the other states.
    data class Error(
        val errorUI: SessionErrorUiModel,
        override val eventName: String,
        override val onBackClick: () -> Unit = {}
    ) : SessionSelectionViewState(eventName, onBackClick)
}

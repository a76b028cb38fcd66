/*
 * Represents the session-time screen as loading, grouped slot content, or an error.
 */
package com.callevik.organizer.session.ui.contract

sealed class SessionTimeViewState {
    data object Loading : SessionTimeViewState()
    /**
     * The default callback does nothing, and equality compares the lambda by reference.
     */
    data class Content(val slotInfoUiModel: List<SlotInfoUiModel>, val onSessionSelected: (SessionTimeUiModel) -> Unit = {}) : SessionTimeViewState()
    data class Error(val errorUI: SessionErrorUiModel) : SessionTimeViewState()
}

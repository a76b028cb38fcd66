/*
 * Immutable snapshot of the loading screen: it starts loading with no events, and the error state
 * is derived from the message resource.
 */
package com.callevik.organizer.multisession.ui.contract

import androidx.annotation.StringRes
import com.callevik.organizer.database.OrganizerEvent

data class MultiSessionLoadingUiState(
    val isLoading: Boolean = true,
    val organizerEvents: List<OrganizerEvent> = emptyList(),
    val primaryEvent: OrganizerEvent? = null,
    @param:StringRes val errorMessageRes: Int? = null,
    val errorCode: String? = null,
    val isCtaVisible: Boolean = false
) {
    val isError: Boolean get() = errorMessageRes != null
    /**
     * Success needs loading finished, no error and at least one event, so a finished empty list is
     * neither success nor error.
     */
    val isSuccess: Boolean get() = !isLoading && errorMessageRes == null && organizerEvents.isNotEmpty()
}

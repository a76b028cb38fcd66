/*
 * States the event page can show: loaded, with a group flag and an optional assortment plan;
 * failed, with a connection exception; loading; or a cache state.
 */
package com.callevik.organizer.event.ui.contract.eventlist

import com.callevik.android.shared.presentation.State
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.network.utilities.transport.ConnectionException

sealed class EventPageViewState : State {
    data class Success(val hasGroup: Boolean, val assortmentPlan: AssortmentPlan?) : EventPageViewState()

    data class Error(val exception: ConnectionException) : EventPageViewState()

    data object Loading : EventPageViewState()

    object CacheState : EventPageViewState()
}

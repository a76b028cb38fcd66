/*
 * Drives the event listing screen as an MVI view model. A Load event shows Loading and switches to
 * CacheState when the local repository holds events for the organization. LoadInitialState fetches
 * permissions, the assortment plan and event groups in parallel on the injected IO dispatcher.
 * Each fetch runs through safeFetch, which posts an Error state and raises the shared fetchFailed
 * flag on failure, so Success is only posted when none of the three failed. State updates are
 * switched onto Dispatchers.Main, and an analytics view and trace bracket the initial load.
 */
package com.callevik.organizer.event.ui

import androidx.annotation.VisibleForTesting
import com.callevik.android.analytics.Develytics
import com.callevik.android.di.IoDispatcher
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import com.callevik.organizer.event.analytics.EventListingAnalytics
import com.callevik.organizer.event.ui.contract.eventlist.EventPageViewState
import com.callevik.organizer.event.ui.contract.eventlist.EventsEffect
import com.callevik.organizer.event.ui.contract.eventlist.EventsPageEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class EventViewModel @Inject constructor(
    @IoDispatcher
    val coroutineDispatcher: CoroutineDispatcher,
    val develytics: Develytics,
    private val organizerEventRepository: OrganizerEventRepository
) : MviViewModel<EventPageViewState, EventsPageEvent, EventsEffect>(
    EventPageViewState.Loading
) {

    /**
     * Written by fetchPermissions and false until it first succeeds; a failed permission sync
     * leaves both flags at their previous values.
     */
    var canCreate: Boolean = false
    var canManageAssortments: Boolean = false

    /**
     * Volatile because the three async fetches may run on different IO threads and any of them can
     * set it from inside safeFetch.
     */
    @Volatile
    private var fetchFailed: Boolean = false

    override suspend fun handleEvent(event: EventsPageEvent) {
        when (event) {
            is EventsPageEvent.Load -> {
                // If no cached events exist for the organization, nothing replaces this and the
                // screen stays in Loading.
                state { EventPageViewState.Loading }
                loadContentFromCache(event.organizerId)
            }
            is EventsPageEvent.LoadInitialState -> {
                loadInitialState(event.organizerId)
            }
        }
    }

    /**
     * withContext waits for every async child started inside it, so the stop calls at the end run
     * only after all fetches finish.
     */
    private suspend fun loadInitialState(organizationId: String) = withContext(coroutineDispatcher) {
        with(develytics) {
            // start tracking
            startView(EventListingAnalytics.ViewInfo.EventListingInit)
            startTrace(EventListingAnalytics.Traces.EventListingInit)
        }

        try {
            /* run requests async */
            fetchFailed = false
            val permissionsDeferred = async { safeFetch { fetchPermissions(organizationId) } }
            val assortmentPlanDeferred =
                async {
                    safeFetch {
                        // A null call is turned into an exception here so safeFetch catches it and
                        // marks the load as failed.
                        val assortmentPlanCall = OrganizerComponent.component
                                .organizationService
                                .getAssortmentPlan(organizationId)
                                ?: throw RuntimeException(
                                    "SimpleCall<" + AssortmentPlan::class.java.simpleName +
                                        "> is null. Did you mock it properly? "
                                )
                        suspendingNetworkCall { assortmentPlanCall.execute() }
                    }
                }
            val eventGroupsDeferred = async {
                safeFetch {
                    val eventGroupsCall = OrganizerComponent.component
                            .eventService
                            .getAllEventGroups(organizationId, null)
                            ?: throw RuntimeException(
                                "PaginatedCall<" + EventGroup::class.java.simpleName +
                                    "> is null. Did you to mock it properly?"
                            )
                    suspendingNetworkCall { eventGroupsCall.execute() }
                }
            }

            // Awaited only so canCreate and canManageAssortments are set before Success is posted;
            // its result is null either way.
            permissionsDeferred.await()
            val eventGroups = eventGroupsDeferred.await()
            // For example, objectCount 3 gives true, while a failed fetch (null result) or a
            // missing pagination counts as 0 and gives false.
            val hasEventGroups = (eventGroups?.pagination?.objectCount ?: 0) > 0

            val assortmentPlan = assortmentPlanDeferred.await()

            // Update state
            if (!fetchFailed) {
                // Skipped when any fetch failed, so the Error state posted by safeFetch remains
                // the final state.
                withContext(Dispatchers.Main) { state { EventPageViewState.Success(hasEventGroups, assortmentPlan) } }
            }
        } catch (ce: ConnectionException) {
            // Reached only for failures outside safeFetch, since safeFetch catches every Exception
            // thrown by its block.
            withContext(Dispatchers.Main) { state { EventPageViewState.Error(ce) } }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { state { EventPageViewState.Error(ConnectionException(e)) } }
        }

        // Stop tracking
        develytics.stopTrace(EventListingAnalytics.Traces.EventListingInit.key)
        develytics.stopView(EventListingAnalytics.ViewInfo.EventListingInit)
    }

    private suspend fun loadContentFromCache(organizationId: String) {
        // Any repository exception counts as having no cached events.
        val hasCachedEventsForOrgId = withContext(coroutineDispatcher) {
            try {
                organizerEventRepository.getAllOrganizerEvents()
                        .mapNotNull { it.event }
                        .any { it.organizationId == organizationId }
            } catch (exception: Exception) {
                false
            }
        }

        if (!hasCachedEventsForOrgId) return

        withContext(Dispatchers.Main) {
            // Only posted when the cache holds at least one event whose organizationId matches.
            state { EventPageViewState.CacheState }
        }
    }

    @VisibleForTesting
    internal suspend fun fetchPermissions(organizationId: String) {
        // Sync runs before the reads so the two checks below see the organization's freshly synced
        // permissions.
        OrganizerComponent.component.permissionCacheService.syncPermissions(organizationId, null)

        /* read the synced permissions for the organization */
        canCreate = OrganizerComponent.component.permissionCacheService
                .hasPermissionForOrganization(organizationId, PermissionName.USER_CREATE_EVENT)
        canManageAssortments = OrganizerComponent.component.permissionCacheService
                .hasPermissionForOrganization(organizationId, PermissionName.USER_MANAGE_ASSORTMENTS)
    }

    @VisibleForTesting
    internal suspend fun <T> safeFetch(block: suspend () -> T?): T? {
        val result: T? = try {
            block()
        } catch (ce: ConnectionException) {
            fetchFailed = true
            withContext(Dispatchers.Main) {
                state {
                    EventPageViewState.Error(ce)
                }
            }
            null
        } catch (e: Exception) {
            fetchFailed = true
            withContext(Dispatchers.Main) { state { EventPageViewState.Error(ConnectionException(e)) } }
            null
        }
        return result
    }
}

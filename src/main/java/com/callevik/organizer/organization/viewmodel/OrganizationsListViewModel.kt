/*
 * Drives the organization picker screen. It mirrors the organization rows stored in Room into MVI
 * state, and when the cached list is stale or a refresh is requested it fetches every page of the
 * user's organizations and writes them back to Room, which then re-emits into state. Selecting an
 * organization, by click or automatically when exactly one is cached, clears the current event,
 * organization-dependent preferences and cached credentials, may schedule a background prefetch,
 * and emits a navigation effect. The signup flag from the latest ScreenStarted decides whether
 * that navigation goes to onboarding or to the events list.
 */
package com.callevik.organizer.organization.viewmodel

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.callevik.android.analytics.Develytics
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.fragments.OrganizerOnboardingFragment
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.organization.analytics.OrganizationListingAnalytics
import com.callevik.organizer.organization.contract.OrganizationsListEffect
import com.callevik.organizer.organization.contract.OrganizationsListEvent
import com.callevik.organizer.organization.contract.OrganizationsListState
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.sync.IsEnableOfflineSyncEnabled
import com.callevik.organizer.sync.OrganizationPrefetchWorker
import com.callevik.organizer.utility.OrganizationUtility
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrganizationsListViewModel
@Inject
constructor(
    private val develytics: Develytics,
    private val clearCachedCredentials: ClearCachedCredentials,
    private val enableOfflineSyncEnabled: IsEnableOfflineSyncEnabled,
    @ApplicationContext val appContext: Context
) : MviViewModel<OrganizationsListState, OrganizationsListEvent, OrganizationsListEffect>(
        initialState = OrganizationsListState()
    ) {

    // Holds the signup flag from the latest ScreenStarted so clicks and auto-picks, which carry no
    // flag, route the same way; it stays false until the screen starts.
    private var lastSignupFlag: Boolean = false

    // Set before the pick suspends, so the Room emission and the end of a refresh pick only once.
    private var autoPicked = false

    // Room re-emits here after loadOrganizations writes new rows, so the list in state follows the
    // database rather than the network response.
    private val organizationsLiveData = OrganizerRoom.instance.organizationDao.allOrganizations()

    // Collection lasts for the ViewModel's lifetime. Each emission replaces the list (null becomes
    // empty), then runs the auto-pick in its own coroutine so its IO work does not hold up the
    // collector.
    init {
        organizationsLiveData.asFlow()
            .onEach { orgs ->
                state { copy(organizations = orgs.orEmpty()) }
                viewModelScope.launch {
                    maybeAutoPickSingleOrganization()
                }
                renderState()
            }.launchIn(viewModelScope)
    }

    override suspend fun handleEvent(event: OrganizationsListEvent) {
        when (event) {
            is OrganizationsListEvent.ScreenStarted -> {
                lastSignupFlag = event.signup
                renderState()
                // Stale data is refreshed by sending a Refresh event, so it goes through the same
                // handling as a user-requested refresh.
                if (RefreshUtils.needsRefresh(appContext, RefreshUtils.Timeout.ORGANIZATIONS)) {
                    this.event(OrganizationsListEvent.Refresh)
                }
            }
            OrganizationsListEvent.Refresh -> {
                loadOrganizations()
            }
            is OrganizationsListEvent.ItemClicked -> onOrganizationSelected(event.organizationId, lastSignupFlag)
            OrganizationsListEvent.NavigationConsumed -> Unit
        }
    }

    // hasEverFetched comes from the stored refresh record, not from the list size, so the UI can
    // tell a list that was never loaded from one that loaded empty.
    private fun renderState() {
        val hasEverFetched = RefreshUtils.hasEverFetched(appContext, RefreshUtils.Timeout.ORGANIZATIONS)
        state {
            copy(
                hasEverFetched = hasEverFetched
            )
        }
    }

    // Picks only when exactly one organization is cached, none is currently selected, the list is
    // fresh and has been fetched at least once. For example, a single stale organization is
    // skipped here and picked later, when loadOrganizations marks the refresh complete and calls
    // this again.
    internal suspend fun maybeAutoPickSingleOrganization() {
        val organizations = state.value.organizations
        val needsRefresh = RefreshUtils.needsRefresh(appContext, RefreshUtils.Timeout.ORGANIZATIONS)
        val hasEverFetched = RefreshUtils.hasEverFetched(appContext, RefreshUtils.Timeout.ORGANIZATIONS)
        if (
            !autoPicked &&
            organizations.size == 1 &&
            OrganizationDao.getCurrentOrganizationId(appContext) == null &&
            !needsRefresh &&
            hasEverFetched
        ) {
            autoPicked = true
            onOrganizationSelected(organizations.first().id, lastSignupFlag)
        }
    }

    // The analytics view and trace bracket the whole load, and the finally block stops them and
    // clears isLoading on success and on failure alike.
    private suspend fun loadOrganizations() {
        develytics.startView(OrganizationListingAnalytics.ViewInfo.organizationListing)
        develytics.startTrace(OrganizationListingAnalytics.Traces.organizationListing)
        // Clearing errorMessage first keeps an earlier failure from showing during the retry.
        state { copy(isLoading = true, errorMessage = null) }
        try {
            val organizations = withContext(Dispatchers.IO) {
                // getAllPagesSuspending calls this lambda with each page cursor, and the
                // organizations it returns are what gets written to Room below.
                getAllPagesSuspending { page: Pagination? ->
                    OrganizerComponent.component.organizationService
                        .getOrganizations("me", page)
                }
            }

            withContext(Dispatchers.IO) {
                suspendingNetworkCall {
                    OrganizerRoom.instance.organizationDao.updateOrganizations(organizations)
                }
            }

            // Reached only after both the fetch and the write succeed. A ConnectionException skips
            // it, so the list stays stale and the next ScreenStarted refreshes again.
            RefreshUtils.markRefreshCompleted(appContext, RefreshUtils.Timeout.ORGANIZATIONS)
            renderState()
            // Room may have emitted the new rows before the mark, when the list did not count as fresh yet.
            viewModelScope.launch { maybeAutoPickSingleOrganization() }

        } catch (exception: ConnectionException) {
            // The effect falls back to the generic network error string when the message is null,
            // while state stores the raw message, which may be null.
            effect {
                OrganizationsListEffect.ShowError(
                    message = exception.message
                        ?: appContext.getString(R.string.network_error)
                )

            }
            state { copy(errorMessage = exception.message) }
        } finally {
            state { copy(isLoading = false) }
            // stopTrace is given the trace key, while startTrace was given the trace object
            // itself.
            develytics.stopTrace(OrganizationListingAnalytics.Traces.organizationListing.key)
            develytics.stopView(OrganizationListingAnalytics.ViewInfo.organizationListing)
        }
    }

    // When the chosen organization is already current, the IO block returns early but navigation
    // still happens, so clicking the active organization just navigates.
    private suspend fun onOrganizationSelected(organizationId: String, signup: Boolean) {
        withContext(Dispatchers.IO) {
            val currentOrgId = OrganizationDao.getCurrentOrganizationId(appContext)
            if (currentOrgId == organizationId) {
                return@withContext
            }

            // The current event belongs to the old organization, so it is cleared before the new
            // id is stored, and then the organization-dependent preferences and cached credentials
            // are reset.
            OrganizerEventDao.setCurrentOrganizerEvent(appContext, null)
            OrganizationDao.setCurrentOrganizationId(appContext, organizationId)
            OrganizationUtility.resetOrganizationDependentPreferences(appContext)
            clearCachedCredentials()

            // The background prefetch is scheduled only when this offline-sync check returns true.
            val isEnableOfflineSyncEnabled = enableOfflineSyncEnabled()
            if (isEnableOfflineSyncEnabled) {
                scheduleOrganizationPrefetch(appContext, organizationId)
            }
        }

        // With signup true the new organization goes to onboarding; otherwise it opens the events
        // list.
        val screenBuilder = if (signup) {
            OrganizerOnboardingFragment.screenBuilder(organizationId)
        } else {
            MyEventsFragment.screenBuilder(organizationId)
        }
        effect { OrganizationsListEffect.Navigate(screenBuilder) }
    }

    // Uses the passed context rather than appContext to reach WorkManager.
    fun scheduleOrganizationPrefetch(context: Context, orgId: String) {
        // Only run on unmetered networks
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()

        // The organization id reaches OrganizationPrefetchWorker under the "extra_org_id" key. The
        // request runs expedited while quota allows and as normal work otherwise, retries back off
        // exponentially from 10 seconds, and the tag groups every prefetch request.
        val workRequest = OneTimeWorkRequestBuilder<OrganizationPrefetchWorker>()
            .setInputData(workDataOf("extra_org_id" to orgId))
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .addTag("prefetch_worker")
            .build()

        // Unique work per organization; a newer request replaces a pending one
        WorkManager.getInstance(context).enqueueUniqueWork(
            "prefetch_$orgId",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}

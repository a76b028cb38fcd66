/*
 * Mirrors the login state into the analytics tools. Each emitted user state sets or clears the
 * user in the Heap and Develytics clients, adds or removes the user-ID session parameter, and then
 * runs the rebranding tracker. Nothing is collected until invoke is given a scope, and collection
 * stops when that scope is cancelled.
 */
package com.callevik.shared.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.integrations.heap.HeapAnalytics
import com.callevik.shared.analytics.di.TrackRebrandingStatusShared
import com.callevik.shared.user.domain.model.UserState
import com.callevik.shared.user.domain.model.toDevelyticsUser
import com.callevik.shared.user.domain.usecase.ObserveUserState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class MonitorUserInAnalytics @Inject constructor(
    private val heapAnalytics: HeapAnalytics,
    private val analytics: Analytics,
    private val observeUserState: ObserveUserState,
    private val develytics: Develytics,
    private val trackRebrandingStatus: TrackRebrandingStatusShared
) {
    public operator fun invoke(coroutineScope: CoroutineScope) {
        observeUserState
            .invoke()
            .onEach { state ->
                val profile = (state as? UserState.LoggedIn)?.profile
                val userId = profile?.id

                heapAnalytics.setUserId(userId)
                develytics.setUser(profile?.toDevelyticsUser())

                if (userId != null) {
                    analytics.addSessionParameter(Param(MonitorUserAnalyticsParamId.UserId, userId))
                } else {
                    analytics.removeSessionParameter(MonitorUserAnalyticsParamId.UserId)
                }

                // This is a suspending call inside onEach, so the next state is handled only after
                // it returns.
                trackRebrandingStatus()
            }
            .launchIn(coroutineScope)
    }
}

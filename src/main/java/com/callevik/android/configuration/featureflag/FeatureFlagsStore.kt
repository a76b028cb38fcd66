/*
 * Holds the app's feature flag statuses as store state by merging statuses from a remote client
 * with locally stored ones. Actions sent through event reach handleEvent, which builds each new
 * state with the reducer's onUpdatingFlags. Every update the client emits queues a Fetch, so the
 * state follows remote changes. Lookups go through get, which prefers a flag's override when one
 * is set.
 */
package com.callevik.android.configuration.featureflag

import com.callevik.android.configuration.arch.Effect
import com.callevik.android.configuration.arch.Store
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.di.IoDispatcher
import com.callevik.android.di.MainScope
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class FeatureFlagsStore(
    private val dataSource: FeatureFlagDataSource,
    private val splitClient: FeatureFlagClient,
    @MainScope scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val default: FeatureFlagsState
) : Store<FeatureFlagsState, FeatureFlagActions, Effect>(
    scope = scope,
    dispatcher = dispatcher,
    initialState = default
),
    FeatureFlagsReducer {

    /**
     * Returns only the state at the moment it is read.
     */
    val featureFlags: FeatureFlagsState
        get() = state.value

    val ready: Boolean
        get() = splitClient.ready

    override suspend fun handleEvent(action: FeatureFlagActions) {
        when (action) {
            FeatureFlagActions.Fetch -> {
                // Both reads run at the same time, and coroutineScope means a failure in either
                // cancels the other and is thrown out of handleEvent.
                coroutineScope {
                    val fromClient = async { splitClient.getFeatureFlagsStatus() }
                    val fromDataStore = async { dataSource.featureFlags() }

                    // Client statuses are applied first, then the locally stored ones on top
                    val clientState = state.value.onUpdatingFlags(fromClient.await())
                    val newState = clientState.onUpdatingFlags(fromDataStore.await())
                    state { newState }
                }
            }

            FeatureFlagActions.Default -> {
                // Clearing the stored flags first means later Fetch actions stop layering local
                // statuses on top.
                dataSource.clear()
                val defaultState = splitClient.getFeatureFlagsStatus()
                    .toStatusMap().values.toList()
                // Starts from the injected default state instead of the current one, so earlier
                // merged statuses are dropped.
                state { default.onUpdatingFlags(defaultState) }
            }

            is FeatureFlagActions.Set -> {
                // The status that put returns is applied to the current state on its own.
                val flagStatus = dataSource.put(action.featureFlag, action.status)
                state { onUpdatingFlags(listOf(flagStatus)) }
            }
        }
    }

    init {
        // The collection runs for as long as the injected scope lives.
        splitClient.onUpdates
            .onEach { event(FeatureFlagActions.Fetch) }
            .launchIn(scope)
    }

    operator fun get(featureFlag: FeatureFlag): FeatureFlagStatus = get(featureFlag.key)

    /**
     * When the flag carries an override, a new status is built from the flag and that override,
     * and it replaces the stored status.
     */
    fun get(key: String): FeatureFlagStatus =
        featureFlags.get(key).flag.override?.let {
            FeatureFlagStatus(featureFlags.get(key).flag, it)
        } ?: featureFlags.get(key)
}

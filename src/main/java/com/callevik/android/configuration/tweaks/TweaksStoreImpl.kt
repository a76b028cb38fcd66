/*
 * Keeps the app's tweak state in a singleton store that loads, resets and sets tweaks through a
 * data source. Callers send TweaksActions through action, and handleEvent runs each one. It calls
 * the data source and logs failures. On success it folds the returned statuses into the state with
 * the TweaksReducer merge. Reads through tweaks and get see the store's current state value.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.arch.Effect
import com.callevik.android.configuration.arch.Store
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.di.IoDispatcher
import com.callevik.android.di.MainScope
import com.callevik.android.language.core.Either
import com.callevik.platform.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val TAG = "TweaksStore"

@Singleton
class TweaksStoreImpl @Inject constructor(
    private val dataSource: TweaksDataSource,
    private val logger: Logger,
    @MainScope scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val default: TweaksState
) : Store<TweaksState, TweaksActions, Effect>(scope, dispatcher, default),
    TweaksReducer, Tweaks {
    override val tweaks: TweaksState
        get() = state.value

    /**
     * Throws if the key has no status, through TweaksState's non-null lookup.
     */
    override fun get(tweak: Tweak): TweakStatus = tweaks[tweak.key]

    override fun get(key: String): TweakStatus = tweaks[key]

    override fun action(action: TweaksActions) {
        event(action)
    }

    /**
     * A failed fetch keeps the current state. A failed set leaves the state as it was, and only
     * the status returned by a successful write is merged in.
     */
    override suspend fun handleEvent(action: TweaksActions) {
        when (action) {
            is TweaksActions.Fetch -> when (
                val result =
                    dataSource.tweaksConfiguration()
            ) {
                is Either.Left -> {
                    logger.e(
                        TAG,
                        "Tweaks could not be loaded from preferences. Using default values."
                    )

                    state { currentState }
                }
                is Either.Right -> {
                    val overriddenTweaks = result.value

                    state { onUpdatingTweaks(overriddenTweaks) }
                }
            }
            is TweaksActions.Default -> {
                // Clears the data source, then replaces the whole state with the injected default
                // instead of merging into it.
                dataSource.clear()
                state {
                    default
                }
            }
            is TweaksActions.Set -> {
                val toTweakStatus = action.toTweakStatus()
                when (val result = dataSource.setValueOf(toTweakStatus)) {
                    is Either.Left ->
                        logger.e(
                            TAG,
                            "Tweaks could not be loaded from preferences. Using existing values."
                        )
                    is Either.Right -> {
                        val newStatus = result.value
                        state { onUpdatingTweaks(listOf(newStatus)) }
                    }
                }
            }
        }
    }
}

/*
 * Keeps a replayed, deduplicated stream of whether the user is a guest or logged in, rebuilt from
 * the current profile. The constructor registers with the event bus and starts a first
 * computation. Each UserStateChange event starts another. Each computation runs in appScope on the
 * given dispatcher, reads the profile, maps it with toUserState and emits the result into the
 * shared flow that observeUserState hands out.
 */
package com.callevik.shared.user.domain.repository

import android.content.Context
import com.callevik.legacy.common.eventbus.UserStateChange
import com.callevik.platform.logger.Logger
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.user.domain.model.UserState
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

/**
 * Repository for representing the users state.
 */
@Suppress("TooGenericExceptionCaught")
class UserStateRepository(
    private val profileSync: IProfileSync,
    private val appScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val context: Context,
    eventBus: EventBus,
) {

    /**
     * Makes computations run one at a time, so reading the profile and emitting the result never
     * interleave when several events arrive close together.
     */
    private val calculateNewValueMutex: Mutex = Mutex()

    /**
     * replay = 1 gives a collector that subscribes later the last computed state straight away.
     */
    private val mutableUserState = MutableSharedFlow<UserState>(replay = 1)
    /**
     * Each collector gets its own distinctUntilChanged, so an event that leaves the profile
     * unchanged produces no new value and no log line for that collector.
     */
    private val userState: Flow<UserState> = mutableUserState
        .distinctUntilChanged()
        .onEach { logger.d("UserStateRepository", it.toString()) }
        .flowOn(dispatcher)

    init {
        eventBus.register(this)
        calculateNewValue()
    }

    fun observeUserState(): Flow<UserState> {
        return userState
    }

    fun onEventMainThread(userStateChange: UserStateChange) {
        calculateNewValue()
    }

    /**
     * Calculates the current state of the user, signed in or not, and emits it.
     */
    private fun calculateNewValue() {
        appScope.launch {
            // Move to the specified Coroutine Dispatcher to not to be on the main thread.
            withContext(dispatcher) {
                calculateNewValueMutex.lock()
                try {
                    val userProfile = profileSync.currentProfile(context)
                    val newValue: UserState = userProfile.toUserState()
                    mutableUserState.emit(newValue)
                } finally {
                    calculateNewValueMutex.unlock()
                }
            }
        }
    }
}

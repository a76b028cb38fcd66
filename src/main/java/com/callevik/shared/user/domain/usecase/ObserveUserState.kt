package com.callevik.shared.user.domain.usecase

import com.callevik.shared.user.domain.model.UserState
import com.callevik.shared.user.domain.repository.UserStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case to provide the latest [UserState] emission when needed for the observers.
 */
class ObserveUserState @Inject constructor(
    private val userStateRepository: UserStateRepository
) {

    /**
     * Returns [UserState] as a Flow. The flow will emit values until the collector's Job is cancelled.
     */
    operator fun invoke(): Flow<UserState> {
        // Each call returns the same shared flow, so every collector sees the single latest state
        // that has been replayed.
        return userStateRepository.observeUserState()
    }
}

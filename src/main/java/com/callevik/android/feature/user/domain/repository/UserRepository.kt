/*
 * Exposes the user's state as a flow whose items each carry either a UserError or a UserState, so
 * a caller handles both outcomes.
 */
package com.callevik.android.feature.user.domain.repository

import com.callevik.android.feature.user.domain.model.UserError
import com.callevik.android.feature.user.domain.model.UserState
import com.callevik.android.language.core.Either
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * Observe state of User.
     */
    fun observeUserState(): Flow<Either<UserError, UserState>>
}

/*
 * Domain contract for suspend access to a user UUID and a stored invited flag.
 */
package com.callevik.android.platform.storage.domain.rebranding

import java.util.UUID

interface UserStochasticRepository {
    suspend fun getUserUUID(): UUID
    suspend fun setUserInvited(userInvited: Boolean)

    /**
     * Declares the checked exception for Java callers.
     */
    @Throws(InterruptedException::class)
    suspend fun isUserInvited(): Boolean
}

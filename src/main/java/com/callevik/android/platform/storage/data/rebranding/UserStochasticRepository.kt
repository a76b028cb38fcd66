/*
 * Implements the domain repository by delegating to two DataStore-backed sources, one for a
 * per-user UUID and one for the invitation flag. The UUID is created on the first request and
 * saved, so later calls return the same stored value.
 */
package com.callevik.android.platform.storage.data.rebranding

import java.util.UUID
import javax.inject.Inject

class UserStochasticRepository @Inject constructor(
    private val userStochasticUUIDDataSource: UserStochasticUUIDDataSource,
    private val userStochasticInvitationDataSource: UserStochasticInvitationDataSource
) : com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository {

    override suspend fun getUserUUID(): UUID {
        var uuid = userStochasticUUIDDataSource.get()
        // A null from the source means nothing is stored yet, which triggers generation.
        if (uuid == null) {
            uuid = generateUUID()
            userStochasticUUIDDataSource.save(uuid)
        }
        return uuid
    }

    override suspend fun isUserInvited(): Boolean {
        return userStochasticInvitationDataSource.get()
    }

    override suspend fun setUserInvited(userInvited: Boolean) {
        return userStochasticInvitationDataSource.save(userInvited)
    }

    private fun generateUUID(): UUID {
        return UUID.randomUUID()
    }
}

/*
 * Decides whether to send the push token and its vendor identifiers to the repository. It sends
 * when the caller forces it or PushTokenNeedsUpdate reports true, and otherwise succeeds without
 * any call. After a successful send it records the update through PushTokenUpdated.
 */
package com.callevik.android.pushnotifications.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import com.callevik.android.language.core.right
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.platform.logger.Logger

class UpdatePushToken(
    private val validatePushTokenRegistration: ValidatePushTokenRegistration,
    private val pushNotificationsRepository: PushNotificationsRepository,
    private val pushTokenNeedsUpdate: PushTokenNeedsUpdate,
    private val pushTokenUpdated: PushTokenUpdated,
    private val logger: Logger,
) {
    /**
     * Sends the push token to the backend only when forced or when it needs an update.
     */
    suspend operator fun invoke(
        token: String?,
        force: Boolean,
        active: Boolean,
        userId: String?,
        oneSignalId: String?,
        brazeID: String?,
    ): Either<Failure, Unit> {
        // Evaluated before force is checked, so this check runs on every call, even a forced one.
        val needsUpdate = pushTokenNeedsUpdate()
        return if (force || needsUpdate) {
            updateToken(token, active, userId, oneSignalId, brazeID)
        } else {
            // A skipped send also returns success, so callers cannot tell it apart from a
            // completed send.
            Unit.right()
        }
    }

    private suspend fun updateToken(
        token: String?,
        active: Boolean,
        userId: String?,
        oneSignalId: String?,
        brazeID: String?,
    ): Either<Failure, Unit> =
        pushNotificationsRepository.updatePushToken(
            token = token,
            userId = userId,
            oneSignalId = oneSignalId,
            brazeID = brazeID,
            active = active,
        ).also { either ->
            either.map {
                // map runs only on the Right branch, so a failed send is never recorded as an
                // update and is returned unchanged.
                pushTokenUpdated()
            }
        }
}

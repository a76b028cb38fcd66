package com.callevik.android.pushnotifications.domain.usecase

import com.callevik.platform.logger.Logger

/**
 * Determines if it is valid to register the current push token with the backend.
 *
 * Deactivating is only allowed without a user id and activating only with one.
 * When the vendor is disabled there must be no player id, when it is ready there must be one,
 * and while it is initializing registration is not allowed.
 */
class ValidatePushTokenRegistration(
    getUserId: GetUserId,
    getPlayerId: GetPlayerId,
    private val getPushNotificationsVendorStatus: GetPushNotificationsVendorStatus,
    private val logger: Logger,
) {
    /**
     * Read once at construction; a later change of user id is not seen by this instance.
     */
    private val hasUserId = getUserId().isNullOrEmpty().not()
    /**
     * Also read once at construction, while the vendor status is read on every call.
     */
    private val hasPlayerId = getPlayerId().isNotEmpty()

    /**
     * The vendor status is read again on each call.
     */
    operator fun invoke(deactivate: Boolean): Boolean {
        return when (getPushNotificationsVendorStatus()) {
            // A player id together with a disabled vendor always refuses registration.
            PushNotificationsVendorStatus.Disabled -> {
                if (hasPlayerId) {
                    logger.d(TAG, "If the vendor is disabled, we should not have a PlayerId")
                    false
                } else {
                    validateUserIdAgainstDeactivate(deactivate)
                }
            }
            // Ready needs a player id before the user id is checked.
            PushNotificationsVendorStatus.Ready -> {
                if (hasPlayerId) {
                    validateUserIdAgainstDeactivate(deactivate)
                } else {
                    false
                }
            }
            // Registration is always refused while the vendor is initializing.
            PushNotificationsVendorStatus.Initializing -> {
                logger.d(TAG, "The vendor is initializing")
                false
            }
        }
    }

    /**
     * Returns the inverse of isValidUserId, so any pair it accepts makes registration fail.
     */
    private fun validateUserIdAgainstDeactivate(deactivate: Boolean) =
        if (isValidUserId(deactivate)) {
            logger.d(TAG, "If we deactivate push token we shouldn't have userId")
            false
        } else {
            true
        }

    /**
     * True when hasUserId and deactivate are equal. Example: a user id with deactivate true gives
     * true, while no user id with deactivate true gives false.
     */
    private fun isValidUserId(deactivate: Boolean) =
        (hasUserId and deactivate) or (!hasUserId and !deactivate)

    companion object {
        private const val TAG = "RegisteringPushToken"
    }
}

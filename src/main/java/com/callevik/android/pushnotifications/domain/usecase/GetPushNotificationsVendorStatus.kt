/*
 * Functional interface returning one of the three PushNotificationsVendorStatus states.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface GetPushNotificationsVendorStatus {
    /**
     * Reads the current [PushNotificationsVendorStatus].
     */
    operator fun invoke(): PushNotificationsVendorStatus
}

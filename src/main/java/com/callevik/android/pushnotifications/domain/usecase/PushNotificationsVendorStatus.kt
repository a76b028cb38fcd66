/*
 * Closed set of three singleton vendor states, matched exhaustively with when.
 */
package com.callevik.android.pushnotifications.domain.usecase

sealed class PushNotificationsVendorStatus {
    object Disabled : PushNotificationsVendorStatus()
    object Ready : PushNotificationsVendorStatus()
    object Initializing : PushNotificationsVendorStatus()
}

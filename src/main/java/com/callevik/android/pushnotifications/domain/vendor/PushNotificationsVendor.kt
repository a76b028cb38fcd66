/*
 * Declares a single initialization hook for a push notification vendor.
 */
package com.callevik.android.pushnotifications.domain.vendor

interface PushNotificationsVendor {
    fun init()
}

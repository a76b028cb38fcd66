package com.callevik.android.pushnotifications.data

import java.util.TimeZone

/**
 * The device's time zone id, for example "Europe/Madrid".
 */
class TimeZoneResolver {
    fun resolve(): String = TimeZone.getDefault().id
}

/*
 * Contract for scheduling channel sync and token updates. Each call returns a UUID.
 */
package com.callevik.android.pushnotifications.domain.job

import java.util.UUID

interface NotificationsJobManager {

    fun syncChannels(force: Boolean): UUID
    fun updateToken(token: String? = null, force: Boolean, active: Boolean): UUID
}

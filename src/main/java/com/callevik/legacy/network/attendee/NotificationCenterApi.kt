/*
 * Lists the current user's notifications one page at a time.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.common.Notification
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NotificationCenterApi {

    /**
     * expand=image is fixed in the URL, and the pagination map's entries are appended after it.
     */
    @GET("users/me/notifications/?expand=image")
    fun getNotifications(
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Notification>
}

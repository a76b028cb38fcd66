/*
 * Fetches the signed-in user's notifications page by page; expand=image is fixed in the path, and
 * pagination map entries are appended as further query parameters.
 */
package com.callevik.network.attendee

import com.callevik.models.common.Notification
import com.callevik.network.utilities.retrofit.PaginatedCall

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NotificationCenterApi {
    @GET("users/me/notifications/?expand=image")
    fun getNotifications(@QueryMap pagination: Map<String, String>): PaginatedCall<Notification>
}

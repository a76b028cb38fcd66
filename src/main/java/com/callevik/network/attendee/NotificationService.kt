/*
 * Declares the single call for the current user's notifications, paged by the caller's map, with
 * images expanded through the fixed query.
 */
package com.callevik.network.attendee

import com.callevik.models.common.Notification
import com.callevik.network.utilities.retrofit.PaginatedCall
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NotificationService {

    @GET("users/me/notifications/?expand=image")
    fun getNotifications(@QueryMap pagination: Map<String, String>): PaginatedCall<Notification>

}

/*
 * Wraps NotificationCenterApi and turns a Pagination into the query map it expects. Unless another
 * service is passed in, one is built by RetrofitTools from the context. The class and method are
 * open, so they can be overridden.
 */
package com.callevik.legacy.network.attendee

import android.content.Context
import com.callevik.legacy.models.common.Notification
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools

open class NotificationCenterService(
    val context: Context,
    val service: NotificationCenterApi = RetrofitTools.createWebService(
        context,
        NotificationCenterApi::class.java
    )
) {
    open fun getNotifications(
        pagination: Pagination
    ): PaginatedCall<Notification> = service.getNotifications(pagination.toQueryMap())
    companion object {
        // Builds the service with its default NotificationCenterApi.
        fun buildForInjection(context: Context) = NotificationCenterService(context)
    }
}

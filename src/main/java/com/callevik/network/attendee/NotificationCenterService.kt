/*
 * Wraps NotificationCenterApi so callers pass a Pagination object, which toQueryMap turns into the
 * query map the endpoint needs. The web service is created from the context through RetrofitTools
 * unless one is passed in, and the open class and method allow subclasses to override them.
 */
package com.callevik.network.attendee

import android.content.Context

import com.callevik.models.common.Notification
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools

open class NotificationCenterService constructor (val context: Context, val service: NotificationCenterApi = RetrofitTools.createWebService(context, NotificationCenterApi::class.java)){

    open fun getNotifications(pagination: Pagination): PaginatedCall<Notification> = service.getNotifications(pagination.toQueryMap())

    companion object {
        // Builds the service with the default web service, needing only a context.
        fun buildForInjection(context: Context) = NotificationCenterService(context = context)
    }
}

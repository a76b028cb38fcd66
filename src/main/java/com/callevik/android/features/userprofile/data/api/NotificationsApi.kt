/*
 * Retrofit interface that fetches the current user's notifications page by page; a null
 * continuation leaves the query parameter out, and the result is an Either of NetworkFailure or
 * NotificationsDto.
 */
package com.callevik.android.features.userprofile.data.api

import com.callevik.android.features.userprofile.data.api.dto.NotificationsDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsApi {
    @GET("users/me/notifications/")
    suspend fun getNotifications(@Query("continuation") continuation: String? = null): Either<NetworkFailure, NotificationsDto>
}

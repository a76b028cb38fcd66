/*
 * Contract for loading notifications, with a NetworkFailure on the Left or the collected list on
 * the Right.
 */
package com.callevik.android.features.userprofile.data.repository

import com.callevik.android.features.userprofile.data.model.Notification
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface NotificationsRepository {

    suspend fun getAllNotificationsYoungerThan3Months(): Either<NetworkFailure, List<Notification>>
}

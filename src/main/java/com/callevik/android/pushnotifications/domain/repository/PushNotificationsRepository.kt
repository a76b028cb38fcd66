/*
 * Declares the push-notification data contract: register a push token with per-vendor identifiers,
 * sync and write channel preferences, and read them as a flow or by channel id.
 */
package com.callevik.android.pushnotifications.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import kotlinx.coroutines.flow.Flow

interface PushNotificationsRepository {
    /**
     * Every identifier is nullable, so a registration may be sent with any of them missing.
     */
    suspend fun updatePushToken(
        token: String?,
        userId: String?,
        oneSignalId: String?,
        brazeID: String?,
        active: Boolean,
    ): Either<Failure, Unit>

    suspend fun syncPushPreferences(): Either<NetworkFailure, List<PushChannelPreference>>

    suspend fun setPushPreferences(preferences: List<Pair<String, Boolean>>): Either<NetworkFailure, Unit>

    fun observePushPreferences(): Flow<List<PushChannelPreference>>

    suspend fun isPushChannelEnabled(id: String): Boolean
}

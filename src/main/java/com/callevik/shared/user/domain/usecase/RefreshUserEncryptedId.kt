/*
 * Keeps the stored encrypted profile id in step with the signed-in user. It refreshes once for the
 * profile read from profile sync, then again whenever the observed user id changes. With no user
 * the stored id is cleared. If an id is already stored, nothing changes. Otherwise the social
 * graph share alert flag decides between syncing a new id and clearing it.
 */
package com.callevik.shared.user.domain.usecase

import android.content.Context
import com.callevik.android.configuration.di.ObserveCurrentUserId
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.sync.IUserEncryptedIdSync
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged

class RefreshUserEncryptedId @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
    private val userProfileSync: IProfileSync,
    private val userEncryptedIdSync: IUserEncryptedIdSync,
    private val observeCurrentUserId: ObserveCurrentUserId
) {

    suspend operator fun invoke(context: Context) {
        val currentUserId = userProfileSync.currentProfile(context)?.id
        refreshBasedOnUserId(context = context, userId = currentUserId)

        // The call suspends for as long as this flow keeps emitting. distinctUntilChanged drops
        // repeated ids, but the first emission may repeat the user handled above.
        observeCurrentUserId()
            .distinctUntilChanged()
            .collect { refreshBasedOnUserId(context = context, userId = it) }
    }

    private suspend fun refreshBasedOnUserId(context: Context, userId: String?) {
        if (userId == null) {
            userEncryptedIdSync.setProfileEncryptedId(
                context = context,
                encryptedId = null
            )
        } else {
            // An id already stored is kept, so the flag is read only for users who lack one.
            if (userEncryptedIdSync.currentProfileEncryptedId(context) != null) { return }

            val status = getFeatureFlagStatus(IsSocialGraphShareAlertEnabled)
            if (status == Status.Enabled) {
                userEncryptedIdSync.syncEncryptedUserId(
                    context = context,
                    profileId = userId
                )
            } else {
                userEncryptedIdSync.setProfileEncryptedId(
                    context = context,
                    encryptedId = null
                )
            }
        }
    }
}

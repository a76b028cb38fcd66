/*
 * Keeps the user's social data in step with who is signed in. invoke first handles the id of the
 * stored profile. Then it collects the current-user-id stream and handles each changed id. Because
 * collect only returns when that stream ends, invoke suspends for as long as the stream keeps
 * running.
 */
package com.callevik.shared.user.domain.usecase

import android.content.Context
import com.callevik.android.configuration.di.ObserveCurrentUserId
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.sync.UserProfileSocialDataSync
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged

class RefreshUserSocialData @Inject constructor(
    private val userProfileSync: IProfileSync,
    private val userProfileSocialDataSync: UserProfileSocialDataSync,
    private val observeCurrentUserId: ObserveCurrentUserId
) {
    suspend operator fun invoke(
        context: Context
    ) {
        val userId: String? = userProfileSync.currentProfile(context)?.id

        refreshBasedOnUserId(
            context = context,
            userId = userId
        )

        // The stream's first value always passes distinctUntilChanged, so the starting id can be
        // handled a second time right after the call above.
        observeCurrentUserId()
            .distinctUntilChanged()
            .collect { userId ->
                refreshBasedOnUserId(
                    context = context,
                    userId = userId
                )
            }
    }

    internal suspend fun refreshBasedOnUserId(
        context: Context,
        userId: String?
    ) {
        // A null id clears all social data. With an id, a sync runs only while the encrypted id or
        // the contacts flag is still unknown.
        if (userId == null) {
            userProfileSocialDataSync.clearAllData()
        } else {
            val currentPesi = userProfileSocialDataSync.currentProfileEncryptedId(context)
            val hasContacts = userProfileSocialDataSync.hasContacts()

            // if either of them is not synced yet - sync both
            if (currentPesi == null || hasContacts == null) {
                userProfileSocialDataSync.syncUserSocialData(
                    context = context,
                    profileId = userId
                )
            }
        }
    }
}

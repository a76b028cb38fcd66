package com.callevik.android.features.share.presentation

import android.content.Context
import com.callevik.android.features.share.data.ProfileRepository
import com.callevik.android.features.share.domain.model.Shareable
import com.callevik.android.features.share.domain.usecase.ShareAnalytics
import com.callevik.android.features.share.presentation.usecase.GetShareSheetInfo
import com.callevik.android.features.share.presentation.usecase.GetShareSheetPendingIntent
import com.callevik.android.features.share.presentation.usecase.OpenShareSheet
import javax.inject.Inject

/**
 * Launches the share sheet for a [Shareable].
 *
 * Inject this class and call [invoke].
 */
class Share @Inject constructor(
    private val context: Context,
    private val getShareSheetPendingIntent: GetShareSheetPendingIntent,
    private val getShareSheetInfo: GetShareSheetInfo,
    private val openShareSheet: OpenShareSheet,
    private val profileRepository: ProfileRepository,
    private val shareAnalytics: ShareAnalytics
) {

    /**
     * Tracks the attempt before building anything, so an attempt is recorded even if the share
     * sheet never reaches a completed share.
     */
    operator fun invoke(shareable: Shareable) {
        // The same profile id feeds both the attribution flag and the share sheet info, so
        // analytics and the shared content agree on who shared.
        val currentProfileId = profileRepository.getCurrentProfileEncryptedId()
        // a share is user-attributed when there is a current profile id
        val isUserAttributedShare = currentProfileId != null

        // track the share attempt
        shareAnalytics.trackShareAttempt(
            shareable = shareable,
            withSharingUserId = isUserAttributedShare
        )

        // create the parameters required for the share sheet activity launcher
        val shareSheetInfo = getShareSheetInfo(
            shareable = shareable,
            sharingUserId = currentProfileId,
            packageManager = context.packageManager,
            resources = context.resources,
            packageName = context.packageName
        )

        // Uses the application context because the pending intent is sent later by
        // ShareSheetActivity, after the caller may be gone.
        val onShareIntent = getShareSheetPendingIntent(
            context = context.applicationContext,
            shareable = shareable,
            withSharingUserId = isUserAttributedShare
        )

        // open the share sheet
        openShareSheet(
            shareSheetInfo = shareSheetInfo,
            onShareIntent = onShareIntent,
            context = context
        )
    }
}

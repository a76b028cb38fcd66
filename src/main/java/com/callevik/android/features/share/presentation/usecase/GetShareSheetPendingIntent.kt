/*
 * Wraps the broadcast intent from GetOnShareIntent in a broadcast PendingIntent that the share
 * sheet fires after a target is chosen.
 */
package com.callevik.android.features.share.presentation.usecase

import android.app.PendingIntent
import android.content.Context
import com.callevik.android.features.share.domain.model.Shareable
import javax.inject.Inject

class GetShareSheetPendingIntent @Inject constructor(
    private val getOnShareIntent: GetOnShareIntent
) {
    /**
     * Request code 0 is always reused, so FLAG_UPDATE_CURRENT swaps in the latest extras on a
     * matching PendingIntent; FLAG_IMMUTABLE keeps holders from filling in the intent.
     */
    @Suppress("InlinedApi")
    private val onShareIntentFlags =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    internal operator fun invoke(
        context: Context,
        shareable: Shareable,
        withSharingUserId: Boolean
    ): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            0,
            getOnShareIntent(context, shareable, withSharingUserId),
            onShareIntentFlags
        )
    }
}

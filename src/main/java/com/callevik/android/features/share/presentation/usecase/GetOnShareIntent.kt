/*
 * Builds an explicit intent for ShareSheetBroadcastReceiver that carries the shareable's id, share
 * source, the sharing-user flag and a type name chosen from the shareable's subclass.
 */
package com.callevik.android.features.share.presentation.usecase

import android.content.Context
import android.content.Intent
import com.callevik.android.features.share.domain.model.Shareable
import com.callevik.android.features.share.presentation.ShareSheetBroadcastReceiver
import com.callevik.android.features.share.presentation.model.OnShareIntentType
import javax.inject.Inject

class GetOnShareIntent @Inject constructor() {
    internal operator fun invoke(
        context: Context,
        shareable: Shareable,
        withSharingUserId: Boolean
    ): Intent {
        return Intent(context, ShareSheetBroadcastReceiver::class.java).apply {
            putExtra("id", shareable.id)
            putExtra("share_source", shareable.shareSource)
            // The enum constant's name is stored as a string, so renaming an OnShareIntentType
            // constant changes the stored value.
            putExtra("type", getOnShareIntentType(shareable).name)
            putExtra("with_sharing_user_id", withSharingUserId)
        }
    }

    /**
     * Suggested events get their own type, separate from plain events; organizers and collections
     * each map to a single type.
     */
    private fun getOnShareIntentType(shareable: Shareable): OnShareIntentType = when (shareable) {
        is Shareable.Event -> if (shareable.isSuggested) {
            OnShareIntentType.SUGGESTED_EVENT
        } else {
            OnShareIntentType.EVENT
        }
        is Shareable.Organizer -> OnShareIntentType.ORGANIZER
        is Shareable.Collection -> OnShareIntentType.COLLECTION
    }
}

/*
 * Turns a broadcast into one analytics share event, built entirely from the intent's extras. The
 * id, the source and a recognised type must all be present, or nothing is tracked. The user
 * attribution flag is optional and falls back to false.
 */
package com.callevik.android.features.share.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callevik.android.features.share.domain.usecase.ShareAnalytics
import com.callevik.android.features.share.presentation.model.OnShareIntentType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareSheetBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var shareAnalytics: ShareAnalytics

    override fun onReceive(context: Context, intent: Intent) {
        val shareableId = intent.getShareableId()
        val shareSource = intent.getShareSource()
        val type = intent.getShareType()
        val withSharingUserId = intent.getWithSharingUserId()
        // A missing id or source, or a type that matches no constant, drops the broadcast
        // silently.
        if (shareableId == null || shareSource == null || type == null) {
            return
        }
        shareAnalytics.trackOnShare(
            shareSource = shareSource,
            shareableId = shareableId,
            shareType = type,
            withSharingUserId = withSharingUserId
        )
    }

    private fun Intent.getShareableId(): String? = extras?.getString(ID_KEY)

    private fun Intent.getShareSource(): String? = extras?.getString(SHARE_SOURCE_KEY)

    private fun Intent.getShareType(): OnShareIntentType? {
        val type = extras?.getString(TYPE_KEY)
        // The match is exact and case-sensitive on the enum constant name, so a null, differently
        // cased or unknown string gives null.
        return OnShareIntentType.values().find { it.name == type }
    }

    /**
     * A missing bundle and a missing key both give false.
     */
    private fun Intent.getWithSharingUserId(): Boolean = extras?.getBoolean(WITH_SHARING_USER_ID) ?: false
}

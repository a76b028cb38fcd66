package com.callevik.android.features.share.presentation

import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.callevik.android.language.core.time.GetCurrentTimeMillis
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The intermediary activity between the share sheet and the result from it opening,
 * it will receive an `onShareIntent` that will be sent when the share sheet closing
 * to confirm that the share actually completed based on if an item was "copied",
 * which is confirmed if an item was added to the clipboard and it's
 * timestamp is greater than the timestamp of when the share sheet was opened.
 */
@AndroidEntryPoint
class ShareSheetActivity : AppCompatActivity() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var getCurrentTime: GetCurrentTimeMillis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val openShareSheetIntent = intent.parcelable<Intent>(OPEN_SHARE_SHEET_INTENT_KEY)
        val onShareIntent = intent.parcelable<PendingIntent>(ON_SHARE_INTENT_KEY)
        // Without both extras there is nothing to launch or report, so the activity closes at
        // once.
        if (openShareSheetIntent == null || onShareIntent == null) {
            finish()
        } else {
            launchShareSheet(
                openShareSheetIntent = openShareSheetIntent,
                onShareIntent = onShareIntent
            )
        }
    }

    private fun launchShareSheet(
        openShareSheetIntent: Intent,
        onShareIntent: PendingIntent
    ) {
        // registering a callback that when the share sheet is closed, we should check to see if we should
        // send the on share intent, then finish this activity so it doesn't get stuck in the back stack
        val shareSheetLaunchTimestamp = getCurrentTime()
        // Registering inside onCreate, before the activity is started, keeps
        // registerForActivityResult legal; registering later throws.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onShareSheetClose(
                openShareSheetTimestamp = shareSheetLaunchTimestamp,
                onShareIntent = onShareIntent
            )
        }.launch(openShareSheetIntent)
    }

    private fun onShareSheetClose(
        openShareSheetTimestamp: Long,
        onShareIntent: PendingIntent
    ) {
        sendOnShareIntentIfNeeded(
            openShareSheetTimestamp = openShareSheetTimestamp,
            onShareIntent = onShareIntent
        )
        // Always finishes after the result, whether or not the intent was sent, so this invisible
        // activity never stays on the back stack.
        finish()
    }

    /**
     * Sends the `onShareIntent` if conditions are met.
     */
    private fun sendOnShareIntentIfNeeded(
        openShareSheetTimestamp: Long,
        onShareIntent: PendingIntent
    ) {
        val copiedDataTimestamp = clipboardManager.getCopiedDataTimestamp()
        // A copy counts as a share only when the clip is newer than the launch; an older clip, or
        // none, which reads as 0, never sends the intent.
        if (copiedDataTimestamp > openShareSheetTimestamp) {
            onShareIntent.send()
        }
    }

    /**
     * These keys must match the extras the launcher puts on the intent that starts this activity.
     */
    companion object {
        const val OPEN_SHARE_SHEET_INTENT_KEY = "open_share_sheet_intent_key"
        const val ON_SHARE_INTENT_KEY = "on_share_intent_key"
    }
}

/*
 * Opens the system chooser indirectly. A plain-text ACTION_SEND intent is wrapped in a chooser
 * intent carrying the optional title, the callback IntentSender taken from the given
 * PendingIntent, per-target replacement extras and extra initial targets. That chooser intent and
 * the PendingIntent are then put as extras on an explicit intent for ShareSheetActivity, which is
 * started with the given context. The chooser intent is fully built before it is placed in the
 * launch intent.
 */
package com.callevik.android.features.share.presentation.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.callevik.android.features.share.presentation.ShareSheetActivity
import com.callevik.android.features.share.presentation.mapper.toBundle
import com.callevik.android.features.share.presentation.mapper.toIntent
import com.callevik.android.features.share.presentation.model.ShareSheetCustomTargets
import com.callevik.android.features.share.presentation.model.ShareSheetInfo
import com.callevik.android.features.share.presentation.model.ShareSheetTargetsCustomTexts
import com.callevik.android.features.share.presentation.model.ShareSheetTitle
import javax.inject.Inject

class OpenShareSheet @Inject constructor() {
    internal operator fun invoke(
        shareSheetInfo: ShareSheetInfo,
        onShareIntent: PendingIntent,
        context: Context
    ) {
        val openShareSheetIntent = buildOpenShareSheetIntent(shareSheetInfo, onShareIntent)
        launchShareSheetActivity(context, openShareSheetIntent, onShareIntent)
    }

    private fun buildOpenShareSheetIntent(
        shareSheetInfo: ShareSheetInfo,
        onShareIntent: PendingIntent
    ): Intent {
        // Passing onShareIntent.intentSender makes the chooser fire the broadcast PendingIntent
        // once a target is picked.
        return Intent.createChooser(
            getShareIntent(shareSheetInfo),
            getShareSheetTitle(shareSheetInfo),
            onShareIntent.intentSender
        ).apply {
            addChooserExtras(shareSheetInfo.targetsCustomTexts, shareSheetInfo.initialTargets)
        }
    }

    private fun getShareIntent(shareSheetInfo: ShareSheetInfo): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareSheetInfo.text)
            (shareSheetInfo.title as? ShareSheetTitle.Title)?.let { putExtra(Intent.EXTRA_TITLE, it.value) }
            putExtra(Intent.EXTRA_SUBJECT, shareSheetInfo.subject)
        }
    }

    /**
     * A null chooser title lets the system show its default heading.
     */
    private fun getShareSheetTitle(shareSheetInfo: ShareSheetInfo): String? =
        when (val title = shareSheetInfo.title) {
            is ShareSheetTitle.Title -> title.value
            is ShareSheetTitle.NoTitle -> null
        }

    private fun Intent.addChooserExtras(
        extraReplacementExtras: ShareSheetTargetsCustomTexts,
        extraInitialIntents: ShareSheetCustomTargets
    ) {
        addExtraReplacementExtras(extraReplacementExtras)
        // Either call may add nothing, leaving the chooser with only the send intent.
        addExtraCustomTargets(extraInitialIntents)
    }

    private fun Intent.addExtraReplacementExtras(extraReplacementExtras: ShareSheetTargetsCustomTexts) {
        // With no custom texts, EXTRA_REPLACEMENT_EXTRAS stays unset, and every target gets the
        // send intent's own extras.
        if (extraReplacementExtras is ShareSheetTargetsCustomTexts.TargetsCustomTexts) {
            putExtra(
                Intent.EXTRA_REPLACEMENT_EXTRAS,
                extraReplacementExtras.value.toBundle()
            )
        }
    }

    private fun Intent.addExtraCustomTargets(initialTargets: ShareSheetCustomTargets) {
        // Each custom target becomes an intent that the chooser lists ahead of the resolved
        // targets through EXTRA_INITIAL_INTENTS.
        if (initialTargets is ShareSheetCustomTargets.CustomTargets) {
            putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                initialTargets.value.map { it.toIntent() }.toTypedArray()
            )
        }
    }

    private fun launchShareSheetActivity(
        context: Context,
        openShareSheetIntent: Intent,
        onShareIntent: PendingIntent
    ) {
        Intent(context, ShareSheetActivity::class.java).apply {
            // These string keys are the names under which ShareSheetActivity receives the chooser
            // intent and the callback PendingIntent.
            putExtra("open_share_sheet_intent_key", openShareSheetIntent)
            putExtra("on_share_intent_key", onShareIntent)
        }.also {
            context.startActivity(it)
        }
    }
}

package com.callevik.android.features.share.presentation.mapper

import com.callevik.android.features.share.domain.model.Shareable
import com.callevik.android.features.share.presentation.model.ShareSheetCustomTarget
import com.callevik.android.features.share.presentation.model.ShareSheetCustomTargets
import com.callevik.android.features.share.presentation.model.ShareSheetInfo
import com.callevik.android.features.share.presentation.model.ShareSheetTargetsCustomTexts
import com.callevik.android.features.share.presentation.model.ShareSheetTitle

/**
 * Maps a [Shareable] object to a [ShareSheetInfo] object, using the shareable's title as
 * subject and its URL as text.
 */
fun Shareable.toShareSheetInfo(initialTargets: Array<ShareSheetCustomTarget>) = ShareSheetInfo(
    title = ShareSheetTitle.NoTitle,
    subject = title,
    text = url,
    targetsCustomTexts = ShareSheetTargetsCustomTexts.NoTargetsCustomTexts,
    initialTargets = ShareSheetCustomTargets.CustomTargets(initialTargets)
)

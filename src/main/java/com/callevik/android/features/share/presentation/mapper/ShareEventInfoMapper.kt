/*
 * Turns event share data into a ShareSheetInfo using string resources. The title wraps the event
 * title in a body string, and the subject wraps that formatted title again. The main text and each
 * per-origin custom text come from one shared builder and differ only in the URL they end with. No
 * initial custom targets are set.
 */
package com.callevik.android.features.share.presentation.mapper

import android.content.res.Resources
import com.callevik.android.features.share.domain.model.DisplayDateTime
import com.callevik.android.features.share.domain.model.ShareInfo
import com.callevik.android.features.share.domain.model.ShareUrl
import com.callevik.android.features.share.presentation.model.ShareCustomText
import com.callevik.android.features.share.presentation.model.ShareSheetCustomTargets
import com.callevik.android.features.share.presentation.model.ShareSheetInfo
import com.callevik.android.features.share.presentation.model.ShareSheetTargetsCustomTexts
import com.callevik.android.features.share.presentation.model.ShareSheetTitle
import com.callevik.shared.R

internal fun ShareInfo.toShareSheetInfo(resources: Resources): ShareSheetInfo = ShareSheetInfo(
    title = ShareSheetTitle.Title(
        value = getShareSheetTitle(shareInfo = this, resources = resources)
    ),
    subject = getShareSheetSubject(shareInfo = this, resources = resources),
    text = getShareSheetText(shareInfo = this, resources = resources),
    targetsCustomTexts = ShareSheetTargetsCustomTexts.TargetsCustomTexts(
        value = getShareSheetTargetsCustomTexts(shareInfo = this, resources = resources)
    ),
    initialTargets = ShareSheetCustomTargets.NoCustomTargets
)

private fun getShareSheetTitle(shareInfo: ShareInfo, resources: Resources): String =
    resources.getString(R.string.event_detail_sharing_body, shareInfo.title)

/**
 * The subject is built from getShareSheetTitle, so it nests the already formatted title inside the
 * subject-line string, not the raw event title.
 */
private fun getShareSheetSubject(shareInfo: ShareInfo, resources: Resources): String =
    resources.getString(
        R.string.event_detail_sharing_subject_line,
        getShareSheetTitle(shareInfo = shareInfo, resources = resources)
    )

private fun getShareSheetText(shareInfo: ShareInfo, resources: Resources): String =
    getShareUrlPresentationText(
        shareInfo = shareInfo,
        resources = resources,
        shareUrl = shareInfo.defaultShareUrl
    )

/**
 * Equality covers both fields, so two entries with the same origin and different texts both stay
 * in the set; only identical pairs collapse.
 */
private fun getShareSheetTargetsCustomTexts(
    shareInfo: ShareInfo,
    resources: Resources
): Set<ShareCustomText> =
    shareInfo.customShareUrls.map { shareUrl ->
        ShareCustomText(
            origin = shareUrl.origin,
            customText = getShareUrlPresentationText(
                shareInfo = shareInfo,
                resources = resources,
                shareUrl = shareUrl
            )
        )
    }.toSet()

private fun getShareUrlPresentationText(
    shareInfo: ShareInfo,
    resources: Resources,
    shareUrl: ShareUrl
): String {
    // Sections are joined by blank lines: the title, then an optional date, then an optional
    // venue, then the URL. For example, with no date and venue "Hall" the result is the title, the
    // location line and the URL, separated by blank lines.
    val buffer = StringBuilder()
    buffer.append(shareInfo.title)
    // The type check smart-casts displayDateTime so that dateTime can be read.
    if (shareInfo.displayDateTime is DisplayDateTime.HasDateTime) {
        buffer.append("\n\n")
        buffer.append(
            resources.getString(
                R.string.event_detail_sharing_date,
                shareInfo.displayDateTime.dateTime
            )
        )
    }
    // An empty venue drops the location section and its separator.
    if (shareInfo.venue.isNotEmpty()) {
        buffer.append("\n\n")
        buffer.append(
            resources.getString(
                R.string.event_detail_sharing_location,
                shareInfo.venue
            )
        )
    }
    buffer.append("\n\n")
    buffer.append(shareUrl.value)
    return buffer.toString()
}

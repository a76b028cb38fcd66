/*
 * Builds and launches a plain-text share of an event. getShareEventIntent builds the subject and
 * body from string resources, the event name, its display date, an optional short location and the
 * event URL. The first startShare overload builds that intent and passes it to the second. The
 * second opens a chooser and logs a share attempt when an analytics category is given.
 */
package com.callevik.organizer.event.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.SharedShareUtils

class ShareUtils : SharedShareUtils() {
    companion object {
        @JvmStatic
        fun getShareEventIntent(context: Context, event: Event, shareSubject: Int, shareBody: Int): Intent {
            // Zero or negative resource ids fall back to the default subject and body strings, so
            // callers can pass 0 to get the defaults.
            val subjectResId = if (shareSubject <= 0) R.string.event_detail_sharing_subject_line else shareSubject
            val bodyResId = if (shareBody <= 0) R.string.event_detail_sharing_body else shareBody
            val formattedDate = OrganizerDateUtils.getEventDisplayDate(event)
            // Null when the event has no venue, or when the venue has neither a name nor an
            // address.
            val location = AddressUtils.shortDisplayAddress(event)
            val url = event.eventUrl

            val spannableText = StringBuilder()
            spannableText.append(context.getString(bodyResId, event.textName))
            spannableText.append("\n\n")
            spannableText.append(context.getString(R.string.event_detail_sharing_date, formattedDate))
            // The location paragraph is left out when the location is null or empty, so the URL
            // follows the date directly.
            if (!TextUtils.isEmpty(location)) {
                spannableText.append("\n\n")
                spannableText.append(context.getString(R.string.event_detail_sharing_location, location))
            }
            spannableText.append("\n\n").append(url)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(subjectResId, event.textName))
            shareIntent.putExtra(Intent.EXTRA_TEXT, spannableText.toString())
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            return shareIntent
        }

        @JvmStatic
        fun startShare(host: Activity, event: Event, subject: Int, body: Int, analyticsCategory: AnalyticsCategory?) {
            startShare(host, getShareEventIntent(host, event, subject, body), event, analyticsCategory)
        }

        @JvmStatic
        fun startShare(host: Activity, shareIntent: Intent, event: Event?, analyticsCategory: AnalyticsCategory?) {
            host.startActivity(Intent.createChooser(shareIntent, host.resources.getString(R.string.share_with_friends)))

            // Nothing is logged without a category; a null event logs a null object id.
            if (analyticsCategory != null) {
                Analytics.logAnalyticsEvent(host, analyticsCategory, AnalyticsAction.SHARE_ATTEMPT, null, event?.publicObjectId)
            }
        }
    }
}

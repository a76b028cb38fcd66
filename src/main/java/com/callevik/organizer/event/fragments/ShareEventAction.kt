/*
 * Starts sharing the edited event when invoked. It passes ShareUtils.startShare the subject and
 * body string resources plus the fragment's analytics category, all read at invocation time.
 */
package com.callevik.organizer.event.fragments

import androidx.fragment.app.FragmentActivity
import com.callevik.organizer.R
import com.callevik.organizer.event.utilities.ShareUtils

internal class ShareEventAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment) : () -> Unit by {
        ShareUtils.startShare(
            activity,
            fragment.editedObject.event,
            R.string.event_detail_sharing_subject_line,
            R.string.event_detail_sharing_body,
            fragment.analyticsCategory)
}

/*
 * No-argument action that hands the event currently held by EditEventFragment to
 * ShareUtils.startShare, with subject and body string resources and the fragment's
 * analyticsCategory.
 */
package com.callevik.organizer.event.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.callevik.organizer.R
import com.callevik.organizer.event.utilities.ShareUtils

internal class ShareEventAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment
) : () -> Unit {
    override operator fun invoke() {
        ShareUtils.startShare(
            activity, fragment.editedObject.event,
            R.string.event_detail_sharing_subject_line, R.string.event_detail_sharing_body,
            fragment.analyticsCategory
        )
    }
}

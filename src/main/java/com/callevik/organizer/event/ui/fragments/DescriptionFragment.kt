/*
 * Edits an event's description in the shared rich text editor. The editor starts from
 * editDescription's HTML and writes each edit back through setEditedHtml. Closing returns the
 * event itself as the result. While the screen is resumed, the activity's drawer is locked.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.shared.utilities.ScreenBuilder

class DescriptionFragment : RichTextEditorFragment() {

    companion object {
        const val NEW_EVENT_DETAILS = "new_event_details"

        fun screenBuilder(event: Event,
                          analyticsCategory: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(DescriptionFragment::class.java)
                    .putExtra(NEW_EVENT_DETAILS, event)
                    .setAnalyticsCategory(analyticsCategory)
        }
    }

    @InstanceState(required = true, value = NEW_EVENT_DETAILS)
    lateinit var event: Event

    override fun onResume() {
        super.onResume()
        // The drawer locks on resume and unlocks on pause, so it stays locked only while this
        // screen is in front. The unlock runs before super.onPause.
        OrganizerActivity.lockDrawer(requireActivity(), true)
    }

    override fun onPause() {
        OrganizerActivity.lockDrawer(requireActivity(), false)
        super.onPause()
    }

    override val analyticsAction: AnalyticsAction
        get() = AnalyticsAction.FORMAT_EVENT_DESCRIPTION

    override fun goBackWithResult() {
        // This is the same event instance that setEditedHtml changed, so the caller gets the
        // edited description.
        super.goBackWithResult(event)
    }

    override val html: String
        get() = event.editDescription?.html ?: ""

    override fun setEditedHtml(html: String) {
        // When editDescription is null, the safe call skips the assignment and the event does not
        // change.
        event.editDescription?.html = html
    }

    override val hintText: Int
        get() = R.string.my_events_edit_description_hint
}

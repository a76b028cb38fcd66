/*
 * Implements a no-argument callback that shows a confirmation dialog and, from the lambda given to
 * that dialog, cancels the event held by the EditEventFragment.
 */
package com.callevik.organizer.event.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils

internal class CancelEventAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment
) : () -> Unit {
    override operator fun invoke() {
        DialogUtils.showConfirmationDialog(activity,
                R.drawable.ic_calendar_48dp,
                R.string.my_events_edit_cancel_event_warning, 0, null,
                R.string.my_events_edit_cancel_event, {
            // editedObject is read when the lambda runs, not when the action is built, and
            // PostSave asks for the My Events list afterwards.
            fragment.cancelEvent(
                fragment.editedObject,
                EditDataBindingFragment.PostSave(EditDataBindingFragment.PostSave.Action.MY_EVENTS_LIST)
            )
        })
    }
}

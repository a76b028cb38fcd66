/*
 * Shows a confirmation dialog for cancelling the edited event when this function object is
 * invoked. Confirming calls cancelEvent with the current edited object.
 */
package com.callevik.organizer.event.fragments

import androidx.fragment.app.FragmentActivity
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.event.ui.fragments.EditDataBindingFragment

internal class CancelEventAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment) : () -> Unit by {
    /**
     * The cancel label and its callback fill the later pair of slots, with 0 and null in the
     * earlier pair. UnpublishEventAction uses the reverse order.
     */
    DialogUtils.showConfirmationDialog(
        activity,
        R.drawable.ic_calendar_48dp,
        R.string.my_events_edit_cancel_event_warning,
        0,
        null,
        R.string.my_events_edit_cancel_event,
        {
            // editedObject is read when the callback runs, not at construction, so it includes any
            // later edits.
            fragment.cancelEvent(
                fragment.editedObject,
                EditDataBindingFragment.PostSave(EditDataBindingFragment.PostSave.Action.MY_EVENTS_LIST))
        })
}

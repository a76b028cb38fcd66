/*
 * Shows a confirmation dialog for unpublishing the edited event when this function object is
 * invoked. Confirming calls unpublishEvent with the current edited object.
 */
package com.callevik.organizer.event.fragments

import androidx.fragment.app.FragmentActivity
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.event.ui.fragments.EditDataBindingFragment

internal class UnpublishEventAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment) : () -> Unit by {
    /**
     * The unpublish label and its callback fill the earlier pair of slots, with 0 and null after
     * them.
     */
    DialogUtils.showConfirmationDialog(
        activity,
        R.drawable.ic_calendar_48dp,
        R.string.my_events_edit_unpublish_warning,
        R.string.my_events_edit_unpublish,
        {
            // This passes PostSave with Action.NOTHING, where CancelEventAction passes
            // MY_EVENTS_LIST.
            fragment.unpublishEvent(
                fragment.editedObject, EditDataBindingFragment.PostSave(EditDataBindingFragment.PostSave.Action.NOTHING))
        },
        0,
        null)
}

package com.callevik.organizer.event.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils

/**
 * Implements a no-argument callback that shows a confirmation dialog and, from the lambda given to
 * it, unpublishes the event held by the EditEventFragment.
 */
internal class UnpublishEventAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment
) : () -> Unit {
    override operator fun invoke() {
        DialogUtils.showConfirmationDialog(activity,
                R.drawable.ic_calendar_48dp,
                R.string.my_events_edit_unpublish_warning,
                R.string.my_events_edit_unpublish, {
            // editedObject is read when the lambda runs; PostSave uses Action.NOTHING, unlike the
            // cancel action's route to the list.
            fragment.unpublishEvent(
                fragment.editedObject,
                EditDataBindingFragment.PostSave(EditDataBindingFragment.PostSave.Action.NOTHING)
            )
        }, 0, null)
    }
}

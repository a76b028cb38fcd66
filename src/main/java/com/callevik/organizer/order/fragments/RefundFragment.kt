/*
 * Provides the shared base for the refund screens. It restores a required RefundState, works out
 * which attendees may be refunded, and exposes the refund entries as a map that can be changed. It
 * hides the screen behind a permission overlay when the current organizer event lacks the refund
 * permission. It also turns the cancel menu item into a cancelled back navigation.
 */
package com.callevik.organizer.order.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.shared.fragments.CommonFragment

/**
 * A standard class for all refund fragments to share the same needed data
 */
abstract class RefundFragment<B : ViewDataBinding> : CommonFragment<B>() {

    /**
     * The state is restored from the arguments or saved state under REFUND_STATE. Because it is
     * marked required, subclasses can read it from onCreate onward.
     */
    @InstanceState(required = true, value = REFUND_STATE)
    lateinit var refundState: RefundState

    val refundableAttendees = mutableListOf<Attendee>()

    /**
     * Writes through this map change the refunds held in refundState itself, not a copy.
     */
    val refunds: MutableMap<String, RefundAttendee>
        get() = refundState.refunds as MutableMap<String, RefundAttendee>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cleared before filling, so when onCreate runs again on recreation, attendees
        // are not duplicated.
        refundableAttendees.clear()
        // An attendee is kept only when it is valid and not cancelled.
        refundableAttendees.addAll(refundState.attendees.filter { it.isValid && !it.isCancelled })
    }

    override fun getCustomOverlayView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View? {
        // The non-null assertion throws if the fragment is not attached to a context.
        return if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!).hasPermission(
                PermissionName.EVENT_ORDERS_REFUND
            )
        ) {
            createCustomPermissionOverlayView(
                inflater, parent,
                R.string.my_events_refund_title, R.string.you_dont_have_permission_to_refund
            )
        } else {
            // Returning null means no overlay is shown, so the normal refund content is displayed.
            null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cancel item is consumed here, returning true. Every other item is passed on to the
        // base handler.
        return if (item.itemId == R.id.menu_item_cancel) {
            goBackAsCancelled()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        const val REFUND_STATE = "refund_state"
    }
}

/*
 * Shows how many ticket classes the edited event has, opens the ticket editor on tap, and serves
 * the overflow menu on the same row. The holder is its own PopupMenu item listener. Reserved
 * seating shows an information dialog, show-remaining opens ShowRemainingFragment, and any other
 * item goes to the fragment's onOptionsItemSelected. Validation errors only switch the hint text
 * between the required and add messages. The ticket screen is not opened directly; it opens inside
 * a lambda passed to the fragment's promptBeforeNavigateIfHasChanges.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventEditTicketsHolderBinding
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.ShowRemainingFragment
import com.callevik.organizer.event.ui.fragments.TicketsFragment
import com.callevik.organizer.event.ui.views.EventEditGroup
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import java.util.ArrayList

class EditTicketsHolder(val binding: EventEditTicketsHolderBinding) : EditEventHolder(binding.root), PopupMenu.OnMenuItemClickListener {

    init {
        binding.eventEditTickets.setOnClickListener { editClick() }
        binding.eventEditTickets.setOnBottomMenuItemClickListener(this)
        // This only logs that the overflow menu was opened. The chosen item is handled in
        // onMenuItemClick.
        binding.eventEditTickets.onBottomMenuShowListener = object : EventEditGroup.EventEditGroupOnMenuShowListener {
            override fun onMenuShow() {
                val fragment = fragment ?: return

                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_TICKETS_OVERFLOW)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false reports the item as unhandled when the fragment or detail is missing.
        val fragment = fragment ?: return false
        val eventDetail = newEventDetail ?: return false

        val id = item.itemId

        return when (id) {
            R.id.menu_item_reserved_seating -> {
                // Show Reserved Seating Information Dialog
                val activity = fragment.activity ?: return true
                Analytics.logAnalyticsEvent(activity, fragment.analyticsCategory, AnalyticsAction.TAP_RESERVED_SEATING)
                DialogUtils.showInformationDialog(activity, R.drawable.ic_chair_48dp,
                        R.string.my_events_edit_reserved_seating_unsupported_dialog_msg, 0, null)
                true
            }
            R.id.menu_item_show_remaining -> {
                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_SHOW_REMAINING_TICKETS)
                // This screen is given newEventDetail, while the ticket editor below is given
                // editedObject.
                ShowRemainingFragment.screenBuilder(eventDetail).openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
                true
            }
            else -> {
                // Any other item is delegated, and the fragment's Boolean becomes this listener's
                // result.
                fragment.onOptionsItemSelected(item)
            }
        }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        // A null list leaves the current hint in place. An empty list falls through to the add
        // prompt.
        if (validationErrors == null) return

        if (validationErrors.contains(EditEventFragment.ValidationError.EVENT_TICKETS_ERROR)) {
            showErrorHint(binding.eventEditTicketsText, R.string.my_events_tickets_required)
        } else {
            showHint(binding.eventEditTicketsText, R.string.my_events_tickets_add)
        }
    }

    override fun displayEditedObject() {
        val fragment = fragment ?: return
        // A context is required for the plural resource, so a detached fragment skips the redraw.
        val context = fragment.context ?: return

        // ignore update if fragment is overlayed
        if (fragment.isOverlayed()) {
            return
        }

        // The count comes from editedObject.ticketClasses, not newEventDetail. For example, three
        // classes produce the count_tickets quantity string for three.
        val ticketCount = fragment.editedObject.ticketClasses.size
        // With no tickets, the text is cleared and the title takes the prompt colour. Progress is
        // marked incomplete only for structured content.
        if (ticketCount == 0) {
            binding.eventEditTicketsText.text = ""
            binding.myEventsEditTicketsTitle.setTextColor(getColor(R.color.title_text))
            if (fragment.editedObject.isStructuredContent) {
                binding.eventEditTickets.showProgressIncomplete()
            }
        } else {
            binding.eventEditTicketsText.text = context.resources.getQuantityString(R.plurals.count_tickets, ticketCount, ticketCount)
            binding.myEventsEditTicketsTitle.setTextColor(getColor(R.color.light_text))
            if (fragment.editedObject.isStructuredContent) {
                binding.eventEditTickets.showProgressComplete()
            }
        }
    }

    private fun editClick() {
        val fragment = fragment ?: return

        Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_TICKETS)
        // The tap is logged before promptBeforeNavigateIfHasChanges is called, so it is recorded
        // whether or not the lambda runs.
        fragment.promptBeforeNavigateIfHasChanges {
            // The editor receives the whole editedObject and returns its result under
            // EDIT_TICKETS.
            TicketsFragment.screenBuilder(fragment.editedObject, fragment.analyticsCategory)
                    .openForResult(fragment.activity, RequestCode.EDIT_TICKETS)
        }
    }

    companion object {
        /**
         * The view is inflated without attaching to the parent; the container adds it.
         */
        fun newInstance(parent: ViewGroup): EditTicketsHolder {
            return EditTicketsHolder(EventEditTicketsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

}

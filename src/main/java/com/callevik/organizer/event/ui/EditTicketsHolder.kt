/*
 * Shows how many ticket classes the edited event has and provides the entry points for editing
 * them. Tapping the row opens the tickets editor, and a bottom overflow menu offers "show
 * remaining" and "reserved seating". The row tap, opening the menu and each handled item are
 * logged to Analytics under the fragment's analytics category. The holder is itself the menu's
 * click listener, and it passes any item it does not recognise on to the fragment's
 * onOptionsItemSelected. displayEditedObject refreshes the count text, the title colour and, for
 * structured content only, the progress state.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.models.event.EventEditState
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventEditTicketsHolderBinding
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.fragments.ShowRemainingFragment
import com.callevik.organizer.event.ui.fragments.TicketsFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

import java.util.ArrayList

class EditTicketsHolder(val binding: EventEditTicketsHolderBinding) : EditEventHolder(binding.root), PopupMenu.OnMenuItemClickListener {

    /**
     * The menu-show callback logs TAP_TICKETS_OVERFLOW only when a fragment is present, and
     * otherwise does nothing.
     */
    init {
        binding.eventEditTickets.setOnClickListener { editClick() }
        binding.eventEditTickets.setOnBottomMenuItemClickListener(this)
        binding.eventEditTickets.setOnBottomMenuShowListener(object : EventEditGroup.EventEditGroupOnMenuShowListener {
            override fun onMenuShow() {
                val fragment = fragment ?: return
                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_TICKETS_OVERFLOW)
            }
        })
    }

    ///
    // Event Edit Listener
    ///

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = fragment
        // Returning false tells the menu that the item was not handled when either the detail or
        // the fragment is null.
        val newEventDetail = newEventDetail ?: return false

        if (fragment == null)
            return false

        when (item.itemId) {
            R.id.menu_item_show_remaining -> {
                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_SHOW_REMAINING_TICKETS)
                // The remaining-tickets screen gets newEventDetail, and its result is reported
                // under EVENT_EDIT_OVERLAY.
                ShowRemainingFragment.screenBuilder(newEventDetail)
                    .openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
                return true
            }

            R.id.menu_item_reserved_seating -> {
                // Without a context, the click is still consumed by returning true, but no
                // analytics event is logged and no dialog is shown.
                val context = fragment.context ?: return true

                Analytics.logAnalyticsEvent(context, fragment.analyticsCategory, AnalyticsAction.TAP_RESERVED_SEATING)
                DialogUtils.showInformationDialog(context,
                    R.drawable.ic_chair_48dp,
                    R.string.my_events_edit_reserved_seating_unsupported_dialog_msg,
                    0,
                    null)

                return true
            }
        }

        // Any other item id goes to the fragment's own options handling, and its boolean becomes
        // this method's result.
        return fragment.onOptionsItemSelected(item)
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        // A null list leaves the current hint exactly as it is.
        if (validationErrors == null)
            return

        // A non-null list without EVENT_TICKETS_ERROR puts back the normal "add" hint, replacing
        // any error hint shown earlier.
        if (validationErrors.contains(EditEventFragment.ValidationError.EVENT_TICKETS_ERROR))
            showErrorHint(binding.eventEditTicketsText, R.string.my_events_tickets_required)
        else
            showHint(binding.eventEditTicketsText, R.string.my_events_tickets_add)
    }

    override fun displayEditedObject() {
        val fragment = fragment ?: return
        val context = fragment.context ?: return

        if (fragment.isOverlayed) {
            return
        }

        // Only the number of ticket classes matters here, read after casting the edited object to
        // EventEditState.
        val ticketCount = (fragment.editedObject as EventEditState).ticketClasses.size
        if (ticketCount == 0) {
            binding.eventEditTicketsText.text = ""
            binding.myEventsEditTicketsTitle.setTextColor(getColor(R.color.title_text))

            // The progress indicator is touched only for structured content; otherwise it keeps
            // its previous state.
            if (fragment.editedObject.isStructuredContent) {
                binding.eventEditTickets.showProgressIncomplete()
            }
        }
        else {
            // For 3 ticket classes, the plural resource is chosen for quantity 3, and 3 is also
            // passed as its format argument.
            binding.eventEditTicketsText.text = context.resources.getQuantityString(R.plurals.count_tickets, ticketCount, ticketCount)
            binding.myEventsEditTicketsTitle.setTextColor(getColor(R.color.light_text))

            if (fragment.editedObject.isStructuredContent) {
                binding.eventEditTickets.showProgressComplete()
            }
        }
    }

    ///
    // Click Handlers
    ///

    private fun editClick() {
        val fragment = fragment ?: return

        // The tap is logged before navigation, so it is recorded even if the tickets screen never
        // opens.
        Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_TICKETS)
        // The tickets screen opens only inside the callback handed to
        // promptBeforeNavigateIfHasChanges, so the fragment decides whether and when navigation
        // happens.
        fragment.promptBeforeNavigateIfHasChanges {
            TicketsFragment.screenBuilder(fragment.editedObject, fragment.analyticsCategory)
                .openForResult(fragment.activity, RequestCode.EDIT_TICKETS)
        }
    }

    companion object {
        ///
        // Static Methods
        ///

        fun newInstance(parent: ViewGroup): EditTicketsHolder {
            // The view is inflated without attaching it to the parent, so the caller is
            // responsible for adding it.
            val binding = EventEditTicketsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return EditTicketsHolder(binding)
        }
    }
}

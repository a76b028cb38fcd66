/*
 * A screen where the organizer assigns ticket quantities to a guest being added. It builds one
 * GuestTicket per non-donation ticket class of the current event and merges in the tickets the
 * guest already holds. The adapter shows these rows, and tapping a row raises that entry's
 * quantity in place. The clear menu item sets every quantity to zero, and Done writes the list
 * back to the guest and returns the guest as the result. Without the guest list permission, an
 * overlay takes the place of the content.
 */
package com.callevik.organizer.guestlist.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.ui.DividerItemDecoration
import com.callevik.legacy.models.guestlist.AddGuest
import com.callevik.legacy.models.guestlist.GuestTicket
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestAddTicketClassRowBinding
import com.callevik.organizer.databinding.GuestlistGuestAddTicketTypesBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent

class GuestAddTicketTypesFragment : CommonFragment<GuestlistGuestAddTicketTypesBinding>() {

    /**
     * Restored under the same key as the GUEST extra that screenBuilder puts, and must be present
     * for the screen to open.
     */
    @InstanceState(required = true, value = "guest")
    private lateinit var guest: AddGuest

    /**
     * The list shared by the adapter and the row holders; holders change its elements directly,
     * and instance state keeps the counts when the screen is recreated.
     */
    @InstanceState
    private var ticketClasses: ArrayList<GuestTicket> = ArrayList()

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
        // Returning null shows the normal content; otherwise the permission overlay is shown
        // instead.
        return if (!event.hasPermission(PermissionName.EVENT_GUESTLISTS)) {
            createCustomPermissionOverlayView(inflater, parent, R.string.my_events_guest_list, R.string.you_dont_have_access_to_edit_guest_lists)
        } else {
            null
        }
    }

    // One entry per non-donation ticket class; tickets already on the guest replace the empty defaults.
    fun getDefaultTicketClasses(): ArrayList<GuestTicket> {
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireActivity())

        val ticketClassMap = ArrayMap<String?, GuestTicket>()
        // With no ticket classes on the event, only the guest's own tickets are shown.
        if (event.ticketClasses == null) {
            return ArrayList(guest.tickets)
        }
        for (ticketClass in requireNotNull(event.ticketClasses)) {
            if (!ticketClass.isDonation) {
                val newTicket = GuestTicket()
                newTicket.ticketClassId = ticketClass.ticketClassId
                // Entries are keyed by ticketClassId, so each class gets one row.
                ticketClassMap[ticketClass.ticketClassId] = newTicket
            }
        }
        for (ticket in guest.tickets) {
            // Guest tickets replace the default with the same id, and tickets whose class is not
            // on the event are added as extra rows. For example, with classes A and B and a guest
            // holding B with quantity 2, the rows are A with 0 and B with 2.
            ticketClassMap[ticket.ticketClassId] = ticket
        }

        return ArrayList(ticketClassMap.values)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestlistGuestAddTicketTypesBinding {
        // Rebuilt only when empty, so counts restored from instance state are not overwritten.
        if (ticketClasses.isEmpty()) {
            ticketClasses = getDefaultTicketClasses()
        }

        // The guest then holds this same list object, so later taps show up on the guest even
        // before Done is pressed.
        if (guest.tickets.isEmpty() && ticketClasses.isNotEmpty()) {
            guest.tickets = ticketClasses
        }

        logAnalyticsEvent(AnalyticsAction.VIEW_ASSIGN_TICKET)
        val binding = GuestlistGuestAddTicketTypesBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.my_events_guest_add_assign_ticket)

        binding.ticketTypes.adapter = TicketsTypeAdapter()

        binding.ticketTypes.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                R.drawable.list_divider_horizontal_transparent
            )
        )

        binding.buttonDone.setOnClickListener {
            logAnalyticsEvent(AnalyticsAction.ADD_TICKET_ASSIGN_TICKET)
            guest.tickets = ticketClasses
            goBackWithResult(guest)
        }

        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.guestlist_guest_add_ticket_types_fragment_menu, menu)
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_clear) {
            // Entries are kept but set to zero, so each class still shows a row.
            for (ticketClass in ticketClasses) {
                ticketClass.quantity = 0
            }
            binding?.ticketTypes?.adapter?.notifyDataSetChanged()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    inner class TicketsTypeAdapter : RecyclerView.Adapter<TicketHolder>() {
        init {
            // Ids come from ticketClassId, and getItemId fails if an entry has a null
            // ticketClassId.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int) =
            requireNotNull(ticketClasses[position].ticketClassId).apiLongObjectId

        override fun getItemCount(): Int {
            return ticketClasses.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketHolder {
            val rowBinding = GuestlistGuestAddTicketClassRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TicketHolder(rowBinding)
        }

        override fun onBindViewHolder(holder: TicketHolder, position: Int) {
            val ticket = ticketClasses[position]
            // The class is looked up on the current event for every bind. It is null for a guest
            // ticket whose class is not on the event, and then the row shows no name.
            val ticketClass = OrganizerEventDao.getCurrentNonNullOrganizerEvent(
                requireActivity()
            ).getTicketClass(ticket.ticketClassId)
            holder.bind(this, ticket, ticketClass)
        }
    }

    class TicketHolder(private val rowBinding: GuestlistGuestAddTicketClassRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        fun bind(adapter: TicketsTypeAdapter, ticket: GuestTicket, ticketClass: TicketClass?) {
            // The count is shown only when it is above zero.
            rowBinding.count.text = NumberUtils.formatNumber(ticket.quantity)

            rowBinding.count.visibility = if (ticket.quantity > 0) View.VISIBLE else View.GONE
            rowBinding.count.visibility = if (ticket.quantity > 0) View.VISIBLE else View.GONE

            rowBinding.ticketClassName.text = ticketClass?.name

            rowBinding.root.setOnClickListener {
                // Each tap adds one to the shared entry, with no upper limit, and then redraws
                // every row.
                ticket.quantity += 1
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val GUEST = "guest"

        /**
         * The guest must be passed here, because the fragment requires it from the extras.
         */
        fun screenBuilder(guest: AddGuest): ScreenBuilder {
            return ScreenBuilder(GuestAddTicketTypesFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(GUEST, guest)
        }
    }
}

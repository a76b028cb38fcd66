/*
 * A ticket type picker that edits `ticketClassIds` on an OrdersFilter it was given, then returns
 * that filter. getSelection() sets which rows start checked. selectionUpdated() rewrites the id
 * list from the checked rows and rebuilds the menu, so Done is enabled only while at least one id
 * is selected. Done sends the filter back with goBackWithResult, and
 * BulkPrintingFilterFragment.onCommonResultSuccess receives it.
 */
package com.callevik.organizer.printing.fragments

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.collection.ArrayMap
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.TicketTypeListFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder

private const val FILTER = "filter"

class BulkSelectTicketTypesFragment : TicketTypeListFragment() {

    /**
     * Required extra under the FILTER key, put by screenBuilder; this is the object that gets
     * edited and returned.
     */
    @InstanceState(required = true, value = FILTER)
    lateinit var filter: OrdersFilter

    //region Fragment

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.bulk_select_ticket_types_menu, menu)

        menu.findItem(R.id.menu_item_done)?.let {
            // A null or empty list disables Done, so the picker cannot return a filter with no
            // ticket types.
            it.isEnabled = filter.ticketClassIds?.isNotEmpty() ?: false
        }

        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_done -> {
            goBackWithResult(filter)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    //endregion

    //region TicketTypeListFragment implementation

    override fun titleRes(): Int = R.string.bulk_printing_filter_ticket_types_title

    /**
     * Unchecked rows start off; getSelection() decides which rows start checked.
     */
    override fun defaultState(): Boolean = false // all ticket types off by default

    override fun allItemsTitle() =
        getString(R.string.bulk_printing_filter_ticket_types_all)

    /**
     * Selecting or clearing every row is ignored here, so only individual toggles reach
     * selectionUpdated().
     */
    override fun toggleAll(on: Boolean) {
        // ignored
    }

    override fun selectionUpdated(selected: Map<String, Boolean>) {
        // Keeps only the checked entries. Example: {a=true, b=false, c=true} gives the id list [a,
        // c], in the map's iteration order.
        val ticketClassIds = selected.entries.filter { it.value }.associate { Pair(it.key, it.value) }
        filter.ticketClassIds = ticketClassIds.keys.toList()
        invalidateOptionsMenu()
    }

    override fun getSelection(context: Context): Map<String, Boolean> {
        val selection = ArrayMap<String, Boolean>()

        // A null list means every ticket class is selected. The classes are taken from the DAO's
        // current organizer event, not from an id stored on this screen.
        if (filter.ticketClassIds == null) {
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).ticketClasses?.forEach {
                selection[it.ticketClassId] = true
            }
        } else {
            filter.ticketClassIds?.forEach {
                selection[it] = true
            }
        }

        return selection
    }

    //endregion

    companion object {
        fun screenBuilder(filter: OrdersFilter) =
            ScreenBuilder(BulkSelectTicketTypesFragment::class.java)
                .putExtra(FILTER, filter)
    }
}

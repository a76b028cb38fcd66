/*
 * Ticket-type picker that chooses which ticket classes a discount code applies to, built on
 * TicketTypeListFragment. Only paid, non-donation ticket classes pass the selection filter. The
 * initial selection comes from the code's existing ticketIds. Each selection change rewrites
 * ticketIds from the checked entries and rebuilds the menu, where Done is enabled only while at
 * least one ticket is chosen and returns the updated code.
 */
package com.callevik.organizer.discount.fragments

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.collection.ArrayMap
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.TicketTypeListFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder

private const val DISCOUNT_CODE_KEY = "discount_code_key"

class EditTicketTypesFragment : TicketTypeListFragment() {
    @InstanceState(required = true, value = DISCOUNT_CODE_KEY)
    private lateinit var discountCode: DiscountCode

    init {
        // Null classes, donations and free tickets all fail this test, so they cannot be selected.
        selectionFilter = { ticketClass ->
            ticketClass != null && !ticketClass.isDonation && !ticketClass.isFree
        }
    }

    override fun titleRes() = R.string.my_events_edit_discount_code_ticket_types_title

    override fun defaultState() = false

    override fun selectionUpdated(selected: Map<String, Boolean>) {
        // Keeps only keys mapped to true, so {a=true, b=false} gives ticketIds [a]. Invalidating
        // the menu re-runs onCreateOptionsMenu so Done's enabled state follows the new list.
        discountCode.ticketIds = selected.filterValues { it }.keys.toList()
        invalidateOptionsMenu()
    }

    override fun toggleAll(on: Boolean) = Unit // No-op

    override fun getSelection(context: Context): Map<String, Boolean> =
        ArrayMap<String, Boolean>().apply {
            // Every saved id is marked true; ticket types not in ticketIds are simply absent from
            // the map.
            discountCode.ticketIds.forEach { put(it, true) }
        }

    override fun allItemsTitle(): String =
        getString(R.string.my_events_discount_code_edit_ticket_types_all)

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.discount_edit_ticket_types_fragment_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
        with(menu.findItem(R.id.menu_item_done)) {
            // With an empty ticketIds list Done stays disabled, so a code cannot be returned
            // without any ticket type.
            isEnabled = !discountCode.ticketIds.isEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_item_done) {
            // Returns the same discountCode instance whose ticketIds selectionUpdated has been
            // rewriting.
            goBackWithResult(discountCode)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        fun screenBuilder(discountCode: DiscountCode) =
            ScreenBuilder(EditTicketTypesFragment::class.java).putExtra(
                DISCOUNT_CODE_KEY,
                discountCode,
            )
    }
}

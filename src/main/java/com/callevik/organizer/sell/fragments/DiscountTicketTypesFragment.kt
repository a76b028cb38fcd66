/*
 * Lets the user choose which ticket classes a discount code applies to, edits the code's ticketIds
 * in place and hands the code back as the screen's result. The code arrives through screenBuilder
 * and is read back as required instance state. Each adapter selection change goes through
 * selectionUpdated into ticketIds and refreshes the menu. On resume and on each OrganizerEvent,
 * update reapplies those ids to the adapter.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.core.view.isVisible

import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.common.ui.TicketTypeListAdapter
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.SellDiscountTicketTypesFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder

private const val DISCOUNT_CODE_KEY = "discount_code_key"

@ModalFragment
class DiscountTicketTypesFragment : CommonFragment<SellDiscountTicketTypesFragmentBinding>() {

    @InstanceState(required = true, value = DISCOUNT_CODE_KEY)
    private lateinit var discountCode: DiscountCode

    /**
     * Decides which ticket classes the adapter offers; the default rejects null, donation and free
     * classes. It is handed to the adapter once in createBinding, so a replacement must be set
     * before the view is built.
     */
    var selectionFilter: (TicketClass?) -> Boolean = { ticketClass: TicketClass? ->
        ticketClass != null && !ticketClass.isDonation && !ticketClass.isFree
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellDiscountTicketTypesFragmentBinding =
        SellDiscountTicketTypesFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.modalToolbar.isVisible = isLandscape()
            binding.toolbar.isVisible = !isLandscape()
            
            // Uses the code's own text when it is non-empty, otherwise the add-promo-code string.
            val title: String = discountCode.code.nullIfNullOrEmpty()
                ?: getString(R.string.my_events_discount_codes_add_promo_code)

            if (isLandscape()) {
                binding.modalToolbar.title.text = getString(R.string.my_events_edit_discount_code_ticket_types_title)
                binding.modalToolbar.closeButton.setOnClickListener { goBack() }

                // In landscape the modal toolbar's save button returns the edited code, the same
                // result the menu's accept item gives.
                binding.saveMenu.setOnClickListener {
                    goBackWithResult(discountCode)
                }
            } else {
                setToolbar(binding.toolbar)
                setActionBarTitle(title)
            }
            setActionBarTitle(R.string.my_events_edit_discount_code_ticket_types_title)

            val allString = getString(R.string.my_events_discount_code_edit_ticket_types_all)

            TicketTypeListAdapter(
                false,
                allString,
                OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireActivity()),
                selectionFilter
            )
                .apply {
                    onSelectionUpdated = {
                        selectionUpdated(it)
                    }
                }.let { adapter ->
                    binding.recyclerview.apply {
                        addDivider(true)
                        setAdapter(adapter)
                    }
                }
        }

    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * Refreshes whenever an OrganizerEvent is delivered; the event's contents are ignored.
     */
    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(organizerEvent: OrganizerEvent) {
        update()
    }

    internal fun update() {
        // With no binding there is no view to refresh, so the update is dropped.
        binding ?: return

        // While the current event's ticketClasses is null, the loading state is shown,
        // MyEventsService is kicked and the list is left untouched.
        if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireActivity()).ticketClasses == null) {
            binding?.stateLayout?.showLoadingState()
            MyEventsService.kick()
            return
        }

        binding?.stateLayout?.showContentState()

        (binding?.recyclerview?.adapter as? TicketTypeListAdapter)?.apply {
            // Redraws the rows, then reapplies the code's ticketIds so the checks match the
            // discount code.
            notifyDataSetChanged()
            setSelection(this@DiscountTicketTypesFragment.getSelection())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        menu.setMenuIconOpacity(toolbarContext)

        menu.findItem(R.id.navigation_accept).apply {
            // Accept stays disabled until at least one ticket id is chosen; selectionUpdated
            // invalidates the menu so this is re-evaluated on each change.
            isEnabled = discountCode.ticketIds.isNotEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.navigation_accept) {
            goBackWithResult(discountCode)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun selectionUpdated(selected: Map<String, Boolean>) {
        // Keeps only ids marked true: {"a" to true, "b" to false} becomes ["a"].
        discountCode.ticketIds = selected.filter {
            it.value
        }.keys.toList()
        invalidateOptionsMenu()
    }

    /**
     * Inverse of selectionUpdated: ["a", "c"] becomes {"a" to true, "c" to true}, and unselected
     * ids are absent rather than false.
     */
    fun getSelection(): Map<String, Boolean> =
        ArrayMap<String, Boolean>().apply {
            discountCode.ticketIds.forEach {
                put(it, true)
            }
        }

    companion object {
        fun screenBuilder(discountCode: DiscountCode): ScreenBuilder = ScreenBuilder(DiscountTicketTypesFragment::class.java)
            .putExtra(DISCOUNT_CODE_KEY, discountCode)
    }
}

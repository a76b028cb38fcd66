package com.callevik.organizer.common.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.common.ui.TicketTypeListAdapter
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.databinding.CommonStatefulRecyclerviewFragmentBinding
import com.callevik.shared.fragments.CommonFragment

/**
 * This fragment shows a list of an event's ticket types. The user can select
 * which ticket types to include or exclude depending on what subclass does.
 */
abstract class TicketTypeListFragment : CommonFragment<CommonStatefulRecyclerviewFragmentBinding>() {

    /* Accepts every ticket class by default */
    var selectionFilter: (TicketClass?) -> Boolean = { true }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonStatefulRecyclerviewFragmentBinding {
        val binding = CommonStatefulRecyclerviewFragmentBinding.inflate(inflater, container, false)

        val toolbar = binding.toolbar
        setToolbar(toolbar)
        setActionBarTitle(titleRes())

        val defaultState = defaultState()
        val allItemsTitle = allItemsTitle()
        // Throws if the fragment is not attached to an activity, because of the non-null
        // assertion.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!)
        // The filter is read once here, so it must be assigned before the view is created; later
        // changes do not reach this adapter.
        val adapter = TicketTypeListAdapter(defaultState, allItemsTitle, organizerEvent, selectionFilter)
        adapter.onToggleAll = { toggleAll(it) }
        adapter.onSelectionUpdated = { selectionUpdated(it) }

        val recyclerView = binding.recyclerview
        recyclerView.addDivider(true)
        binding.recyclerview.adapter = adapter

        return binding
    }

    /**
     * Refreshes on every resume so that changes made while paused are shown.
     */
    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * The event itself is ignored; any OrganizerEvent delivery simply rereads the current event.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(organizerEvent: OrganizerEvent) {
        update()
    }

    internal fun update() {
        // Returns quietly when the view binding is not available yet or has been released, so a
        // late event cannot touch a destroyed view.
        val binding = binding ?: return

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!)

        // A null list means the ticket classes were never fetched; an empty list still counts as
        // loaded and shows content.
        if (organizerEvent.ticketClasses == null) {
            // The ticket classes have not been fetched, kick the service to load them
            binding.stateLayout.showLoadingState()
            // The loading state stays until a new OrganizerEvent arrives through onEventMainThread
            // and calls update again.
            MyEventsService.kick()
        } else {
            binding.stateLayout.showContentState()
            (binding.recyclerview.adapter as? TicketTypeListAdapter)?.let {
                // The data set is refreshed before the selection is applied, so the selection is
                // matched against the current rows.
                it.notifyDataSetChanged()
                it.setSelection(getSelection(context!!))
            }
        }
    }

    /**
     * Default state for the ticket items.
     *
     * @return `true` if ticket items should be enabled by default, `false` if
     * they should be disabled by default
     */
    protected abstract fun defaultState(): Boolean

    /**
     * @return The all items title. Should return something like 'All tickets'
     */
    protected abstract fun allItemsTitle(): String

    /**
     * Toggle all items, `true` for all enabled, `false` for all disabled.
     *
     * @param on New state for all items
     */
    protected abstract fun toggleAll(on: Boolean)

    /**
     * Called when the content of the tickets map has been updated, subclasses
     * must update their tickets based on this map.
     *
     * @param selected Updated tickets selection
     */
    protected abstract fun selectionUpdated(selected: Map<String, Boolean>)

    /**
     * @param context Context available to return the selection data
     * @return The selection data for items, subclasses must return a map with
     * unique identifiers for each item and whether it should be enabled or not
     */
    protected abstract fun getSelection(context: Context): Map<String, Boolean>

    /**
     * @return The resource identifier for the page title, should return
     * something like 'Filter tickets'.
     */
    @StringRes
    protected abstract fun titleRes(): Int
}

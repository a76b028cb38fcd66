/*
 * Lists an organization's event groups in a divided RecyclerView. An EventGroupsAdapter built from
 * this fragment and the organization id is bound to the state and swipe-refresh layouts. That
 * binding also supplies the calendar icon and the no-groups text for the empty state.
 * makeListFragment creates the fragment with the id as its argument.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventMyEventsListFragmentBinding
import com.callevik.organizer.event.ui.adapter.EventGroupsAdapter
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

class MyEventGroupsListFragment : CommonFragment<EventMyEventsListFragmentBinding>() {

    /**
     * The id is not marked required, yet createBinding reads it, so the fragment has to be created
     * with an id as makeListFragment does.
     */
    @InstanceState(ORGANIZATION_ID)
    lateinit var organizationId: String

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventMyEventsListFragmentBinding {
        // The ui label lets the adapter's apply block reach the binding's layouts, because inside
        // that block this refers to the adapter.
        return EventMyEventsListFragmentBinding.inflate(inflater, container, false).apply ui@{
            recyclerview.addDivider(true, true)
            recyclerview.adapter = EventGroupsAdapter(this@MyEventGroupsListFragment, organizationId).apply {
                bind(this@ui.stateLayout, this@ui.swipeRefreshLayout, R.drawable.ic_calendar_48dp, R.string.my_events_no_groups)
            }
        }
    }

    companion object {
        @JvmStatic
        fun makeListFragment(organizationId: String): Fragment {
            return ScreenBuilder(MyEventGroupsListFragment::class.java)
                    .putExtra(ORGANIZATION_ID, organizationId)
                    .createFragment()
        }
    }


}

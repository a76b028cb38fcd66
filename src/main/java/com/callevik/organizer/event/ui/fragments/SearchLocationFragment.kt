/*
 * Lets the user pick a venue for an event and hands the updated event back as this screen's
 * result. On each resume it loads the organization's venue history. Typing in the debounced search
 * box, which is shown only with the venue-edit permission, runs a remote search instead. Both
 * paths go through setRows, which rebuilds the shared rows list that the adapter reads by
 * position. Picking a row returns the venue directly, or creates it on the server first when it
 * has no id. Network failures show an error state whose retry re-launches the same request with
 * the same arguments.
 */
package com.callevik.organizer.event.ui.fragments

import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.utilities.DebouncedTextWatcher
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventSearchLocationFragmentBinding
import com.callevik.organizer.databinding.EventSearchLocationManualRowBinding
import com.callevik.organizer.databinding.EventSearchLocationSearchRowBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

class SearchLocationFragment : CommonFragment<EventSearchLocationFragmentBinding>() {

    companion object {
        const val EVENT_DETAILS = "event_details"

        @JvmStatic
        fun screenBuilder(event: Event, category: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(SearchLocationFragment::class.java)
                    .putExtra(EVENT_DETAILS, event)
                    .setAnalyticsCategory(category)
        }
    }

    /**
     * The ordinal doubles as the RecyclerView view type: MANUAL gets its own layout, while SEARCH
     * and HISTORY share one layout and differ only by icon.
     */
    enum class Type {
        MANUAL, SEARCH, HISTORY
    }

    private inner class LocationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return rows.size
        }

        override fun getItemViewType(position: Int): Int {
            // onCreateViewHolder maps this ordinal back through Type.values(), so both sides stay
            // in step even if the enum is reordered.
            return rows[position].type.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (Type.values()[viewType] == Type.MANUAL) {
                val binding = EventSearchLocationManualRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ManualHolder(binding)
            } else {
                val binding = EventSearchLocationSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            when (row.type) {
                // The casts hold because the view type came from the same row's type, so a MANUAL
                // row always gets a ManualHolder.
                SearchLocationFragment.Type.MANUAL -> (holder as ManualHolder).bind(this@SearchLocationFragment)
                SearchLocationFragment.Type.HISTORY,
                SearchLocationFragment.Type.SEARCH -> (holder as SearchHolder).bind(this@SearchLocationFragment, row)
            }
        }
    }

    /**
     * venue is null only for the MANUAL row that setRows appends; HISTORY and SEARCH rows always
     * carry a result venue.
     */
    private class LocationRow @JvmOverloads constructor(internal val type: Type, internal val venue: Venue? = null)

    private class ManualHolder(private val rowBinding: EventSearchLocationManualRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {

        fun bind(fragment: SearchLocationFragment) {
            rowBinding.root.setOnClickListener { view ->
                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_CREATE_VENUE)
                // Uses open rather than openForResult, unlike editLocationClick, so this path does
                // not go through RequestCode.EVENT_EDIT_OVERLAY.
                LocationFragment.screenBuilder(fragment.event, false, true, false, fragment.analyticsCategory).open(fragment.activity)
            }
        }
    }

    private class SearchHolder(private val rowBinding: EventSearchLocationSearchRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {

        fun bind(fragment: SearchLocationFragment, row: LocationRow) {
            // Only HISTORY and SEARCH rows are bound here, and setRows gives each of them a venue,
            // so the throw guards the view-type mapping.
            val venue = row.venue ?: throw AssertionError("no venue")
            // An empty name hides the first line so that the address becomes the only text on the
            // row.
            if (TextUtils.isEmpty(venue.name)) {
                rowBinding.text1.visibility = View.GONE
            } else {
                rowBinding.text1.text = venue.name
                rowBinding.text1.visibility = View.VISIBLE
            }
            rowBinding.text2.setText(venue.getDisplayAddress())
            rowBinding.text2.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.body_text))
            rowBinding.root.setOnClickListener { view ->
                fragment.selectVenue(venue)
            }
            // The clock icon marks history rows and the map pin marks search results.
            rowBinding.icon.setImageResource(if (row.type === Type.HISTORY) R.drawable.ic_clock_24dp else R.drawable.ic_map_pin_24dp)
        }
    }

    @InstanceState(EVENT_DETAILS)
    lateinit var event: Event
    /**
     * Rebuilt as a whole by setRows and read by LocationAdapter, so any change here must be
     * followed by an adapter notification.
     */
    private val rows = ArrayList<LocationRow>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = EventSearchLocationFragmentBinding.inflate(inflater, container, false).apply {
        setToolbar(toolbar)

        recyclerview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerview.addDivider(true, true)
        recyclerview.adapter = LocationAdapter()
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging the list hides the keyboard that onResume opens, so the user can
                    // see more results.
                    activity?.let { KeyboardUtils.hideKeyboard(it) }
                }
            }
        })

        val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        // This one permission check decides both whether the search box is shown and whether the
        // current-venue edit panel is shown.
        val canEditVenues = oe.hasPermission(PermissionName.USER_EDIT_VENUES)
        if (canEditVenues) {
            edittextSearch.visibility = View.VISIBLE
            edittextSearch.setHint(R.string.my_events_edit_location_search)
            // Clearing the text falls back to the history list; any other text starts a new remote
            // search.
            edittextSearch.addTextChangedListener(DebouncedTextWatcher() {
                if (it.isEmpty()) {
                    getLocationHistory()
                } else {
                    showSearch(it)
                }
            })
        } else {
            edittextSearch.visibility = View.GONE
        }

        // show the edit buttons if the event has a venue and the organization/event permission to edit venues.
        val venue = event.venue
        // The edit panel needs both an existing venue on the event and the edit permission;
        // otherwise it stays hidden.
        if (venue != null && canEditVenues) {
            editLayout.visibility = View.VISIBLE
            if (TextUtils.isEmpty(venue.name)) {
                editName.visibility = View.GONE
            } else {
                editName.text = venue.name
                editName.visibility = View.VISIBLE
            }
            editLocation.text = venue.getDisplayAddress()
            editLocation.setTextColor(ContextCompat.getColor(context!!, R.color.body_text))
            editLayoutClickable.setOnClickListener {
                editLocationClick()
            }
        } else {
            editLayout.visibility = View.GONE
        }
    }


    internal fun editLocationClick() {
        // Opened for a result, which comes back through onCommonResultSuccess and is passed on as
        // this screen's own result.
        LocationFragment.screenBuilder(event, false, false, false, analyticsCategory)
                .openForResult(activity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    override fun onResume() {
        super.onResume()
        OrganizerActivity.lockDrawer(requireActivity(), true)
        // History is reloaded on every resume, so coming back from another screen replaces any
        // search results that were shown.
        getLocationHistory()
        getBinding()?.run {
            KeyboardUtils.showKeyboard(edittextSearch)
        }
    }

    override fun onPause() {
        OrganizerActivity.lockDrawer(requireActivity(), false)
        super.onPause()
    }

    internal fun showSearch(term: String) {
        // Returns without doing anything once the view binding is gone, so late callbacks do not
        // touch views that have been destroyed.
        val b = getBinding() ?: return
        b.stateLayout.showLoadingState()
        searchLocation(term)
    }

    internal fun setRows(venues: List<Venue>?, term: String) {
        val b = getBinding() ?: return
        rows.clear()
        if (venues != null) {
            for (result in venues) {
                // The term decides the row type: for example, "" gives HISTORY rows only, while
                // "park" gives SEARCH rows followed by one MANUAL row.
                rows.add(LocationRow(if (TextUtils.isEmpty(term)) Type.HISTORY else Type.SEARCH, result))
            }
        }

        // A null venue list with a non-empty term still gives one row, the manual-entry row; a
        // null history gives an empty list.
        if (!TextUtils.isEmpty(term)) {
            rows.add(LocationRow(Type.MANUAL))
        }
        // notifyDataSetChanged is used because the whole list is replaced rather than edited row
        // by row.
        b.recyclerview.adapter!!.notifyDataSetChanged()
        b.stateLayout.showContentState()
    }

    internal fun showError(e: ConnectionException, doSomethingOnRetryClick: () -> Unit) {
        getBinding()?.stateLayout?.showNetworkError(e, doSomethingOnRetryClick)
    }

    /**
     * A null venue clears the event's venue, a venue without an id is created first, and a venue
     * with an id is returned at once.
     */
    internal fun selectVenue(venue: Venue?) {
        val b = getBinding() ?: return
        if (venue == null) {
            event.venue = null
            LocationFragment.screenBuilder(event, false, false, true, analyticsCategory)
                    .open(activity)
        } else if (venue.id == null) {
            // A venue without an id does not exist on the server yet, so it is created before
            // being attached to the event.
            b.stateLayout.showSavingState()
            createVenue(event.organizationId, venue)
        } else {
            onVenueCreated(venue)
        }
    }

    private fun onVenueCreated(venue: Venue) {
        // Attaching a physical venue also marks the event as not online before it goes back as the
        // result.
        event.onlineEvent = false
        event.venue = venue
        goBackWithResult(event)
    }

    fun getLocationHistory() = launch {
        try {
            // Stops quietly if the fragment is no longer attached to a context.
            val context = context ?: return@launch
            val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            // The lambda is called through getPagesSuspending with its page argument it, and the
            // collected venues are then shown as history rows.
            val result = getPagesSuspending(3) {
                OrganizerComponent.component.venueService.getVenuesHistory(oe.organizationId!!, it)
            }
            setRows(result, "")
        } catch (e: ConnectionException) {
            onGetLocationHistoryError(e)
        }
    }

    fun onGetLocationHistoryError(exception: ConnectionException) {
        // Retry calls getLocationHistory again, which launches a new coroutine.
        showError(exception) { getLocationHistory() }
    }

    internal fun searchLocation(term: String) = launch {
        // Shows the loading state here as well, because a retry from showError calls
        // searchLocation directly and skips showSearch.
        getBinding()?.stateLayout?.showLoadingState()
        try {
            val result = getPagesSuspending(3) {
                OrganizerComponent.component.venueService.searchVenues(term, it)
            }
            setRows(result, term)
        } catch (e: ConnectionException) {
            onSearchLocationError(e, term)
        }
    }

    private fun onSearchLocationError(exception: ConnectionException, term: String) {
        showError(exception) { searchLocation(term) }
    }

    internal fun createVenue(organizationId: String, venue: Venue) = launch {
        // This replaces the saving state set by selectVenue and also covers retries started from
        // the error state.
        getBinding()?.stateLayout?.showLoadingState()
        try {
            val result = OrganizerComponent.component.venueService.createVenue(organizationId, venue).executeSuspending()
            onVenueCreated(result)
        } catch (e: ConnectionException) {
            onCreateVenueError(e, organizationId, venue)
        }
    }

    private fun onCreateVenueError(exception: ConnectionException, organizationId: String, venue: Venue) {
        showError(exception) { createVenue(organizationId, venue) }
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // Only a Parcelable result is passed back; a null or any other result leaves this screen
        // open.
        if (result is Parcelable) {
            goBackWithResult(result)
        }
    }
}

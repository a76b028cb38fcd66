/*
 * Lets the user pick a venue for an event. It lists recently used venues, switches to search
 * results as the user types, and adds a row for entering a venue by hand. createBinding builds the
 * list, and it adds the debounced search box and the current-venue header only when the current
 * organizer event grants venue-edit permission. Typing a term and clearing the text both lead to
 * setRows, which rebuilds the shared rows list that LocationAdapter reads. Picking a venue goes
 * through selectVenue, which saves an unsaved venue through createVenue before onVenueCreated puts
 * it on event and returns the event as this screen's result.
 */
package com.callevik.organizer.event.fragments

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
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventSearchLocationFragmentBinding
import com.callevik.organizer.databinding.EventSearchLocationManualRowBinding
import com.callevik.organizer.databinding.EventSearchLocationSearchRowBinding
import com.callevik.organizer.event.ui.fragments.LocationFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

/**
 * Network loads run in coroutines started with launch. Each failure shows an error state whose
 * retry reruns the same request with the same arguments.
 */
class SearchLocationFragment : CommonFragment<EventSearchLocationFragmentBinding>() {
    /**
     * Type of location rows, each is created different
     */
    internal enum class Type {
        /**
         * The ordinal doubles as the RecyclerView view type, and onCreateViewHolder maps it back
         * with values(), so reordering these constants changes the view type numbers.
         */
        MANUAL, SEARCH, HISTORY
    }

    /**
     * Shared with LocationAdapter. Only setRows changes it, and it always calls
     * notifyDataSetChanged afterwards so the adapter never reads a stale size.
     */
    private val rows: MutableList<LocationRow> = ArrayList()

    /**
     * Uses the same key that screenBuilder puts its extra under. It is lateinit, so it must be
     * filled before createBinding reads its venue.
     */
    @InstanceState(EVENT_DETAILS)
    lateinit var event: Event

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventSearchLocationFragmentBinding {
        val binding = EventSearchLocationFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())

            addDivider(true, true)

            adapter = LocationAdapter()

            // Hides the soft keyboard as soon as the user starts dragging the list, so results
            // hidden behind it can be seen.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }
            })
        }


        val context = requireContext()
        // Permission is checked on the current organizer event from OrganizerEventDao, not on the
        // event field.
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val hasEditVenuePermission = event.hasPermission(PermissionName.USER_EDIT_VENUES)

        if (hasEditVenuePermission)
            binding.edittextSearch.apply {
                visibility = View.VISIBLE
                setHint(R.string.my_events_edit_location_search)
                // Clearing the text reloads history instead of searching for an empty term.
                // setRows then gets an empty term and marks every row HISTORY, with no manual row.
                addTextChangedListener(DebouncedTextWatcher { s ->
                    if (s.isEmpty()) {
                        getLocationHistory()
                    } else {
                        showSearch(s)
                    }
                })
            }
        else {
            binding.edittextSearch.visibility = View.GONE
        }

        // This is the event field passed to the screen, not the local event read from the DAO
        // above.
        val venue = this.event.venue
        if (venue != null && hasEditVenuePermission) {
            binding.editLayout.visibility = View.VISIBLE

            // The name line is hidden when the name is null or empty, and only the address is
            // shown.
            if (TextUtils.isEmpty(venue.name)) {
                binding.editName.visibility = View.GONE
            }
            else {
                binding.editName.text = venue.name
                binding.editName.visibility = View.VISIBLE
            }

            binding.editLocation.text = venue.getDisplayAddress()
            binding.editLocation.setTextColor(ContextCompat.getColor(context, R.color.body_text))
            binding.editLayoutClickable.setOnClickListener { editLocationClick() }
        }
        else {
            binding.editLayout.visibility = View.GONE
        }

        return binding
    }

    /**
     * Opens the location editor for a result. Whatever it returns comes back through
     * onCommonResultSuccess.
     */
    internal fun editLocationClick() {
        LocationFragment
            .screenBuilder(event, firstFlow = false, createLocation = false, searchLocation = false, analyticsCategory = analyticsCategory)
            .openForResult(activity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    /**
     * History is reloaded on every resume, which replaces whatever rows were showing, including
     * search results.
     */
    override fun onResume() {
        super.onResume()
        OrganizerActivity.lockDrawer(requireActivity(), true)
        getLocationHistory()

        getBinding()?.let {
            KeyboardUtils.showKeyboard(it.edittextSearch)
        }
    }

    /**
     * The drawer is unlocked before super.onPause, mirroring the lock taken in onResume.
     */
    override fun onPause() {
        OrganizerActivity.lockDrawer(requireActivity(), false)
        super.onPause()
    }

    /**
     * Returns without searching when the view is gone.
     */
    internal fun showSearch(term: String) {
        val binding = this.getBinding() ?: return

        binding.stateLayout.showLoadingState()
        searchLocation(term)
    }

    /**
     * The term decides the row type. With three venues and term "park", the list gets 3 SEARCH
     * rows plus 1 MANUAL row. With term "" it gets 3 HISTORY rows and no manual row. With null
     * venues and a non-empty term, only the MANUAL row remains.
     */
    internal fun setRows(venues: List<Venue>?, term: String) {
        val binding = this.getBinding() ?: return

        rows.clear()

        if (venues != null)
            for (venue in venues) {
                rows.add(LocationRow(if (TextUtils.isEmpty(term)) Type.HISTORY else Type.SEARCH, venue))
            }

        if (!TextUtils.isEmpty(term))
            rows.add(LocationRow(Type.MANUAL))

        // The adapter was set in createBinding, so it is non-null while the binding exists.
        binding.recyclerview.adapter!!.notifyDataSetChanged()
        binding.stateLayout.showContentState()
    }

    /**
     * The caller's retry lambda decides which request is rerun.
     */
    internal fun showError(exception: ConnectionException, retry: () -> Unit) {
        val binding = this.getBinding() ?: return
        binding.stateLayout?.showNetworkError(exception, retry)
    }

    internal fun selectVenue(venue: Venue?) {
        /* without a venue, clear it from the event and open the location screen */
        val binding = this.getBinding() ?: return

        // With no venue, the event's venue is cleared and the location screen opens in search mode
        // with open, not for a result.
        if (venue == null) {
            event.venue = null
            LocationFragment.screenBuilder(event, firstFlow = false, createLocation = false, searchLocation = true, analyticsCategory = analyticsCategory)
                .open(activity)
            return
        }
        // A venue without an id has not been stored on the server. It is created first, and the
        // returned venue, not this one, is set on the event.
        if (venue.id == null) {
            /* save the venue before setting on event */

            binding.stateLayout.showSavingState()
            createVenue(event.organizationId, venue)
            return
        }
        onVenueCreated(venue)
    }

    /**
     * Selecting a physical venue always marks the event as not online before returning it.
     */
    private fun onVenueCreated(venue: Venue) {
        event.onlineEvent = false
        event.venue = venue
        goBackWithResult(event)
    }

    /**
     * Returns the launched Job. It stops quietly if the fragment no longer has a context.
     */
    fun getLocationHistory(): Job {
        return launch {
            try {
                val context = getContext() ?: return@launch
                val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                // The organization id is taken with !!, so a current event without one throws.
                // Only ConnectionException is caught below.
                val venues = getPagesSuspending(MAX_HISTORY) { pagination -> OrganizerComponent.getComponent().venueService.getVenuesHistory(event.organizationId!!, pagination) }
                // The empty term makes setRows mark these rows HISTORY.
                setRows(venues, "")
            } catch (e: ConnectionException) {
                onGetLocationHistoryError(e)
            }
        }
    }

    fun onGetLocationHistoryError(exception: ConnectionException) {
        showError(exception) { getLocationHistory() }
    }

    /**
     * Shows the loading state inside the coroutine as well, so a retry from the error state also
     * shows it.
     */
    fun searchLocation(term: String): Job {
        return launch {
            getBinding()?.stateLayout?.showLoadingState()
            try {
                // Searches use the same MAX_HISTORY limit as the history load.
                val venues = getPagesSuspending(MAX_HISTORY) { OrganizerComponent.getComponent().venueService.searchVenues(term, it) }
                setRows(venues, term)
            } catch (e: ConnectionException) {
                onSearchLocationError(e, term)
            }
        }
    }

    private fun onSearchLocationError(exception: ConnectionException, term: String) {
        showError(exception) { searchLocation(term) }
    }

    /**
     * A null call raises a RuntimeException, which the ConnectionException catch does not handle.
     */
    fun createVenue(organizationId: String, venue: Venue): Job {
        return launch {
            getBinding()?.stateLayout?.showLoadingState()
            try {
                val call = OrganizerComponent.getComponent().venueService.createVenue(organizationId, venue)
                    ?: throw RuntimeException("SimpleCall<Venue> is null. Did you mock it properly? ")
                // The created venue from the server response goes to onVenueCreated, which ends
                // the screen with the event as its result.
                val createdVenue = suspendingNetworkCall { call.execute() }
                onVenueCreated(createdVenue)
            } catch (e: ConnectionException) {
                onCreateVenueError(e, organizationId, venue)
            }
        }
    }

    private fun onCreateVenueError(exception: ConnectionException, organizationId: String, venue: Venue) {
        showError(exception) { createVenue(organizationId, venue) }
    }

    /**
     * Any Parcelable result from a screen opened here is passed straight back as this screen's
     * result. Other results are ignored.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (result is Parcelable) {
            goBackWithResult(result)
        }
    }

    /**
     * Row holder for manual entering of missing venue
     */
    private class ManualHolder(private val rowBinding: EventSearchLocationManualRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        /**
         * Logs TAP_CREATE_VENUE under the fragment's analytics category before opening the
         * location screen in create mode for fragment.event.
         */
        fun bind(fragment: SearchLocationFragment) {
            rowBinding.root.setOnClickListener {
                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_CREATE_VENUE)
                LocationFragment
                    .screenBuilder(fragment.event, firstFlow = false, createLocation = true, searchLocation = false, analyticsCategory = fragment.analyticsCategory)
                    .open(fragment.activity)
            }
        }
    }

    /**
     * Row holder for a searched or previously used venue
     */
    private class SearchHolder(private val rowBinding: EventSearchLocationSearchRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        fun bind(fragment: SearchLocationFragment, row: LocationRow) {
            // SEARCH and HISTORY rows always get a venue from setRows, so a missing venue here
            // means a row was built wrongly.
            row.venue ?: throw AssertionError("no venue")
            val venue = row.venue
            if (TextUtils.isEmpty(venue.name))
                rowBinding.text1.visibility = View.GONE
            else {
                rowBinding.text1.text = venue.name
                rowBinding.text1.visibility = View.VISIBLE
            }
            rowBinding.text2.text = venue.getDisplayAddress()
            rowBinding.text2.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.body_text))
            // Tapping a row passes its venue to selectVenue, which may save it first.
            rowBinding.root.setOnClickListener { fragment.selectVenue(venue) }
            // A clock icon marks history rows and a map pin marks search results.
            rowBinding.icon.setImageResource(if (row.type == Type.HISTORY)  R.drawable.ic_clock_24dp else R.drawable.ic_map_pin_24dp)
        }
    }

    /**
     * Adapter class for rows of locations
     */
    private inner class LocationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return rows.size
        }

        override fun getItemViewType(position: Int): Int {
            // Returns the type's ordinal, which onCreateViewHolder turns back into a Type.
            return rows[position].type.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder? = null

            // MANUAL gets its own layout, while SEARCH and HISTORY share the search row layout.
            if (Type.values()[viewType] == Type.MANUAL) {
                val binding = EventSearchLocationManualRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ManualHolder(binding)
            }
            else {
                val binding = EventSearchLocationSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SearchHolder(binding)
            }

            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            when (row.type) {
                Type.MANUAL -> (holder as ManualHolder).bind(this@SearchLocationFragment)
                // These casts hold because onCreateViewHolder chose the holder class from the same
                // type.
                Type.SEARCH, Type.HISTORY -> (holder as SearchHolder).bind(this@SearchLocationFragment, row)
            }
        }
    }

    /**
     * For each row in the list, need to know its type and venue
     */
    private class LocationRow {
        /**
         * The constructor with a venue is used for SEARCH and HISTORY rows, and the one without
         * for the MANUAL row.
         */
        internal val type: Type
        internal val venue: Venue?

        constructor(type: Type, venue: Venue) {
            this.venue = venue
            this.type = type
        }

        constructor(type: Type) {
            venue = null
            this.type = type
        }
    }

    companion object {
        /**
         * Passed to getPagesSuspending for both the history load and search.
         */
        const val MAX_HISTORY = 3
        const val EVENT_DETAILS = "event_details"

        /**
         * Puts the event under EVENT_DETAILS, the key the event field is annotated with, so the
         * screen has it when it is created.
         */
        @JvmStatic
        fun screenBuilder(event: Event, category: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(SearchLocationFragment::class.java)
                .putExtra(EVENT_DETAILS, event)
                .setAnalyticsCategory(category)
        }
    }
}

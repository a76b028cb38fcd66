/*
 * Drives a four-step wizard that creates an event: name, description, start and end dates, then
 * location. Listeners wired in createBinding copy the user's input into the fragment's fields.
 * onNextClicked checks and logs each step, then calls moveToStep, which animates between the step
 * containers and the arc progress bar. On step 4, searchLocation fills LocationAdapter with venue
 * rows. Picking a venue, returning from the location screen or pressing next calls
 * saveEventAndContinue. That shows the saving state and launches saveEvent, which passes the
 * collected fields to createAndOpenEvent and uses defaultStart and defaultEnd for any date left
 * unset.
 */
package com.callevik.organizer.event.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.TimePickerDialog
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.language.core.time.DateFormatPart
import com.callevik.android.language.core.time.getDateFormatPart
import com.callevik.android.language.core.time.is24HrsFormat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.ui.LoadingView
import com.callevik.legacy.components.utilities.DebouncedTextWatcher
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState.VenueType
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventCreateEventFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Duration in milliseconds of the outgoing step's slide and fade in moveToStep. The incoming step
 * uses its own 200 ms delay and 300 ms duration, so it starts appearing before the old step has
 * finished leaving.
 */
private const val EXIT_DURATION: Long = 350

/**
 * The fields below hold the wizard's working values. render, refreshDatesUI and refreshVenueUI
 * draw the screen from them, and saveEventAndContinue sends them to the server.
 */
class CreateEventFragment : CommonFragment<EventCreateEventFragmentBinding>() {
    /*
     * Local state
     */
    @InstanceState
    var step = 1
    /**
     * Holds the trimmed text of the name field, written by its watcher. Step 1 only advances while
     * this is non-empty.
     */
    @InstanceState
    var eventName: String = ""
    /**
     * Holds the trimmed description. The counter under the field shows 140 minus its length.
     */
    @InstanceState
    var eventDescription: String = ""
    /**
     * Stays null until the user picks a start. validateDates accepts a null start only if endDate
     * is null too, and defaultStart replaces it only at save time.
     */
    @InstanceState
    var startDate: Calendar? = null
    /**
     * End counterpart of startDate. After every pick, validateStartDate or validateEndDate moves
     * one of the pair so that the end is never before the start.
     */
    @InstanceState
    var endDate: Calendar? = null
    /**
     * Holds the chosen venue for the VENUE type. It is cleared when the type switches to ONLINE or
     * TBA, and when the create row is tapped.
     */
    @InstanceState
    var venue: Venue? = null
    /**
     * Kind of location sent with the event. ONLINE is also turned into the boolean passed to
     * createEvent and selects the screen icon in refreshVenueUI.
     */
    @InstanceState
    var venueType = VenueType.VENUE
    /**
     * Set by createAndOpenEvent once the event call succeeds. While it is non-null, a later save
     * skips executing the create call and opens this event instead.
     */
    internal var createdEvent: Event? = null
    /**
     * Animates the arc progress between steps. render and moveToStep cancel it before changing the
     * progress, so an older animation cannot overwrite the new value.
     */
    var progressAnimator: ValueAnimator? = null

    /**
     * Organization the event and any new venue are created in. It is also used for the
     * USER_EDIT_VENUES permission checks and for the venue history search.
     */
    @InstanceState(required = true, value = ORGANIZATION_ID)
    lateinit var organizationId: String

    /**
     * When true, the TBA menu item is shown and createAndOpenEvent publishes a structured content
     * page after the event is created.
     */
    @InstanceState(required = true, value = WITH_STRUCTURED_CONTENT)
    var withStructuredContent = false

    /**
     * Inflates the layout and connects each input to its field and handler. Each field's value is
     * pushed into its view with setText only after the watcher is attached, so the watcher fires
     * and updates the next button and the counter for that value.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventCreateEventFragmentBinding {
        val binding = EventCreateEventFragmentBinding.inflate(inflater, container, false).apply {
            // The adapter must be a LocationAdapter, because searchLocation casts it back to that
            // type.
            recyclerView.adapter = LocationAdapter()
            recyclerView.layoutManager = LinearLayoutManager(this@CreateEventFragment.requireContext())

            /**
             * ---------------------------------------- LOCAL INSTANCE STATE ----------------------------------------
             */

            /*
             * Event name
             */
            eventName.addTextChangedListener(object : SimpleTextWatcher() {
                // Hides the next button while the trimmed name is empty, so a name made only of
                // spaces cannot advance the wizard.
                override fun afterTextChanged(editable: Editable) {
                    this@CreateEventFragment.eventName = editable.trimNotNul()
                    fab.visibility = if (this@CreateEventFragment.eventName.isEmpty()) View.GONE else View.VISIBLE
                }
            })
            // Any editor action on the name field, such as the keyboard's done key, acts like the
            // next button. Returning true consumes the action.
            eventName.setOnEditorActionListener { _, _, _ ->
                onNextClicked()
                true
            }
            eventName.setText(this@CreateEventFragment.eventName)

            /*
             * Event description
             */
            eventDescription.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    this@CreateEventFragment.eventDescription = editable.trimNotNul()
                    // Shows how many characters remain. For example, a 20-character description
                    // shows 120.
                    eventDescriptionCount.text =
                        NumberUtils.formatNumber(140 - this@CreateEventFragment.eventDescription.length)
                }
            })
            eventDescription.setText(this@CreateEventFragment.eventDescription)

            /*
             * Start
             */
            eventStartDate.setOnClickListener { this@CreateEventFragment.onStartDateClicked() }
            eventStartTime.setOnClickListener { this@CreateEventFragment.onStartTimeClicked() }

            /*
             * End
             */
            eventEndDate.setOnClickListener { this@CreateEventFragment.onEndDateClicked() }
            eventEndTime.setOnClickListener { this@CreateEventFragment.onEndTimeClicked() }

            /*
             * Location type
             */
            locationTypeSelector.setOnClickListener { this@CreateEventFragment.onLocationTypeSelectorClick() }

            /*
             * Next buttons
             */
            fab.setOnClickListener { this@CreateEventFragment.onNextClicked() }

            /*
             * Location search
             */
            if (OrganizerComponent.getComponent().permissionCacheService.hasPermissionForOrganization(
                    organizationId,
                    PermissionName.USER_EDIT_VENUES
                )
            ) {
                // Only users with USER_EDIT_VENUES get live search. Each debounced text change,
                // and each editor action, runs doSearch with the current text.
                locationSearchEdittext.addTextChangedListener(
                    DebouncedTextWatcher { s -> doSearch(s) }
                )
                locationSearchEdittext.setOnEditorActionListener { v, _, _ ->
                    doSearch(v.text.toString())
                    true
                }
                locationStateLayout.visibility = View.GONE
                locationSearchEdittext.visibility = View.VISIBLE
            } else {
                // Without the permission the search box stays hidden. The step 4 list is still
                // filled by the empty-term search that onNextClicked starts.
                locationSearchEdittext.visibility = View.GONE
            }
            // At inflation only step 1 gets the keyboard. onResume then calls
            // showAppropriateKeyboard for whichever step is current.
            if (this@CreateEventFragment.step == 1) {
                KeyboardUtils.showKeyboardSoon(eventName)
            }
        }
        return binding
    }

    /**
     * Redraws the current step without animation, then sets the keyboard and the next button to
     * match that step.
     */
    override fun onResume() {
        super.onResume()
        render()
        showAppropriateKeyboard()
    }

    /*
     * Search for a location
     */
    internal fun doSearch(searchTerm: String) {
        // Reveals the result area with a 150 ms layout animation and hides the search title before
        // the request starts. Leading and trailing spaces are trimmed, so a query of only spaces
        // becomes empty and lists the venue history.
        getBinding()?.let { binding ->
            binding.step4.animateLayoutChanges(150)
            binding.locationStateLayout.visibility = View.VISIBLE
            binding.locationSearchTitle.visibility = View.GONE

            this@CreateEventFragment.searchLocation(searchTerm.trim(), organizationId)
        }
    }

    /**
     * ---------------------------------------- RENDER FUNCTIONS ----------------------------------------
     */
    /*
     * Indicate which step we're on
     */
    private fun render() {
        // Jumps straight to the current step. Progress is set to (step - 1) * 100, for example 200
        // on step 3. Every container is hidden, then the current one is reset to full alpha and
        // zero offset, which undoes any half-finished moveToStep animation.
        getBinding()?.let { binding ->
            progressAnimator?.cancel()
            binding.arcProgressBar.progress = (step - 1) * 100
            binding.step1.visibility = View.GONE
            binding.step2.visibility = View.GONE
            binding.step3.visibility = View.GONE
            binding.step4.visibility = View.GONE
            getStepView(step, binding)?.let {
                it.visibility = View.VISIBLE
                it.alpha = 1f
                it.translationX = 0f
            }

            // The venue and date widgets depend only on the fields, so they are refreshed here as
            // well as after each edit.
            refreshVenueUI()
            refreshDatesUI()
        }
    }

    /**
     * Writes each part of both dates into its own text view. An unset date shows the
     * edit_event_dates_day placeholder in the day and time slots and leaves month, year and am/pm
     * empty.
     */
    fun refreshDatesUI() {
        // Returns without drawing when the fragment has no context.
        val context = context ?: return
        getBinding()?.let { binding ->
            binding.startDateDay.text = startDate?.getDateFormatPart(DateFormatPart.DATE) ?: context.getString(R.string.edit_event_dates_day)
            binding.startDateMonth.text = startDate?.getDateFormatPart(DateFormatPart.MONTH) ?: ""
            binding.startDateYear.text = startDate?.getDateFormatPart(DateFormatPart.MAYBE_YEAR) ?: ""
            binding.startDateTime.text = startDate?.getDateFormatPart(DateFormatPart.TIME) ?: context.getString(R.string.edit_event_dates_day)
            binding.startDateAmpm.text = startDate?.getDateFormatPart(DateFormatPart.AMPM) ?: ""
            binding.endDateDay.text = endDate?.getDateFormatPart(DateFormatPart.DATE) ?: context.getString(R.string.edit_event_dates_day)
            binding.endDateMonth.text = endDate?.getDateFormatPart(DateFormatPart.MONTH) ?: ""
            binding.endDateYear.text = endDate?.getDateFormatPart(DateFormatPart.MAYBE_YEAR) ?: ""
            binding.endDateTime.text = endDate?.getDateFormatPart(DateFormatPart.TIME) ?: context.getString(R.string.edit_event_dates_day)
            binding.endDateAmpm.text = endDate?.getDateFormatPart(DateFormatPart.AMPM) ?: ""
        }
    }

    /**
     * ---------------------------------------- NAV FUNCTIONS ----------------------------------------
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, withObject: Any?) {
        // came back from the location frangment
        if (withObject is Event) {
            // An Event result carries the venue picked on the location screen. It is taken as a
            // VENUE and saved right away, so returning with a venue finishes the wizard.
            venue = withObject.venue
            venueType = VenueType.VENUE
            refreshVenueUI()

            saveEventAndContinue()
        }

        // Runs for every result, so a result without an Event still redraws the current step.
        render()
    }

    /*
     * Transition to a particular step
     */
    private fun moveToStep(newStep: Int) {
        // Does nothing without a binding or when either step has no container. getStepView throws
        // for step numbers outside 1 to 4.
        getBinding()?.let { binding ->
            val oldStepView = getStepView(step) ?: return

            val newStepView = getStepView(newStep) ?: return

            /*
             * Figure out how far to move. Going forward, move to the left. Going backwards,
             * move to the right.
             */
            val offsetPx = -oldStepView.width * 0.2f * if (newStep > step) 1 else -1

            // Worked example: with a 1000 px wide step moving forward, offsetPx is -200. The old
            // step slides 200 px left while fading out, then becomes GONE when its exit animation
            // ends.
            oldStepView.apply {
                // Starting from zero offset, and cancelling any running animation first, keeps a
                // step caught mid-animation from exiting from a shifted position.
                translationX = 0f
                animate().cancel()
                animate()
                    .translationX(offsetPx)
                    .alpha(0f)
                    .setInterpolator(AccelerateInterpolator())
                    .setStartDelay(0)
                    .setDuration(EXIT_DURATION)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            oldStepView.visibility = View.GONE
                        }
                    }).start()
            }

            // The new step starts offset by the opposite amount, +200 px in that example, and
            // fully transparent. After a 200 ms delay it slides to 0 and fades in over 300 ms.
            newStepView.apply {
                translationX = -offsetPx
                alpha = 0f
                animate().cancel()
                // The view is made visible only after its alpha is 0, so it does not flash at full
                // opacity.
                visibility = View.VISIBLE
                // A view's animate() hands back the same animator each time, so setListener(null)
                // removes an exit listener left from an earlier move. Without it, that listener
                // would set this step to GONE when its entry finished.
                animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setInterpolator(DecelerateInterpolator())
                    .setStartDelay(200)
                    .setDuration(300)
                    .setListener(null).start()
            }

            // step is updated before the progress animation and the keyboard call, because both
            // read it.
            step = newStep
            progressAnimator?.cancel()
            // The animation starts from the bar's current value, so a move during a running
            // animation carries on from there. For example, step 2 to step 3 runs from 100 to 200.
            progressAnimator = ValueAnimator.ofInt(binding.arcProgressBar.progress, (step - 1) * 100).apply {
                addUpdateListener { valueAnimator -> binding.arcProgressBar.progress = valueAnimator.animatedValue as Int }
                interpolator = DecelerateInterpolator()
                start()
            }

            showAppropriateKeyboard()
        }
    }

    /**
     * Steps 1 and 2 show the keyboard on their text field, and steps 3 and 4 hide it. The next
     * button is hidden on step 1 only while the name field is empty. On steps 2 to 4 it is always
     * shown, because description, dates and location may all be left blank.
     */
    private fun showAppropriateKeyboard() {
        getBinding()?.let { binding ->
            when (step) {
                1 -> {
                    KeyboardUtils.showKeyboard(binding.eventName)
                    binding.fab.visibility = if (binding.eventName.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                2 -> {
                    KeyboardUtils.showKeyboard(binding.eventDescription)
                    binding.fab.visibility = View.VISIBLE
                }
                3, 4 -> {
                    activity?.let { KeyboardUtils.hideKeyboard(it) }
                    binding.fab.visibility = View.VISIBLE
                }
            }
        }
    }

    /*
     * Get the container for a particular step
     */
    private fun getStepView(step: Int, binding: EventCreateEventFragmentBinding? = this.getBinding()): View? {
        // binding defaults to the current one, and render passes the one it already holds. Step
        // numbers outside 1 to 4 throw an AssertionError instead of returning null.
        binding ?: return null
        return when (step) {
            1 -> binding.step1
            2 -> binding.step2
            3 -> binding.step3
            4 -> binding.step4
            else -> throw AssertionError("can't transition to step $step")
        }
    }

    /**
     * Back first dismisses an error state, then walks back one step. Only on step 1 does it leave
     * the screen.
     */
    override fun onBackPressed() {
        if (getBinding() != null && getBinding()!!.state.state == IStateLayout.State.ERROR) {
            getBinding()!!.state.showContentState()
        } else if (step > 1) {
            moveToStep(step - 1)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar up button behaves exactly like back, so it also steps backwards through the
     * wizard.
     */
    override fun onUpPressed() {
        onBackPressed()
    }

    /**
     * Every save ends here: the step 4 next button, a search result tap, a venue returned from the
     * location screen, and the retry offered by createAndOpenEvent after a connection error.
     */
    fun saveEventAndContinue() {
        getBinding() ?: return
        activity?.let { KeyboardUtils.hideKeyboard(it) }

        getBinding()!!.state.showSavingState()

        // Unset dates fall back to fresh defaults, for example 19:00 forty days from now until
        // 22:00 the same day. These defaults are used only for this save and are not written back
        // to the fields.
        val finalStartDate = startDate ?: defaultStart()
        val finalEndDate = endDate ?: defaultEnd()
        saveEvent(
            organizationId,
            eventName,
            eventDescription,
            finalStartDate,
            finalEndDate,
            venue,
            withStructuredContent,
            venueType
        )
    }

    /**
     * ---------------------------------------- LOCATION SEARCH ----------------------------------------
     */

    /*
     * Set text view data
     */
    private inner class LocationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        internal val rows = mutableListOf<LocationRow>()
        /**
         * A null list clears the rows, which searchLocation does while a request runs. Any
         * non-null list, even an empty one, gets a header first and, with USER_EDIT_VENUES, a
         * create row last. So an empty or failed search still offers creating a venue.
         */
        fun setRows(venues: List<Venue>?) {
            rows.clear()
            venues?.let {
                // add all rows
                rows.add(LocationRow(LocationRowType.HEADER, null))
                rows.addAll(it.map { LocationRow(LocationRowType.SEARCH_RESULT, it) })
                if (OrganizerComponent.getComponent().permissionCacheService.hasPermissionForOrganization(
                        organizationId,
                        PermissionName.USER_EDIT_VENUES
                    )
                ) {
                    rows.add(LocationRow(LocationRowType.CREATE, null))
                }
            }
            // The whole list is replaced, so a full data-set change is reported.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return rows.size
        }

        /**
         * The view type is the row type's ordinal, and onCreateViewHolder maps it back through
         * values(). Both rely on the same enum order.
         */
        override fun getItemViewType(position: Int): Int {
            return rows[position].type.ordinal
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val rowType = LocationRowType.values()[viewType]
            val layoutId: Int = when (rowType) {
                LocationRowType.HEADER -> R.layout.event_create_event_header_holder
                LocationRowType.SEARCH_RESULT -> R.layout.event_create_event_search_holder
                LocationRowType.CREATE -> R.layout.event_create_event_location_holder
            }
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            // Anonymous holders are enough here, because onBindViewHolder looks up the row's views
            // by id on every bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            // Header rows need no binding, so they fall through to the empty else branch.
            when (row.type) {
                LocationRowType.SEARCH_RESULT -> {
                    // A search row without a venue binds nothing.
                    val venue = row.venue ?: return
                    val name = holder.itemView.findViewById<TextView>(android.R.id.text1)
                    val address = holder.itemView.findViewById<TextView>(android.R.id.text2)
                    val cpb = holder.itemView.findViewById<LoadingView>(R.id.cpb)

                    name.apply {
                        // A venue with no name hides the name line, leaving the address as the
                        // only text.
                        if (TextUtils.isEmpty(venue.name)) {
                            visibility = View.GONE
                        } else {
                            text = venue.name
                            visibility = View.VISIBLE
                        }
                    }
                    address.apply {
                        text = venue.getDisplayAddress()
                        setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.body_text
                            )
                        )
                    }
                    // The row's spinner is hidden on every bind.
                    cpb.visibility = View.GONE

                    // Tapping a result selects it as a VENUE and saves at once, without waiting
                    // for the step 4 next button.
                    holder.itemView.setOnClickListener {
                        Analytics.logAnalyticsEvent(
                            activity,
                            analyticsCategory,
                            AnalyticsAction.ONBOARDING_EVENT_LOCATION,
                            "venue"
                        )
                        venueType = VenueType.VENUE
                        this@CreateEventFragment.venue = venue
                        saveEventAndContinue()
                    }
                }
                // The create row clears any chosen venue and opens the location screen with the
                // event from Event.newFakeLocationEvent. That screen's result comes back through
                // onCommonResultSuccess.
                LocationRowType.CREATE ->
                    holder.itemView.setOnClickListener {
                        Analytics.logAnalyticsEvent(
                            activity,
                            analyticsCategory,
                            AnalyticsAction.ONBOARDING_EVENT_LOCATION,
                            "venue"
                        )
                        venueType = VenueType.VENUE
                        this@CreateEventFragment.venue = null
                        LocationFragment.screenBuilder(
                            Event.newFakeLocationEvent(organizationId),
                            true,
                            false,
                            false,
                            analyticsCategory
                        ).open(activity)
                    }
                else -> {
                }
            }
        }
    }

    /*
     * Search for a location
     */
    internal
    /**
     * Runs the search in a coroutine. It shows the spinner and clears the rows, then loads the
     * venue history for an empty term or search matches for any other term through
     * getPagesSuspending. The adapter is then filled with the result, and the Job is returned.
     */
    fun searchLocation(term: String, organizationId: String): Job {
        return launch {
            getBinding()?.let { binding ->
                binding.locationSearchCpb.visibility = View.VISIBLE
                binding.locationStateLayout.showContentState()
                (binding.recyclerView.adapter as LocationAdapter).setRows(null)
                try {
                    val search = if (term.isEmpty()) {
                        getPagesSuspending(3) { page ->
                            OrganizerComponent.getComponent().venueService.getVenuesHistory(organizationId, page)
                        }
                    } else {
                        getPagesSuspending(3) { page ->
                            OrganizerComponent.getComponent().venueService.searchVenues(term, page)
                        }
                    }
                    val venues = search
                    (binding.recyclerView.adapter as LocationAdapter).setRows(venues)
                    binding.locationSearchCpb.visibility = View.GONE

                    binding.locationStateLayout.showContentState()
                    // The keyboard is hidden only when there are results, so an empty result
                    // leaves it up for another query.
                    if (venues.isNotEmpty()) {
                        activity?.let { KeyboardUtils.hideKeyboard(it) }
                    }
                } catch (e: ConnectionException) {
                    (binding.recyclerView.adapter as LocationAdapter).setRows(
                        emptyList()
                    )
                    // Only ConnectionException is caught. Before the error is shown, the rows are
                    // built from an empty list, leaving the header and, with permission, the
                    // create row.
                    binding.locationStateLayout.showNetworkError(e)
                    binding.locationSearchCpb.visibility = View.GONE
                }
            }
        }
    }

    /*
     * Dates are valid when both are set in order, or when neither is set
     */
    private fun validateDates(): Boolean {
        // Equal times pass: a start and end both at 18:00 on the same day are valid. A start with
        // no end fails.
        val currentStart = startDate
        val currentEnd = endDate
        return if (currentStart != null && currentEnd != null) {
            currentStart.timeInMillis <= currentEnd.timeInMillis
        } else {
            currentStart == null && currentEnd == null
        }
    }

    /**
     * Advances from the current step. Step 1 refuses an empty name, step 3 refuses badly ordered
     * dates, and step 4 saves instead of moving.
     */
    fun onNextClicked() {
        when (step) {
            // Does nothing while the trimmed name is empty.
            1 -> if (eventName.isNotEmpty()) {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.ONBOARDING_EVENT_TITLE,
                    if (eventName.isEmpty()) "empty" else "filled"
                )
                moveToStep(2)
            }
            2 -> {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.ONBOARDING_EVENT_DESCRIPTION,
                    if (eventDescription.isEmpty()) "empty" else "filled"
                )
                moveToStep(3)
            }
            3 -> {
                val currentStart = startDate
                val currentEnd = endDate
                // Logs which dates were set before the order check. For example, setting only a
                // start logs "start".
                val datesLabel = when {
                    currentStart != null && currentEnd != null -> "both"
                    currentStart != null -> "start"
                    currentEnd != null -> "end"
                    else -> "neither"
                }
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.ONBOARDING_EVENT_DATETIME,
                    datesLabel
                )
                // Valid dates move to the location step and immediately search with an empty term,
                // which lists the organization's venue history.
                if (validateDates()) {
                    moveToStep(4)
                    doSearch("")
                } else {
                    // Invalid dates stay on step 3 and show an information dialog. context is
                    // force-unwrapped here, so the fragment must be attached.
                    DialogUtils.showInformationDialog(
                        context!!,
                        R.drawable.ic_calendar_48dp,
                        R.string.create_event_date_valid_text,
                        0,
                        null
                    )
                }
            }
            4 -> {
                // VENUE logs "skipped". Any other type logs its lowercase name, so ONLINE logs
                // "online".
                val locationLabel = if (venueType == VenueType.VENUE) {
                    "skipped"
                } else {
                    venueType.toString().lowercase(Locale.US)
                }
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.ONBOARDING_EVENT_LOCATION,
                    locationLabel
                )
                saveEventAndContinue()
            }
        }
    }

    companion object {
        const val ORGANIZATION_ID = "organization_id"
        const val WITH_STRUCTURED_CONTENT = "with_structured_content"

        @JvmStatic
        fun screenBuilder(organizationId: String, withStructuredContent: Boolean): ScreenBuilder {
            // The two extras use the keys declared on the required organizationId and
            // withStructuredContent fields.
            return ScreenBuilder(CreateEventFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
                .putExtra(ORGANIZATION_ID, organizationId)
                .putExtra(WITH_STRUCTURED_CONTENT, withStructuredContent)
        }

        /**
         * Counts from now. Called at 10:15, it returns 19:00 forty days later. Seconds and
         * milliseconds keep their current values.
         */
        fun defaultStart(): Calendar {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 40)
            calendar.set(Calendar.HOUR_OF_DAY, 19)
            calendar.set(Calendar.MINUTE, 0)
            return calendar.clone() as Calendar
        }

        /**
         * Adds three hours to a fresh defaultStart, giving 22:00 on the same day.
         */
        fun defaultEnd(): Calendar {
            val start = defaultStart()
            start.add(Calendar.HOUR, 3)
            return start.clone() as Calendar
        }
    }

    /**
     * Opens the date picker on the current start, or on defaultStart when none is set.
     */
    fun onStartDateClicked() {
        val context = context ?: return

        DialogUtils.showPastLimitedDatePicker(
            context,
            startDate ?: defaultStart(),
            System.currentTimeMillis(),
            object : DialogUtils.CalendarChanged {
                override fun calendarChanged(calendar: Calendar) {
                    if (calendar == null) {
                        return
                    }

                    // The first time a start is picked, the time picker opens right after. Later
                    // picks only replace the date.
                    val firstTime = startDate == null
                    // A copy is stored, so later changes to the picker's calendar do not alter the
                    // field.
                    startDate = calendar.clone() as Calendar
                    // An end earlier than the new start is moved up to equal it.
                    validateEndDate()

                    if (firstTime) {
                        onStartTimeClicked()
                    }

                    refreshDatesUI()
                }
            })
    }

    fun onStartTimeClicked() {
        val context = context ?: return
        // With no start set, the picker opens on the default time, 19:00. Nothing is written
        // unless a time is set, so cancelling leaves startDate unchanged.
        val currentStart = startDate ?: defaultStart()

        TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minutes ->
                currentStart.set(Calendar.HOUR_OF_DAY, hourOfDay)
                currentStart.set(Calendar.MINUTE, minutes)

                startDate = currentStart.clone() as Calendar
                validateEndDate()

                refreshDatesUI()
            },
            currentStart.get(Calendar.HOUR_OF_DAY),
            currentStart.get(Calendar.MINUTE),
            Locale.getDefault().is24HrsFormat()
        ).show()
    }

    /**
     * Keeps the end at or after the start by moving the end to the start. It does nothing while
     * either date is unset and runs after start edits.
     */
    fun validateEndDate() {
        val currentEnd = endDate ?: return
        val currentStart = startDate ?: return

        if (currentEnd.before(currentStart)) {
            endDate = currentStart.clone() as Calendar
        }
    }

    fun onEndDateClicked() {
        val context = context ?: return
        val currentEnd = endDate ?: defaultEnd()

        DialogUtils.showPastLimitedDatePicker(
            context,
            currentEnd,
            System.currentTimeMillis(),
            object : DialogUtils.CalendarChanged {
                override fun calendarChanged(calendar: Calendar) {
                    if (calendar == null) {
                        return
                    }

                    // Mirrors the start flow: the first end pick opens the end time picker.
                    val firstTime = endDate == null
                    endDate = calendar.clone() as Calendar
                    // A start later than the new end is moved back to equal it.
                    validateStartDate()

                    if (firstTime) {
                        onEndTimeClicked()
                    }

                    refreshDatesUI()
                }
            })
    }

    fun onEndTimeClicked() {
        val context = context ?: return
        val currentEnd = endDate ?: defaultEnd()

        TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minutes ->
                currentEnd.set(Calendar.HOUR_OF_DAY, hourOfDay)
                currentEnd.set(Calendar.MINUTE, minutes)

                endDate = currentEnd.clone() as Calendar
                validateStartDate()

                refreshDatesUI()
            },
            currentEnd.get(Calendar.HOUR_OF_DAY),
            currentEnd.get(Calendar.MINUTE),
            Locale.getDefault().is24HrsFormat()
        ).show()
    }

    /**
     * Counterpart of validateEndDate, run after end edits. The start is moved back to the end, so
     * the value just picked is the one kept.
     */
    fun validateStartDate() {
        val currentEnd = endDate ?: return
        val currentStart = startDate ?: return

        if (currentEnd.before(currentStart)) {
            startDate = currentEnd.clone() as Calendar
        }
    }

    /*
     * Location type
     */
    fun onLocationTypeSelectorClick() {
        // Shows a popup anchored on the location type text. The TBA item appears only when
        // withStructuredContent is true.
        getBinding()?.let { binding ->
            val popupMenu = PopupMenu(
                requireContext(),
                binding.locationTypeText,
                0,
                R.attr.popupMenuStyle,
                0
            )
            MenuInflater(context).inflate(
                R.menu.event_create_event_fragment_menu,
                popupMenu.menu
            )
            popupMenu.menu.findItem(R.id.menu_item_location_tba).isVisible = withStructuredContent
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_location_online -> {
                        venueType = VenueType.ONLINE
                        // ONLINE and TBA drop any chosen venue, while choosing VENUE keeps it.
                        this.venue = null
                        refreshVenueUI()
                        return@setOnMenuItemClickListener true
                    }
                    R.id.menu_item_location_tba -> {
                        venueType = VenueType.TBA
                        this.venue = null
                        refreshVenueUI()
                        return@setOnMenuItemClickListener true
                    }
                    R.id.menu_item_location_venue -> {
                        venueType = VenueType.VENUE
                        refreshVenueUI()
                        return@setOnMenuItemClickListener true
                    }
                    else -> {
                    }
                }
                // Items not matched above are not consumed.
                false
            }
            popupMenu.show()
        }
    }

    /**
     * ONLINE gets the screen icon and every other type the map pin. Search and results are shown
     * only for VENUE, and any type other than ONLINE or VENUE gets the TBA title.
     */
    fun refreshVenueUI() {
        getBinding()?.let { binding ->
            binding.venueIcon.setImageResource(
                if (venueType === VenueType.ONLINE) R.drawable.ic_screen_large_24dp else R.drawable.ic_map_pin_24dp
            )
            binding.locationTypeText.setText(
                when (venueType) {
                    VenueType.ONLINE -> R.string.my_events_edit_location_online_event_title
                    VenueType.VENUE -> R.string.my_events_edit_location_venue
                    else -> R.string.my_events_edit_location_tba_event_title
                }
            )
            binding.venueSearch.visibility = if (venueType == VenueType.VENUE) View.VISIBLE else View.GONE
            binding.locationStateLayout.visibility = if (venueType == VenueType.VENUE) View.VISIBLE else View.GONE
            binding.step4.animateLayoutChanges()
        }
    }

    /**
     * ---------------------------------------- LOCAL DATA TYPES ----------------------------------------
     */
    private enum class LocationRowType {
        /**
         * The enum order matters because getItemViewType and onCreateViewHolder both use these
         * ordinals as view types.
         */
        HEADER,
        SEARCH_RESULT,
        CREATE
    }

    /**
     * venue is null for header and create rows.
     */
    private data class LocationRow(val type: LocationRowType, val venue: Venue?)

    /**
     * ---------------------------------------- REST FUNCTIONS ----------------------------------------
     */
    /*
     * Save the event
     */
    internal
    /**
     * Receives the wizard values as arguments and runs createAndOpenEvent in a coroutine.
     * saveEventAndContinue does not keep the returned Job.
     */
    fun saveEvent(
        organizationId: String,
        name: String,
        description: String,
        startDate: Calendar,
        endDate: Calendar,
        venue: Venue?,
        structuredContent: Boolean,
        venueType: VenueType
    ): Job {
        return launch {
            createAndOpenEvent(venue, organizationId, name, description, startDate, endDate, venueType, structuredContent)
        }
    }
}

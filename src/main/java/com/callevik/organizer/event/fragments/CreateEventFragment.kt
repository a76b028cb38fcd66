/*
 * Runs a four-step wizard that creates an event: name, description, start and end dates, then
 * location. Only one step view is shown at a time. Wizard inputs live in instance-state properties
 * that text watchers, pickers and the location popup write into; render and moveToStep project the
 * current step onto the step views, the progress arc and the keyboard. The location step fills
 * LocationAdapter from venue history or search results. A chosen venue, a finished step four or a
 * venue returned from LocationFragment all end in saveEventAndContinue, which creates any new
 * venue, then the event, then optionally a page, and finally opens the loading screen, offering a
 * retry on connection errors.
 */
package com.callevik.organizer.event.fragments

import android.animation.Animator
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
import androidx.core.view.isVisible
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
import com.callevik.legacy.components.utilities.DebouncedTextWatcher
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState.VenueType
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventCreateEventFragmentBinding
import com.callevik.organizer.event.ui.fragments.LocationFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Multi-step wizard for creating a new event.
 */
class CreateEventFragment : CommonFragment<EventCreateEventFragmentBinding>() {

    /**
     * Starts as VENUE; the popup sets ONLINE or TBA and clears venue. It is passed to saveEvent,
     * where ONLINE becomes the online flag of createEvent.
     */
    @InstanceState
    var venueType: VenueType = VenueType.VENUE

    /**
     * Animates the arc progress between steps; it is cancelled in render and before each new
     * animation so two animators never write the bar at once.
     */
    var progressAnimator: ValueAnimator? = null

    /**
     * Keyed like the extra that screenBuilder puts. It is read in createBinding for the permission
     * check, so it has to be restored by then or the lateinit access throws.
     */
    @InstanceState(required = true, value = ORGANIZATION_ID)
    lateinit var organizationId: String

    /**
     * Shows the TBA menu item and makes saveEvent also set and publish a page for the new event.
     */
    @InstanceState(required = true, value = WITH_STRUCTURED_CONTENT)
    var withStructuredContent = false

    /**
     * Current wizard step, from 1 to 4; getStepView throws for any other value.
     */
    @InstanceState
    var step = 1

    /**
     * Trimmed copy of the name field, written back into the field when the binding is recreated;
     * step 1 will not advance while it is empty.
     */
    @InstanceState
    var eventName = ""

    @InstanceState
    var eventDescription = ""

    /**
     * Null means not chosen yet: the UI shows a placeholder, isDateValid only accepts it if
     * endDate is also null, and saving substitutes defaultStart.
     */
    @InstanceState
    var startDate: Calendar? = null

    @InstanceState
    var endDate: Calendar? = null

    @InstanceState
    var venue: Venue? = null

    /**
     * Not instance state. It holds the event after the first successful create, so a retry after a
     * later failure (such as the page call) reuses it instead of creating a second event.
     */
    private var createdEvent: Event? = null

    /**
     * Watchers are attached before the saved text is restored with setText, so restoring fires
     * them and re-syncs the trimmed fields, the FAB and the counter.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventCreateEventFragmentBinding {
        return EventCreateEventFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = LocationAdapter()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            eventName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // if the user has text, show the FAB so that they can press next with the Android next button
                    // otherwise, hide it because it's pointless
                    fab.isVisible = !s.isEmpty()
                    this@CreateEventFragment.eventName = s.trimNotNul()
                }
            })
            // The keyboard action on the name field behaves like the FAB; returning true marks the
            // action as handled.
            eventName.setOnEditorActionListener { _, _, _ ->
                onNextClicked()
                true
            }
            eventName.setText(this@CreateEventFragment.eventName)
            eventDescription.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    this@CreateEventFragment.eventDescription = s.trimNotNul()
                    // Counts down from 140 using the trimmed length, so 20 typed characters show
                    // 120 and trailing spaces are not counted.
                    eventDescriptionCount.text =
                            NumberUtils.formatNumber(140 - this@CreateEventFragment.eventDescription.length)
                }
            })
            eventDescription.setText(this@CreateEventFragment.eventDescription)
            eventStartDate.setOnClickListener { onStartDateClicked() }
            eventStartTime.setOnClickListener { onStartTimeClicked() }
            eventEndDate.setOnClickListener { onEndDateClicked() }
            eventEndTime.setOnClickListener { onEndTimeClicked() }
            locationTypeSelector.setOnClickListener { onLocationTypeSelectorClick() }
            fab.setOnClickListener { onNextClicked() }
            // Only users with USER_EDIT_VENUES get the search field and its listeners. Step 3
            // still calls doSearch with an empty term for everyone, which loads the venue history.
            if (OrganizerComponent.getComponent().permissionCacheService
                            .hasPermissionForOrganization(organizationId, PermissionName.USER_EDIT_VENUES)) {
                // Typing searches once the debounced watcher fires; the keyboard action searches
                // immediately with the current text.
                locationSearchEdittext.addTextChangedListener(DebouncedTextWatcher { s -> doSearch(s) })
                locationSearchEdittext.setOnEditorActionListener { v, _, _ ->
                    val s = v.text
                    doSearch(s.toString())
                    true
                }
                locationStateLayout.isVisible = false
                locationSearchEdittext.isVisible = true
            } else {
                // Hide it since the user cannot create a new venue
                locationSearchEdittext.isVisible = false
            }
            // The step may have been restored from state, so the keyboard is raised here only when
            // the name field is the visible step.
            if (step == 1) {
                KeyboardUtils.showKeyboardSoon(eventName)
            }
        }
    }

    /**
     * render restores the visible step without animation after recreation, then the keyboard and
     * FAB are matched to that step.
     */
    override fun onResume() {
        super.onResume()
        render()
        showAppropriateKeyboard()
    }

    /**
     * The view type is the ordinal of LocationRowType and is turned back into the enum in
     * onCreateViewHolder. Holders are plain, and child views are looked up on each bind.
     */
    private inner class LocationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        internal val rows = mutableListOf<LocationRow>()

        override fun getItemCount(): Int {
            return rows.size
        }

        override fun getItemViewType(position: Int): Int {
            return rows[position].type.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val type = LocationRowType.values()[viewType]
            val view = LayoutInflater.from(parent.context).inflate(when (type) {
                LocationRowType.HEADER -> R.layout.event_create_event_header_holder
                LocationRowType.SEARCH_RESULT -> R.layout.event_create_event_search_holder
                LocationRowType.CREATE -> R.layout.event_create_event_location_holder
            }, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * HEADER rows need no binding. Result rows show the venue and select it on tap. The create
         * row opens LocationFragment.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            when (row.type) {
                LocationRowType.HEADER -> {
                }
                LocationRowType.SEARCH_RESULT -> row.venue?.let { venue ->
                    val title: TextView = holder.itemView.findViewById(android.R.id.text1)
                    val address: TextView = holder.itemView.findViewById(android.R.id.text2)
                    val cpb: View = holder.itemView.findViewById(R.id.cpb)
                    // A venue with no name hides the title line, leaving only the address.
                    if (TextUtils.isEmpty(venue.name)) {
                        title.isVisible = false
                    } else {
                        title.text = venue.name
                        title.isVisible = true
                    }
                    address.text = venue.getDisplayAddress()
                    address.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.body_text))
                    cpb.isVisible = false
                    // Tapping a result selects it and saves straight away, without going through
                    // the FAB.
                    holder.itemView.setOnClickListener {
                        Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ONBOARDING_EVENT_LOCATION, "venue")
                        venueType = VenueType.VENUE
                        this@CreateEventFragment.venue = venue
                        saveEventAndContinue()
                    }
                }
                // Clears any chosen venue and opens LocationFragment for a new location; the venue
                // comes back through onCommonResultSuccess.
                LocationRowType.CREATE -> holder.itemView.setOnClickListener {
                    Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ONBOARDING_EVENT_LOCATION, "venue")
                    venueType = VenueType.VENUE
                    this@CreateEventFragment.venue = null
                    LocationFragment.screenBuilder(Event.newFakeLocationEvent(organizationId), true, false, false, analyticsCategory)
                            .open(activity)
                }
            }
        }

        /**
         * Null clears every row, header included, which searchLocation uses while loading. Any
         * list, even an empty one, gives a header, one row per venue and, with permission, a
         * create row. For example, two venues with permission give four rows.
         */
        fun setRows(venues: List<Venue>?) {
            rows.clear()
            venues?.let {
                rows.add(LocationRow(LocationRowType.HEADER, null))
                for (v in venues) {
                    rows.add(LocationRow(LocationRowType.SEARCH_RESULT, v))
                }
                if (OrganizerComponent.getComponent().permissionCacheService
                                .hasPermissionForOrganization(organizationId, PermissionName.USER_EDIT_VENUES)) {
                    rows.add(LocationRow(LocationRowType.CREATE, null))
                }
            }
            notifyDataSetChanged()
        }

    }

    private data class LocationRow(val type: LocationRowType, val venue: Venue?)
    private enum class LocationRowType {
        HEADER,
        SEARCH_RESULT,
        CREATE
    }

    /**
     * Each part is formatted from its Calendar; an unset date shows the edit_event_dates_day
     * string in the day and time slots and blanks elsewhere. Returns silently when detached or
     * unbound.
     */
    fun refreshDatesUI() {
        val context = context ?: return
        val binding = getBinding() ?: return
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

    /**
     * An Event result carries the venue picked or created in LocationFragment. That venue is saved
     * at once, and render runs for any result.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, o: Any?) {
        if (o is Event) {
            this.venue = o.venue
            this.venueType = VenueType.VENUE
            refreshVenueUI()
            saveEventAndContinue()
        }
        render()
    }

    /**
     * Reveals the results area with a 150 ms layout animation and hides the search title before
     * searching. An empty term loads the venue history instead of searching.
     */
    internal fun doSearch(searchTerm: String) {
        val binding = getBinding() ?: return
        binding.step4.animateLayoutChanges(150L)
        binding.locationStateLayout.isVisible = true
        binding.locationSearchTitle.isVisible = false
        searchLocation(searchTerm.trim(), organizationId)
    }

    /**
     * Jumps to the current step without animation. Progress is set directly to (step - 1) * 100,
     * so step 3 gives 200. Alpha and translation are reset because moveToStep may have left the
     * view mid-animation.
     */
    private fun render() {
        val binding = getBinding() ?: return
        progressAnimator?.cancel()
        // step 1 shows 0 percent progress towards step 2, etc.
        binding.arcProgressBar.progress = (step - 1) * 100

        binding.step1.isVisible = false
        binding.step2.isVisible = false
        binding.step3.isVisible = false
        binding.step4.isVisible = false

        getStepView(step, binding)?.run {
            isVisible = true
            alpha = 1f
            translationX = 0f
        }

        refreshVenueUI()
        refreshDatesUI()
    }

    /**
     * Slides the old step out and the new one in, both in the same direction. With a 500 px wide
     * view moving forward, width is 500 * 0.2 * -1 = -100: the old view slides 100 px left and
     * fades, and the new one starts 100 px to the right and slides to 0. Going back reverses the
     * signs.
     */
    private fun moveToStep(step: Int) {
        val binding = getBinding() ?: return
        val from = getStepView(this.step) ?: return
        val to = getStepView(step) ?: return
        val width = from.width * 0.2f * if (step > this.step) -1 else 1

        from.translationX = 0f
        from.animate().cancel()
        from.animate().translationX(width)
                .alpha(0f)
                .setInterpolator(AccelerateInterpolator())
                .setStartDelay(0)
                .setDuration(350L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // Hides the faded view once the slide ends, so it leaves the layout instead of
                    // staying transparent.
                    override fun onAnimationEnd(animation: Animator) {
                        from.isVisible = false
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                }).start()

        // The incoming view waits 200 ms, so it overlaps the last 150 ms of the 350 ms outgoing
        // animation.
        to.translationX = -width
        to.alpha = 0f
        to.animate().cancel()
        to.isVisible = true
        to.animate()
                .translationX(0f)
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .setStartDelay(200L)
                .setDuration(300L)
                .setListener(null)
                .start()

        // Assigned only after the old view has been looked up through this.step above, so it must
        // stay after those lookups.
        this.step = step
        progressAnimator?.cancel()
        // Animates from the bar's current value to the target, for example 100 to 200 when moving
        // from step 2 to step 3.
        progressAnimator = ValueAnimator.ofInt(binding.arcProgressBar.progress, (step - 1) * 100).apply {
            addUpdateListener { animation ->
                binding.arcProgressBar.progress = animation.animatedValue as Int
            }
            interpolator = DecelerateInterpolator()
            start()
        }

        showAppropriateKeyboard()
    }

    /**
     * On step 1 the FAB shows only when the name has text; the description is optional, so step 2
     * always shows it. Steps 3 and 4 have no text to type, so the keyboard is hidden.
     */
    private fun showAppropriateKeyboard() {
        val binding = getBinding() ?: return
        when (step) {
            1 -> {
                KeyboardUtils.showKeyboard(binding.eventName)
                binding.fab.isVisible = !binding.eventName.text.isNullOrEmpty()
            }
            2 -> {
                KeyboardUtils.showKeyboard(binding.eventDescription)
                binding.fab.isVisible = true
            }
            3, 4 -> {
                KeyboardUtils.hideKeyboard(requireActivity())
                binding.fab.isVisible = true
            }
            else -> Unit
        }
    }

    /**
     * Takes an optional binding so that render can pass the one it already holds. Returns null
     * when there is no binding and throws for any step outside 1 to 4.
     */
    private fun getStepView(step: Int, binding: EventCreateEventFragmentBinding? = null): View? {
        val currentBinding = binding ?: this.getBinding() ?: return null
        return when (step) {
            1 -> currentBinding.step1
            2 -> currentBinding.step2
            3 -> currentBinding.step3
            4 -> currentBinding.step4
            else -> throw AssertionError("can't transition to step $step")
        }
    }

    /**
     * An error state is dismissed first, then the wizard steps back, and only on step 1 does the
     * default back behaviour run.
     */
    override fun onBackPressed() {
        val binding = getBinding()
        if (binding != null && binding.state.state == IStateLayout.State.ERROR) {
            binding.state.showContentState()
        } else if (step > 1) {
            moveToStep(step - 1)
        } else {
            super.onBackPressed()
        }
    }

    override fun onUpPressed() {
        onBackPressed()
    }

    /**
     * Missing dates are filled with the defaults for this save only; the fields stay null.
     */
    private fun saveEventAndContinue() {
        val binding = getBinding() ?: return
        KeyboardUtils.hideKeyboard(requireActivity())
        binding.state.showSavingState()
        val startDate = this.startDate ?: defaultStart()
        val endDate = this.endDate ?: defaultEnd()
        saveEvent(
                organizationId = organizationId,
                name = eventName,
                description = eventDescription,
                startDate = startDate,
                endDate = endDate,
                venue = venue,
                structuredContent = withStructuredContent,
                venueType = venueType)
    }

    /**
     * Clears the rows and shows the spinner first. An empty term loads the organization's venue
     * history, otherwise the term is searched. The keyboard is hidden only when venues came back.
     * On a ConnectionException the list becomes a header plus the optional create row, and the
     * state layout shows the network error.
     */
    internal fun searchLocation(term: String, organizationId: String): Job {
        return launch {
            val binding = getBinding() ?: return@launch
            binding.locationSearchCpb.isVisible = true
            binding.locationStateLayout.showContentState()
            (binding.recyclerView.adapter as LocationAdapter).setRows(null)
            try {
                val venues = if (term.isEmpty()) {
                    getPagesSuspending(3) {
                        OrganizerComponent.getComponent().venueService.getVenuesHistory(organizationId, it)
                    }
                } else {
                    getPagesSuspending(3) {
                        OrganizerComponent.getComponent().venueService.searchVenues(term, it)
                    }
                }
                (binding.recyclerView.adapter as LocationAdapter).setRows(venues)
                binding.locationSearchCpb.isVisible = false
                binding.locationStateLayout.showContentState()
                if (venues.isNotEmpty()) {
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            } catch (cse: ConnectionException) {
                (binding.recyclerView.adapter as LocationAdapter).setRows(emptyList())
                binding.locationStateLayout.showNetworkError(cse)
                binding.locationSearchCpb.isVisible = false
            }
        }
    }

    /**
     * Valid when both dates are set and start is not after end (equal times pass), or when neither
     * is set. A single set date is invalid.
     */
    private val isDateValid: Boolean
        get() {
            return when {
                startDate != null && endDate != null -> startDate!!.timeInMillis <= endDate!!.timeInMillis
                startDate == null && endDate == null -> true
                else -> false
            }
        }

    /**
     * Step 1 does nothing while the name is empty. Step 3 logs which dates are set, then either
     * moves on and loads the venue history or shows the date dialog. Step 4 logs "skipped" for
     * VENUE, otherwise the lowercase type name such as "online", and then saves.
     */
    fun onNextClicked() {
        when (step) {
            1 -> if (eventName.isNotEmpty()) {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ONBOARDING_EVENT_TITLE, if (eventName.isEmpty()) "empty" else "filled")
                moveToStep(2)
            }
            2 -> {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ONBOARDING_EVENT_DESCRIPTION, if (eventDescription.isEmpty()) "empty" else "filled")
                moveToStep(3)
            }
            3 -> {
                val value = when {
                    startDate != null && endDate != null -> "both"
                    startDate != null -> "start"
                    endDate != null -> "end"
                    else -> "neither"
                }
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ONBOARDING_EVENT_DATETIME, value)
                if (isDateValid) {
                    moveToStep(4)
                    doSearch("")
                } else {
                    DialogUtils.showInformationDialog(requireContext(),
                            R.drawable.ic_calendar_48dp,
                            R.string.create_event_date_valid_text,
                            0,
                            null)
                }
            }
            4 -> {
                val value = if (venueType == VenueType.VENUE) "skipped" else venueType.toString().lowercase(Locale.US)
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.ONBOARDING_EVENT_LOCATION, value)
                saveEventAndContinue()
            }
            else -> Unit
        }
    }

    /**
     * The picker is seeded with the stored start or with defaultStart, and its minimum is the
     * current time. The chosen calendar is cloned before it is stored.
     */
    fun onStartDateClicked() {
        val context = context ?: return
        val startDate = startDate ?: defaultStart()
        val min = System.currentTimeMillis()
        DialogUtils.showPastLimitedDatePicker(
                context,
                startDate,
                min,
                object : DialogUtils.CalendarChanged {
                    override fun calendarChanged(calendar: Calendar) {
                        if (calendar == null) {
                            return
                        }
                        // Read before the assignment below, so that the time picker follows only
                        // when the start date is set for the first time.
                        val wasSet = this@CreateEventFragment.startDate != null
                        this@CreateEventFragment.startDate = calendar.clone() as Calendar
                        validateEndDate()
                        if (!wasSet) { // start time wasn't previously set
                            onStartTimeClicked()
                        }
                        refreshDatesUI()
                    }
                })
    }

    /**
     * When a start exists, its hour and minute are changed in place and then a clone is stored;
     * otherwise defaultStart is used as the base. The dialog uses 24-hour mode when the default
     * locale formats time that way.
     */
    fun onStartTimeClicked() {
        val context = context ?: return
        val currentStartDate = startDate ?: defaultStart()
        val timeSetListener =
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    currentStartDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    currentStartDate.set(Calendar.MINUTE, minute)
                    startDate = currentStartDate.clone() as Calendar
                    validateEndDate()
                    refreshDatesUI()
                }
        val hour = currentStartDate.get(Calendar.HOUR_OF_DAY)
        val minute = currentStartDate.get(Calendar.MINUTE)
        val locale = Locale.getDefault()
        val is24 = locale.is24HrsFormat()
        TimePickerDialog(context, timeSetListener, hour, minute, is24).show()
    }

    /**
     * Pulls the end forward to a copy of the start when it falls before it; for example, a start
     * of 20:00 and an end of 18:00 on the same day make the end 20:00. Does nothing unless both
     * dates are set.
     */
    fun validateEndDate() {
        val endDate = endDate ?: return
        val startDate = startDate ?: return
        if (endDate.before(startDate)) {
            this.endDate = startDate.clone() as Calendar
        }
    }

    /**
     * Mirrors onStartDateClicked for the end date, falling back to defaultEnd and adjusting the
     * start date instead of the end date.
     */
    fun onEndDateClicked() {
        val context = context ?: return
        val endDate = endDate ?: defaultEnd()
        val min = System.currentTimeMillis()
        DialogUtils.showPastLimitedDatePicker(
                context,
                endDate,
                min,
                object : DialogUtils.CalendarChanged {
                    override fun calendarChanged(calendar: Calendar) {
                        if (calendar == null) {
                            return
                        }
                        val wasSet = this@CreateEventFragment.endDate != null
                        this@CreateEventFragment.endDate = calendar.clone() as Calendar
                        validateStartDate()
                        if (!wasSet) { // end time wasn't previously set
                            onEndTimeClicked()
                        }
                        refreshDatesUI()
                    }
                })
    }

    /**
     * Mirrors onStartTimeClicked for the end date, with defaultEnd as the base when none is set.
     */
    fun onEndTimeClicked() {
        val context = context ?: return
        val currentEndDate = endDate ?: defaultEnd()
        val timeSetListener =
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    currentEndDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    currentEndDate.set(Calendar.MINUTE, minute)
                    endDate = currentEndDate.clone() as Calendar
                    validateStartDate()
                    refreshDatesUI()
                }
        val hour = currentEndDate.get(Calendar.HOUR_OF_DAY)
        val minute = currentEndDate.get(Calendar.MINUTE)
        val locale = Locale.getDefault()
        val is24 = locale.is24HrsFormat()
        TimePickerDialog(context, timeSetListener, hour, minute, is24).show()
    }

    /**
     * Pulls the start back to a copy of the end when the end is earlier; for example, an end of
     * 18:00 and a start of 20:00 make the start 18:00.
     */
    fun validateStartDate() {
        val endDate = endDate ?: return
        val startDate = startDate ?: return
        if (endDate.before(startDate)) {
            this.startDate = endDate.clone() as Calendar
        }
    }

    /**
     * The TBA item appears only with structured content. Online and TBA clear the chosen venue,
     * while choosing venue keeps it.
     */
    fun onLocationTypeSelectorClick() {
        val binding = getBinding() ?: return
        val popup = PopupMenu(requireContext(), binding.locationTypeText, 0, R.attr.popupMenuStyle, 0)
        val inflater = MenuInflater(context)
        inflater.inflate(R.menu.event_create_event_fragment_menu, popup.menu)
        popup.menu.findItem(R.id.menu_item_location_tba).isVisible = withStructuredContent
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_location_online -> {
                    venueType = VenueType.ONLINE
                    venue = null
                    refreshVenueUI()
                    true
                }
                R.id.menu_item_location_tba -> {
                    venueType = VenueType.TBA
                    venue = null
                    refreshVenueUI()
                    true
                }
                R.id.menu_item_location_venue -> {
                    venueType = VenueType.VENUE
                    refreshVenueUI()
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * ONLINE gets the screen icon and every other type gets the pin. The search area and results
     * are shown only for VENUE.
     */
    fun refreshVenueUI() {
        val binding = getBinding() ?: return
        binding.venueIcon.setImageResource(
                if (venueType == VenueType.ONLINE) R.drawable.ic_screen_large_24dp else R.drawable.ic_map_pin_24dp)
        binding.locationTypeText.setText(when (venueType) {
            VenueType.ONLINE -> R.string.my_events_edit_location_online_event_title
            VenueType.VENUE -> R.string.my_events_edit_location_venue
            else -> R.string.my_events_edit_location_tba_event_title
        })
        binding.venueSearch.isVisible = venueType == VenueType.VENUE
        binding.locationStateLayout.isVisible = venueType == VenueType.VENUE
        binding.step4.animateLayoutChanges()
    }

    /**
     * Creates a venue that has no id yet, then the event, then, with structured content, sets and
     * publishes its page, and finally opens LoadingEventFragment as the main view. On a
     * ConnectionException the state offers a retry through saveEventAndContinue.
     */
    internal fun saveEvent(
            organizationId: String,
            name: String,
            description: String,
            startDate: Calendar,
            endDate: Calendar,
            venue: Venue?,
            structuredContent: Boolean,
            venueType: VenueType): Job {
        return launch {
            try {
                val actualVenue = if (venue != null && venue.id == null) {
                    val venueCall = OrganizerComponent.getComponent().venueService.createVenue(organizationId, venue)
                            ?: throw RuntimeException("SimpleCall<Venue> is null. Did you mock it properly? ")
                    // The created venue replaces the field, so a retry passes a venue with an id
                    // and skips creating it again.
                    suspendingNetworkCall { venueCall.execute() }.also { this@CreateEventFragment.venue = it }
                } else {
                    venue
                }
                val eventCall = OrganizerComponent.getComponent().eventService.createEvent(
                        organizationId,
                        name,
                        description,
                        startDate,
                        endDate,
                        actualVenue,
                        venueType == VenueType.ONLINE)
                        ?: throw RuntimeException("SimpleCall<Event> is null. Did you mock it properly? ")
                // The call is always built, but it is executed only when no event was created yet.
                val event = createdEvent ?: suspendingNetworkCall { eventCall.execute() }.also { createdEvent = it }
                if (structuredContent) {
                    val structuredContentService = OrganizerComponent.getComponent().structuredContentService
                    val pageCall = structuredContentService.setAndPublishPage(structuredContentService.getPage(event))
                            ?: throw RuntimeException("SimpleCall<Page> is null. Did you mock it properly? ")
                    suspendingNetworkCall { pageCall.execute() }
                }
                LoadingEventFragment
                        .screenBuilder(event, null)
                        .openAsMainView(activity)
            } catch (cse: ConnectionException) {
                getBinding()?.state?.showNetworkError(cse) { saveEventAndContinue() }
            }
        }
    }

    companion object {

        const val ORGANIZATION_ID = "organization_id"
        const val WITH_STRUCTURED_CONTENT = "with_structured_content"

        /**
         * The extra keys match the InstanceState keys of organizationId and withStructuredContent,
         * which is how the arguments reach those fields.
         */
        @JvmStatic
        fun screenBuilder(organizationId: String, withStructuredContent: Boolean): ScreenBuilder {
            return ScreenBuilder(CreateEventFragment::class.java)
                    .setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
                    .putExtra(ORGANIZATION_ID, organizationId)
                    .putExtra(WITH_STRUCTURED_CONTENT, withStructuredContent)
        }

        /**
         * Forty days from now at 19:00; seconds and milliseconds keep their current values.
         */
        fun defaultStart(): Calendar {
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_MONTH, 40)
            startDate[Calendar.HOUR_OF_DAY] = 19
            startDate[Calendar.MINUTE] = 0
            return startDate.clone() as Calendar
        }

        /**
         * defaultStart plus three hours, for example 19:00 becomes 22:00 on the same day.
         */
        fun defaultEnd(): Calendar {
            val endDate = defaultStart()
            endDate.add(Calendar.HOUR_OF_DAY, 3)
            return endDate.clone() as Calendar
        }
    }

}

/*
 * Shows an event's start and end date and time in four tappable fields, with an overflow menu,
 * inside the event-editing screen. A tap on a field logs an analytics action and opens a date or
 * time picker seeded with the current value. The picked value is written back into the shared
 * newEventDetail, the fields are redrawn with displayEditedObject, and then the owning fragment's
 * checkForChanges is called. Menu items open the timezone or display-options screens for a result,
 * or show a dialog for repeating events. updateValidationErrors colours fields after validation;
 * displayEditedObject resets them and fills in text.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.utilities.formatDate
import com.callevik.legacy.common.utilities.formatTime
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventEditDatesHolderBinding
import com.callevik.organizer.event.ui.fragments.DateDisplaySettingsFragment
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.TimezoneFragment
import com.callevik.organizer.event.ui.views.EventEditGroup
import com.callevik.shared.database.TimeZoneDao
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Date

class EditDatesHolder(
    val binding: EventEditDatesHolderBinding
) : EditEventHolder(binding.root), PopupMenu.OnMenuItemClickListener {

    /**
     * Listeners are set once per holder, but each handler reads fragment and newEventDetail only
     * when tapped, so it acts on whatever detail is bound at that moment.
     */
    init {
        binding.eventEditDatetime.setOnBottomMenuItemClickListener(this)
        // Opening the menu only logs an analytics event, and fragment?.run skips even that while
        // no fragment is attached.
        binding.eventEditDatetime.onBottomMenuShowListener = object : EventEditGroup.EventEditGroupOnMenuShowListener {
            override fun onMenuShow() {
                fragment?.run {
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.TAP_DATE_TIME_OVERFLOW
                    )
                }
            }
        }

        binding.eventEditStartDate.setOnClickListener { startDateClick() }
        binding.eventEditStartTime.setOnClickListener { startTimeClick() }
        binding.eventEditEndDate.setOnClickListener { endDateClick() }
        binding.eventEditEndTime.setOnClickListener { endTimeClick() }
    }

    /**
     * Returns false when no fragment or detail is bound. Ids not listed here go to the fragment's
     * onOptionsItemSelected, and its result is returned. Handled ids return true.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val frag = fragment ?: return false
        val eventDetail = newEventDetail ?: return false

        when (item.itemId) {
            R.id.menu_item_timezone -> {
                Analytics.logAnalyticsEvent(
                    frag.activity,
                    frag.analyticsCategory, AnalyticsAction.TAP_TIMEZONE
                )
                // Looks up the zone entry by the start's timezone id and passes it as the
                // "current" extra. The choice comes back to the activity under
                // RequestCode.EDIT_TIMEZONE.
                val current = TimeZoneDao.get().getTimeZoneById(eventDetail.start.timeZone.id)
                ScreenBuilder(TimezoneFragment::class.java)
                    .putExtra("current", current)
                    .openForResult(frag.activity, RequestCode.EDIT_TIMEZONE)
            }
            R.id.menu_item_datetime_repeating_event -> {
                // Unlike the other branches, this one logs with itemView.context, and the dialog
                // is shown only when the fragment has an activity.
                Analytics.logAnalyticsEvent(
                    itemView.context,
                    frag.analyticsCategory,
                    AnalyticsAction.TAP_REPEATING_EVENT
                )
                frag.activity?.let {
                    DialogUtils.showInformationDialog(
                        it,
                        R.drawable.ic_calendar_repeat_48dp,
                        R.string.my_events_edit_datetime_set_repeating_event_unsupported_dialog_msg,
                        0, null
                    )
                }
            }
            R.id.menu_item_datetime_visibility -> {
                Analytics.logAnalyticsEvent(
                    frag.activity,
                    frag.analyticsCategory, AnalyticsAction.TAP_DATE_TIME_DISPLAY_OPTIONS
                )
                DateDisplaySettingsFragment.screenBuilder(eventDetail)
                    .openForResult(frag.activity, RequestCode.EVENT_EDIT_OVERLAY)
            }
            else -> return frag.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A null or empty list returns without resetting colours. Earlier error styling then stays
     * until displayEditedObject redraws. START_AFTER_END takes precedence, so only one branch ever
     * runs.
     */
    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        if (validationErrors.isNullOrEmpty()) return

        when {
            validationErrors.contains(EditEventFragment.ValidationError.START_AFTER_END) -> {
                showErrorText(binding.eventEditEndDate)
                showErrorText(binding.eventEditEndTime)
            }
            validationErrors.contains(EditEventFragment.ValidationError.INVALID_DATE) -> {
                val eventDetail = newEventDetail
                // Example: start tomorrow, end yesterday flags only the end fields. Start and end
                // both in the future flags all four. Start already past, or no detail bound, flags
                // only the start. Each check compares against a fresh Date(), i.e. the current
                // moment.
                if (eventDetail != null && !eventDetail.start.time.before(Date())) {
                    // Start is not in the past: flag the end, and the start too if the end isn't past either
                    if (!eventDetail.end.time.before(Date())) {
                        showErrorText(binding.eventEditStartDate)
                        showErrorText(binding.eventEditStartTime)
                    }
                    showErrorText(binding.eventEditEndDate)
                    showErrorText(binding.eventEditEndTime)
                } else {
                    showErrorText(binding.eventEditStartDate)
                    showErrorText(binding.eventEditStartTime)
                }
            }
            else -> {
                // Reached when the list holds errors but neither date error, so the date fields
                // are cleared of error styling.
                binding.apply {
                    showNormalText(eventEditStartDate)
                    showNormalText(eventEditStartTime)
                    showNormalText(eventEditEndDate)
                    showNormalText(eventEditEndTime)
                }
            }
        }
    }

    /**
     * Does nothing if the detail, start or end is null. Error styling is reset before the text is
     * written, so every redraw clears validation colours until updateValidationErrors runs again.
     */
    override fun displayEditedObject() {
        val eventDetail = newEventDetail ?: return
        val start = eventDetail.start ?: return
        val end = eventDetail.end ?: return

        binding.apply {
            showNormalText(eventEditStartDate)
            showNormalText(eventEditStartTime)
            showNormalText(eventEditEndDate)
            showNormalText(eventEditEndTime)

            eventEditStartDate.text = start.formatDate(true)
            eventEditStartTime.text = start.formatTime()
            eventEditEndDate.text = end.formatDate(true)
            eventEditEndTime.text = end.formatTime()
        }

        // Runs after the text is filled in. It only ever switches the indicator to complete, never
        // back.
        refreshProgressIndicator()
    }

    private fun startDateClick() {
        val frag = fragment ?: return
        val eventDetail = newEventDetail ?: return

        Analytics.logAnalyticsEvent(
            frag.activity,
            frag.analyticsCategory,
            AnalyticsAction.TAP_EVENT_START_DATE
        )

        // Start edits from both pickers go through moveStartDate, while the end pickers assign the
        // calendar directly to end.
        DialogUtils.showDatePicker(itemView.context, eventDetail.start) { calendar ->
            eventDetail.moveStartDate(calendar)
            // The redraw comes before checkForChanges, so the fragment compares against a detail
            // whose fields already show the new value.
            displayEditedObject()
            frag.checkForChanges()
        }
    }

    private fun startTimeClick() {
        val frag = fragment ?: return
        val eventDetail = newEventDetail ?: return

        Analytics.logAnalyticsEvent(
            frag.activity,
            frag.analyticsCategory,
            AnalyticsAction.TAP_EVENT_START_TIME
        )

        DialogUtils.showTimePicker(itemView.context, eventDetail.start) { calendar ->
            eventDetail.moveStartDate(calendar)
            displayEditedObject()
            frag.checkForChanges()
        }
    }

    private fun endDateClick() {
        val frag = fragment ?: return
        val eventDetail = newEventDetail ?: return

        Analytics.logAnalyticsEvent(
            frag.activity,
            frag.analyticsCategory,
            AnalyticsAction.TAP_EVENT_END_DATE
        )

        DialogUtils.showDatePicker(itemView.context, eventDetail.end) { calendar ->
            eventDetail.end = calendar
            displayEditedObject()
            frag.checkForChanges()
        }
    }

    private fun endTimeClick() {
        val frag = fragment ?: return
        val eventDetail = newEventDetail ?: return

        Analytics.logAnalyticsEvent(
            frag.activity,
            frag.analyticsCategory,
            AnalyticsAction.TAP_EVENT_END_TIME
        )

        DialogUtils.showTimePicker(itemView.context, eventDetail.end) { calendar ->
            eventDetail.end = calendar
            displayEditedObject()
            frag.checkForChanges()
        }
    }

    /**
     * Needs an attached fragment with a non-null editedObject.
     */
    private fun refreshProgressIndicator() {
        val frag = fragment ?: return
        val event = frag.editedObject ?: return
        // The indicator is marked complete only when the edited object is structured content and a
        // detail is bound. Otherwise it is left as it is.
        if (!event.isStructuredContent || newEventDetail == null) return
        binding.eventEditDatetime.showProgressComplete()
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the view is not added to parent here. Whoever owns
         * the holder attaches it.
         */
        fun newInstance(parent: ViewGroup): EditDatesHolder =
            EditDatesHolder(
                EventEditDatesHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}

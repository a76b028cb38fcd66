/*
 * Binds the start and end date and time fields of the event being edited, using the fragment and
 * newEventDetail properties inherited from EditEventHolder. Each tap opens a date or time picker
 * seeded with the event's current Calendar. The picker callback writes the chosen value back into
 * that same Event, redraws the four fields, then calls fragment.checkForChanges(). An overflow
 * menu on the date-time block handles repeating events, display options and timezone, and passes
 * any other item to the fragment. updateValidationErrors colours the fields from the fragment's
 * validation result, and displayEditedObject resets them to normal on every redraw.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.utilities.formatDate
import com.callevik.legacy.common.utilities.formatTime
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventEditDatesHolderBinding
import com.callevik.organizer.event.ui.fragments.DateDisplaySettingsFragment
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.fragments.TimezoneFragment
import com.callevik.shared.database.TimeZoneDao
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Calendar
import java.util.Date

class EditDatesHolder(val binding: EventEditDatesHolderBinding) :
    EditEventHolder(binding.root), PopupMenu.OnMenuItemClickListener {

    /**
     * Listeners are wired once at construction, so every later tap goes through the handlers
     * below.
     */
    init {
        binding.eventEditDatetime.setOnBottomMenuItemClickListener(this)
        // Showing the overflow menu is only logged when a fragment is attached; otherwise nothing
        // happens.
        binding.eventEditDatetime.setOnBottomMenuShowListener {
            fragment?.also {
                Analytics.logAnalyticsEvent(
                    it.activity,
                    it.analyticsCategory,
                    AnalyticsAction.TAP_DATE_TIME_OVERFLOW
                )
            }
        }
        binding.eventEditStartDate.setOnClickListener { startDateClick() }
        binding.eventEditStartTime.setOnClickListener { startTimeClick() }
        binding.eventEditEndDate.setOnClickListener { endDateClick() }
        binding.eventEditEndTime.setOnClickListener { endTimeClick() }
    }

    /**
     * Returns false, leaving the click unconsumed, when the fragment or event is missing. The
     * three ids handled here return true, and any other id goes to the fragment.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Copying the inherited properties into local vals lets the compiler smart-cast them after
        // the null check below.
        val fragment: EditEventFragment? = fragment
        val newEventDetail: Event? = newEventDetail

        if (fragment == null || newEventDetail == null) {
            return false
        }

        when (item.itemId) {
            R.id.menu_item_datetime_repeating_event -> {
                Analytics.logAnalyticsEvent(
                    itemView.context,
                    fragment.analyticsCategory,
                    AnalyticsAction.TAP_REPEATING_EVENT
                )
                // Show a dialog explaining that repeating events are unsupported.
                val activity = fragment.activity
                // The repeating-event item returns true even when no activity is available and no
                // dialog is shown.
                if (activity != null) {
                    DialogUtils.showInformationDialog(
                        activity,
                        R.drawable.ic_calendar_repeat_48dp,
                        R.string.my_events_edit_datetime_set_repeating_event_unsupported_dialog_msg,
                        0,
                        null
                    )
                }
                return true
            }

            R.id.menu_item_datetime_visibility -> {
                Analytics.logAnalyticsEvent(
                    fragment.activity,
                    fragment.analyticsCategory,
                    AnalyticsAction.TAP_DATE_TIME_DISPLAY_OPTIONS
                )
                // The display-settings screen reports back under RequestCode.EVENT_EDIT_OVERLAY,
                // so whatever receives the result must use that code.
                DateDisplaySettingsFragment.screenBuilder(newEventDetail)
                    .openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
                return true
            }

            R.id.menu_item_timezone -> {
                Analytics.logAnalyticsEvent(
                    fragment.activity,
                    fragment.analyticsCategory,
                    AnalyticsAction.TAP_TIMEZONE
                )
                // Only the start Calendar's time zone id is looked up and passed to the timezone
                // screen as the "current" extra.
                val timeZoneInfo =
                    TimeZoneDao.get().getTimeZoneById(newEventDetail.start.timeZone.id)
                ScreenBuilder(TimezoneFragment::class.java)
                    .putExtra("current", timeZoneInfo)
                    .openForResult(fragment.activity, RequestCode.EDIT_TIMEZONE)
                return true
            }
        }

        // Items not matched above, such as ones the fragment added itself, are resolved by the
        // fragment's own options handling.
        return fragment.onOptionsItemSelected(item)
    }

    /**
     * A null or empty list changes nothing, so fields keep whatever styling they had.
     */
    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        if (validationErrors != null && validationErrors.isNotEmpty()) {
            when {

                // START_AFTER_END wins when both errors are present, and only the end fields are
                // flagged for it.
                validationErrors.contains(EditEventFragment.ValidationError.START_AFTER_END) -> {
                    showErrorText(binding.eventEditEndDate)
                    showErrorText(binding.eventEditEndTime)
                }

                // Worked cases: a start before now flags only the start fields and returns. A
                // start tomorrow with an end yesterday flags only the end fields. A start tomorrow
                // with an end next week flags all four.
                validationErrors.contains(EditEventFragment.ValidationError.INVALID_DATE) -> {
                    val startDateIsInvalid =
                        newEventDetail == null || newEventDetail?.start!!.time.before(Date())
                    if (startDateIsInvalid) {
                        showErrorText(binding.eventEditStartDate)
                        showErrorText(binding.eventEditStartTime)
                        return
                    }

                    val endDateIsInvalid =
                        newEventDetail == null || newEventDetail?.end!!.time.before(Date())
                    if (!endDateIsInvalid) {
                        // Neither date is in the past, so both are flagged
                        showErrorText(binding.eventEditStartDate)
                        showErrorText(binding.eventEditStartTime)
                    }

                    showErrorText(binding.eventEditEndDate)
                    showErrorText(binding.eventEditEndTime)
                }

                else -> {
                    // Any other error clears highlighting from all four fields.
                    showNormalText(binding.eventEditStartDate)
                    showNormalText(binding.eventEditStartTime)
                    showNormalText(binding.eventEditEndDate)
                    showNormalText(binding.eventEditEndTime)
                }
            }
        }
    }

    /**
     * Nothing is drawn when the event or either Calendar is null. Otherwise styling is reset
     * before the text is written, so any redraw, including one after a picker, clears error
     * colouring until updateValidationErrors runs again.
     */
    override fun displayEditedObject() {
        if (newEventDetail != null) {
            val eventStart: Calendar? = newEventDetail!!.start
            val eventEnd: Calendar? = newEventDetail!!.end

            if (eventStart != null && eventEnd != null) {
                showNormalText(binding.eventEditStartDate)
                showNormalText(binding.eventEditStartTime)
                showNormalText(binding.eventEditEndDate)
                showNormalText(binding.eventEditEndTime)

                binding.eventEditStartDate.setText(eventStart.formatDate(true))
                binding.eventEditStartTime.text = eventStart.formatTime()
                binding.eventEditEndDate.setText(eventEnd.formatDate(true))
                binding.eventEditEndTime.text = eventEnd.formatTime()

                // Runs only after a successful redraw, so the progress state follows the displayed
                // dates.
                refreshProgressIndicator()
            }
        }
    }

    /**
     * Start changes go through Event.moveStartDate, while end changes assign end directly.
     */
    private fun startDateClick() {
        val fragment: EditEventFragment? = fragment
        val newEventDetail: Event? = newEventDetail

        if (fragment != null && newEventDetail != null) {
            Analytics.logAnalyticsEvent(
                fragment.activity, fragment.analyticsCategory,
                AnalyticsAction.TAP_EVENT_START_DATE
            )
            DialogUtils.showDatePicker(
                itemView.context,
                newEventDetail.start
            ) { newCalendar ->
                newEventDetail.moveStartDate(newCalendar)
                displayEditedObject()
                fragment.checkForChanges()
            }
        }
    }

    private fun startTimeClick() {
        val fragment = fragment
        val newEventDetail: Event? = newEventDetail

        if (fragment != null && newEventDetail != null) {
            Analytics.logAnalyticsEvent(
                fragment.activity, fragment.analyticsCategory,
                AnalyticsAction.TAP_EVENT_START_TIME
            )
            // The time picker is seeded with the start Calendar, and its result also goes through
            // moveStartDate, the same as a date change.
            DialogUtils.showTimePicker(
                itemView.context,
                newEventDetail.start
            ) { newCalendar ->
                newEventDetail.moveStartDate(newCalendar)
                displayEditedObject()
                fragment.checkForChanges()
            }
        }
    }

    private fun endDateClick() {
        val fragment: EditEventFragment? = fragment
        val newEventDetail: Event? = newEventDetail

        if (fragment != null && newEventDetail != null) {
            Analytics.logAnalyticsEvent(
                fragment.activity, fragment.analyticsCategory,
                AnalyticsAction.TAP_EVENT_END_DATE
            )
            // The picked Calendar replaces end outright, and nothing here compares it with start.
            // Any ordering problem is only reported through updateValidationErrors.
            DialogUtils.showDatePicker(itemView.context, newEventDetail.end) { newCalendar ->
                newEventDetail.end = newCalendar
                displayEditedObject()
                fragment.checkForChanges()
            }
        }
    }

    private fun endTimeClick() {
        val fragment: EditEventFragment? = fragment
        val newEventDetail: Event? = newEventDetail

        if (fragment != null && newEventDetail != null) {
            Analytics.logAnalyticsEvent(
                fragment.activity, fragment.analyticsCategory,
                AnalyticsAction.TAP_EVENT_END_TIME
            )
            // The time picker result replaces end in the same way as the end date picker.
            DialogUtils.showTimePicker(itemView.context, newEventDetail.end) { newCalendar ->
                newEventDetail.end = newCalendar
                displayEditedObject()
                fragment.checkForChanges()
            }
        }
    }

    /**
     * Shows completion only for an event whose fragment's editedObject has isStructuredContent set
     * to true. Nothing here ever hides the indicator again.
     */
    private fun refreshProgressIndicator() {
        val fragment: EditEventFragment? = fragment
        val shouldRefresh: Boolean =
            fragment != null && fragment.editedObject?.isStructuredContent == true
        val newEventDetail: Event? = newEventDetail
        if (shouldRefresh && newEventDetail != null) {
            binding.eventEditDatetime.showProgressComplete()
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent; parent only supplies layout parameters, and the
         * caller is responsible for adding the view.
         */
        fun newInstance(parent: ViewGroup): EditDatesHolder {
            val binding = EventEditDatesHolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return EditDatesHolder(binding)
        }
    }
}

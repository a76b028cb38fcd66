/*
 * A modal screen that toggles one display setting of an event, showRemaining. The checkbox starts
 * from the event's current value. Each click logs the choice and writes it straight into the event
 * object. Done returns that same event as the result, while cancel and back leave without a
 * result.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.databinding.EventShowRemainingFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

/**
 * The one key used both by screenBuilder's putExtra and by the InstanceState annotation on event.
 */
private const val EVENT_DETAIL = "event_detail"

@ModalFragment
class ShowRemainingFragment : CommonFragment<EventShowRemainingFragmentBinding>() {

    /**
     * Marked required, because createBinding reads it immediately.
     */
    @InstanceState(required = true, value = EVENT_DETAIL)
    lateinit var event: Event

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventShowRemainingFragmentBinding {
        val binding = EventShowRemainingFragmentBinding.inflate(inflater, container, false)
        binding.showRemainingCheckbox.isChecked = event.displaySettings.showRemaining

        binding.showRemainingCheckbox.setOnClickListener {
            // By the time a CheckBox click listener runs, isChecked already holds the new state,
            // so "yes" means it was just turned on.
            Analytics.logAnalyticsEvent(activity,
                    AnalyticsCategory.EDIT_EVENT,
                    AnalyticsAction.EDIT_SHOW_REMAINING_TICKETS,
                    if (binding.showRemainingCheckbox.isChecked) "yes" else "no")

            // The event is changed in place on each click rather than only when Done is pressed.
            event.displaySettings.showRemaining = binding.showRemainingCheckbox.isChecked
        }
        binding.buttons.done.setOnClickListener { onDoneClicked() }
        binding.buttons.cancel.setOnClickListener { onCancelClicked() }
        return binding
    }

    internal fun onDoneClicked() {
        // Returns the event, including any showRemaining change made by the checkbox.
        goBackWithResult(event)
    }

    internal fun onCancelClicked() {
        goBack()
    }

    override fun onBackPressed() {
        goBack()
    }

    companion object {
        /**
         * Packs the event under EVENT_DETAIL, which becomes the required event field.
         */
        fun screenBuilder(event: Event): ScreenBuilder {
            return ScreenBuilder(ShowRemainingFragment::class.java)
                    .putExtra(EVENT_DETAIL, event)
        }
    }
}

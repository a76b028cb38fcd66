/*
 * Lets the user toggle whether an event shows its remaining tickets, editing the Event that
 * arrives through screenBuilder's extras. Each checkbox click logs an analytics action and writes
 * the new value straight into event.displaySettings. Done returns the edited event as the screen's
 * result, while Cancel and the back button leave through goBack with no result.
 */
package com.callevik.organizer.event.fragments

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
 * Key shared by the required instance-state field and screenBuilder's putExtra, so both sides must
 * use this same constant.
 */
private const val EVENT_DETAIL = "event_detail"

@ModalFragment
class ShowRemainingFragment : CommonFragment<EventShowRemainingFragmentBinding>() {

    @InstanceState(required = true, value = EVENT_DETAIL)
    lateinit var event: Event

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventShowRemainingFragmentBinding {
        val binding = EventShowRemainingFragmentBinding.inflate(inflater, container, false)
        // The checkbox is seeded from the current setting, so the lateinit event must already be
        // injected before the binding is created or this line throws.
        binding.showRemainingCheckbox.isChecked = event.displaySettings.showRemaining

        binding.showRemainingCheckbox.setOnClickListener {
            // By the time the click listener runs the checkbox has already toggled, so isChecked
            // holds the new state: turning it on logs "yes" and turning it off logs "no".
            val action = if (binding.showRemainingCheckbox.isChecked) "yes" else "no"
            Analytics.logAnalyticsEvent(
                activity,
                AnalyticsCategory.EDIT_EVENT,
                AnalyticsAction.EDIT_SHOW_REMAINING_TICKETS,
                action
            )
            event.displaySettings.showRemaining = binding.showRemainingCheckbox.isChecked
        }
        binding.buttons.done.setOnClickListener { onDoneClicked() }
        binding.buttons.cancel.setOnClickListener { onCancelClicked() }

        return binding
    }

    /**
     * Done hands back the same event object, carrying whatever value the checkbox last wrote into
     * it.
     */
    internal fun onDoneClicked() {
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
         * Puts the event under EVENT_DETAIL, which is where the required event field is read back
         * from.
         */
        fun screenBuilder(event: Event): ScreenBuilder {
            return ScreenBuilder(ShowRemainingFragment::class.java).putExtra(EVENT_DETAIL, event)
        }
    }
}

/*
 * A modal screen with two checkboxes that hide an event's start and end dates. The event comes
 * from the EVENT_DETAILS extra. Each checkbox shows the inverse of its display flag, and every
 * click writes both flags back into that same event object. Done returns the event as the result,
 * while Cancel and Back leave without one.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.databinding.EventDateDisplaySettingsFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

@ModalFragment
class DateDisplaySettingsFragment :
    CommonFragment<EventDateDisplaySettingsFragmentBinding>() {

    companion object {
        const val EVENT_DETAILS = "event_details"

        fun screenBuilder(event: Event): ScreenBuilder {
            return ScreenBuilder(DateDisplaySettingsFragment::class.java)
                .putExtra(EVENT_DETAILS, event)
        }
    }

    /**
     * createBinding reads this field, so it must already be filled from the EVENT_DETAILS extra; a
     * lateinit property that is read before it is set throws.
     */
    @InstanceState(required = true, value = EVENT_DETAILS)
    internal lateinit var event: Event

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventDateDisplaySettingsFragmentBinding {
        val binding = EventDateDisplaySettingsFragmentBinding.inflate(inflater, container, false)
        // The checkboxes invert the flags: when showStartDate is true, hideStart starts unchecked.
        binding.hideStart.isChecked = !event.displaySettings.showStartDate
        binding.hideEnd.isChecked = !event.displaySettings.showEndDate
        // Each toggle at once rewrites both flags from the current checkbox states, so
        // onDoneClicked does not need to read the views.
        binding.hideStart.setOnClickListener { update() }
        binding.hideEnd.setOnClickListener { update() }
        binding.buttons.done.setOnClickListener { onDoneClicked() }
        binding.buttons.cancel.setOnClickListener { onCancelClicked() }
        return binding
    }

    internal fun onDoneClicked() {
        goBackWithResult(event)
    }

    /**
     * No result is returned here, but any toggles already went through update() and changed the
     * event object this fragment holds.
     */
    internal fun onCancelClicked() {
        goBack()
    }

    override fun onBackPressed() {
        goBack()
    }

    internal fun update() {
        // If the view binding no longer exists, neither flag changes.
        val binding = getBinding() ?: return
        event.displaySettings.showStartDate = !binding.hideStart.isChecked
        event.displaySettings.showEndDate = !binding.hideEnd.isChecked
    }
}

/*
 * A modal screen for editing the event capacity. It shows the summed ticket-class quantity as hint
 * and info text, checks typed input against MAXIMUM_CAPACITY, and writes every change straight
 * into eventEditState. On each text change, updateDisplay sets or clears the field error, then
 * update stores the parsed number and the custom flag. Done returns the state only while no error
 * is shown. Cancel and back leave without a result, although update has already changed
 * eventEditState.
 */
package com.callevik.organizer.event.ui.fragments

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.event.EventEditState
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.EventCapacityFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import java.text.NumberFormat
import java.util.Locale

/**
 * Fragment for the capacity field.
 */
@ModalFragment
class CapacityFragment : CommonFragment<EventCapacityFragmentBinding>() {

    /**
     * Required instance state supplied by screenBuilder under EVENT_STATE; update edits its event
     * in place.
     */
    @InstanceState(value = EVENT_STATE, required = true) lateinit var eventEditState: EventEditState

    //region Lifecycle
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventCapacityFragmentBinding {
        val binding = EventCapacityFragmentBinding.inflate(inflater, container, false)

        val context = context!!

        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)
        val ticketClasses = organizerEvent?.ticketClasses

        // Sums the quantities of all ticket classes, so classes of 100 and 250 give 350; with no
        // current event or no classes the total stays 0.
        var ticketCapacity = 0
        ticketClasses?.forEach { ticketClass ->
            ticketCapacity += ticketClass.quantity
        }

        val numberFormatter = NumberFormat.getInstance(Locale.getDefault())

        binding.eventCapacity.infoText = getString(
                                              R.string.my_events_edit_capacity_total,
                                              numberFormatter.format(ticketCapacity.toLong()))
        binding.eventCapacity.hint = numberFormatter.format(ticketCapacity.toLong())

        if (eventEditState.event.capacityIsCustom) {
            binding.eventCapacity.setText(eventEditState.event.capacity.toString())
        } else {
            // keep text empty, and let hint show instead;
            // that way when we're showing info text about ticket capcity, there is no confusion.
            binding.eventCapacity.setText("")
        }

        // Log when the capacity field gains focus
        binding.eventCapacity.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.FOCUS_EVENT_CAPACITY_FIELD
                    )
                }
            }

        // Order matters: updateDisplay sets the error first, then update stores the value even
        // when it is over the limit, because update never checks MAXIMUM_CAPACITY itself.
        binding.eventCapacity.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateDisplay()

                update()
            }
        })

        binding.buttons.cancel.setOnClickListener { onCancelClicked() }

        binding.buttons.done.setOnClickListener { onDoneClicked() }

        return binding
    }

    internal fun onDoneClicked() {
        // Done is ignored while an error is shown, so an over-limit or unparsable value never
        // leaves with the result.
        if (getBinding()?.eventCapacity?.error.isNullOrEmpty()) {
            goBackWithResult(eventEditState)
        }
    }

    internal fun onCancelClicked() {
        goBack()
    }

    override fun onBackPressed() {
        goBack()
    }

    internal fun updateDisplay() {
        if (getBinding() == null) {
            return
        }

        // Empty text means "use ticket total", which is valid, so it clears any earlier error.
        if (getBinding()?.eventCapacity?.text.isNullOrEmpty()) {
            getBinding()?.eventCapacity?.error = null
            return
        }

        val errorMessage = getString(R.string.my_events_edit_capactiy_max_capacity_error,
                                     NumberFormat.getInstance(Locale.getDefault())
                                                 .format(MAXIMUM_CAPACITY.toLong()))

        val value: Int
        try {
            // Text too large for Int, such as 3000000000, throws here and gets the same
            // max-capacity message as an over-limit value.
            value = Integer.parseInt(getBinding()?.eventCapacity?.text?.toString() ?: "0")
        } catch (error: NumberFormatException) {
            getBinding()?.eventCapacity?.error = errorMessage
            return
        }

        // 75000001 shows the error, while 75000000 itself is accepted.
        if (value > MAXIMUM_CAPACITY) {
            getBinding()?.eventCapacity?.error = errorMessage
        } else {
            getBinding()?.eventCapacity?.error = null
        }
    }

    internal fun update() {
        if (getBinding() == null) {
            return
        }

        // An unparsable entry falls back to capacity 0 and not custom, the same state that empty
        // text produces.
        try {
            val value = getBinding()?.eventCapacity?.text?.toString() ?: ""
            if (TextUtils.isEmpty(value)) {
                eventEditState.event.capacity = 0
                eventEditState.event.capacityIsCustom = false
            } else {
                eventEditState.event.capacity = Integer.parseInt(value)
                eventEditState.event.capacityIsCustom = true
            }
        } catch (e: NumberFormatException) {
            eventEditState.event.capacity = 0
            eventEditState.event.capacityIsCustom = false
        }
    }

    companion object {
        const val EVENT_STATE = "event_state"
        public const val MAXIMUM_CAPACITY = 75000000

        /**
         * Packs the edit state and analytics category for opening this screen; the state goes
         * under EVENT_STATE, which eventEditState requires.
         */
        fun screenBuilder(editedObject: EventEditState,
                          analyticsCategory: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(CapacityFragment::class.java)
                .putExtra(EVENT_STATE, editedObject)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}

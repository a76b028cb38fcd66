/*
 * Lets the user set a custom event capacity on a modal screen and hands the edited EventEditState
 * back through goBackWithResult. createBinding adds up the ticket class quantities of the current
 * organizer event, shows the total as info text and hint, and fills the field from the state only
 * when the capacity is custom. Each text change runs updateDisplay, which sets or clears the field
 * error, and then update, which writes the parsed value into eventEditState.event. onDoneClicked
 * reads that error to decide whether to return, and cancel and back both call goBack without a
 * result.
 */
package com.callevik.organizer.event.fragments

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

@ModalFragment
class CapacityFragment : CommonFragment<EventCapacityFragmentBinding>() {

    companion object {
        const val EVENT_STATE = "event_state"
        /**
         * Upper bound that updateDisplay checks: 75,000,001 shows the error, while 75,000,000 is
         * accepted.
         */
        const val MAXIMUM_CAPACITY = 75_000_000

        fun screenBuilder(
            editedObject: EventEditState,
            analyticsCategory: AnalyticsCategory,
        ): ScreenBuilder {
            // The state goes in under EVENT_STATE, the same key the required @InstanceState field
            // is read from.
            return ScreenBuilder(CapacityFragment::class.java)
                .putExtra(EVENT_STATE, editedObject)
                .setAnalyticsCategory(analyticsCategory)
        }
    }

    /**
     * Required, so it is filled before createBinding reads capacityIsCustom from it.
     */
    @InstanceState(EVENT_STATE, required = true)
    lateinit var eventEditState: EventEditState

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventCapacityFragmentBinding {
        val layout = EventCapacityFragmentBinding.inflate(inflater, container, false)

        // context!! throws if the fragment is not attached, and a null current event or null
        // ticket classes leaves the total at 0.
        val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context!!)
        val ticketClasses = currentOrganizerEvent?.ticketClasses

        // Iterate over all the ticket classes and count the quantities.
        var totalTicketClassCapacity = 0
        if (ticketClasses != null) {
            for (tc in ticketClasses) {
                // Quantities of 1000 and 500 give 1500, which the default-locale formatter may
                // show with grouping, such as "1,500".
                totalTicketClassCapacity += tc.quantity
            }
        }

        val formatter = NumberFormat.getInstance(Locale.getDefault())
        layout.eventCapacity.infoText =
            getString(
                R.string.my_events_edit_capacity_total,
                formatter.format(totalTicketClassCapacity.toLong())
            )
        layout.eventCapacity.hint = formatter.format(totalTicketClassCapacity.toLong())

        // These setText calls run before the text watcher is added, so pre-filling does not
        // trigger update and does not mark the capacity custom.
        if (eventEditState.event.capacityIsCustom) {
            layout.eventCapacity.setText(eventEditState.event.capacity.toString())
        } else {
            layout.eventCapacity.setText("")
        }

        // Log if the user attempts to enter the event capacity.
        layout.eventCapacity.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    Analytics.logAnalyticsEvent(
                        activity, analyticsCategory, AnalyticsAction.FOCUS_EVENT_CAPACITY_FIELD
                    )
                }
            }
        // updateDisplay runs before update, so the error is already current when Done is tapped.
        layout.eventCapacity.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateDisplay()
                update()
            }
        })

        layout.buttons.cancel.setOnClickListener {
            onCancelClicked()
        }
        layout.buttons.done.setOnClickListener {
            onDoneClicked()
        }

        return layout
    }

    internal fun onDoneClicked() {
        // Ensure capacity is returned only when the given capacity is valid
        val errorText: CharSequence? = getBinding()?.eventCapacity?.error
        // While the field shows an error, Done does nothing and the screen stays open.
        if (errorText.isNullOrEmpty()) {
            goBackWithResult(eventEditState)
        }
    }

    internal fun onCancelClicked() {
        goBack()
    }

    public override fun onBackPressed() {
        goBack()
    }

    // Update error display to indicate non-valid capacity
    internal fun updateDisplay() {
        val binding = getBinding() ?: return
        val editText = binding.eventCapacity

        val capacityText = editText.text
        // An empty field is valid and clears any earlier error; update() treats empty as "no
        // custom capacity".
        if (capacityText.isNullOrEmpty()) {
            editText.error = null
            return
        }

        val maxCapacityError = getString(
            R.string.my_events_edit_capactiy_max_capacity_error,
            NumberFormat.getInstance(Locale.getDefault()).format(MAXIMUM_CAPACITY.toLong())
        )

        var capacity: Int
        try {
            // toInt throws for text that is not a whole number or lies outside Int range, such as
            // "3000000000", and those inputs get the same maximum-capacity message.
            capacity = binding.eventCapacity.text?.toString()?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            editText.error = maxCapacityError
            return
        }

        if (capacity > MAXIMUM_CAPACITY) {
            editText.error = maxCapacityError
        } else {
            editText.error = null
        }
    }

    internal fun update() {
        val binding = getBinding() ?: return

        try {
            val eventCapacity = binding.eventCapacity.text?.toString() ?: ""

            // An empty field stores capacity 0 with capacityIsCustom false, which createBinding
            // later shows as an empty field.
            if (TextUtils.isEmpty(eventCapacity)) {
                // User explicitly deleted capacity
                eventEditState.event.capacity = 0
                eventEditState.event.capacityIsCustom = false
            } else {
                // User explicitly set a capacity
                eventEditState.event.capacity = eventCapacity.toInt()
                eventEditState.event.capacityIsCustom = true
            }
        } catch (e: NumberFormatException) {
            eventEditState.event.capacity = 0
            eventEditState.event.capacityIsCustom = false
        }
    }
}

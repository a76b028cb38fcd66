/*
 * Creates or edits a discount code for the current organizer event on a modal screen. It uses one
 * DiscountCode object as its only model. onCreate makes sure that object exists. The inputs wired
 * in createBinding write each change straight into it, and updateUI draws the amount field and the
 * ticket summary back from it. onResume loads the event's non-donation ticket classes, and a new
 * code gets all of them by default. The ticket picker sends back a replacement object through
 * onCommonResultSuccess. save runs validate, then adds or updates the code depending on whether it
 * has an id. It either returns the saved code or maps server field errors onto the inputs.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.SellDiscountEditFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.math.BigDecimal
import java.text.NumberFormat
import kotlinx.coroutines.Job

@ModalFragment
class DiscountEditFragment : CommonFragment<SellDiscountEditFragmentBinding>() {
    /**
     * Stored under the same "DISCOUNT_CODE_KEY" key that screenBuilder uses for its extra. It
     * stays uninitialized until onCreate supplies a new code when none is present.
     */
    @InstanceState("DISCOUNT_CODE_KEY")
    lateinit var discountCode: DiscountCode

    /**
     * Stays null until fetchTickets runs, and while it is null updateUI leaves the ticket summary
     * untouched.
     */
    @InstanceState
    internal var ticketTypesList: List<TicketClass>? = null

    /**
     * Stays empty until createBinding reads the event currency, and updateUI uses it as the amount
     * prefix.
     */
    @InstanceState
    var currencySymbol = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // New coded discount for the current event when none was passed in
        if (!::discountCode.isInitialized) {
            val code = DiscountCode(DiscountCode.Type.CODED)
            // Needs an attached activity and a current organizer event whose event is non-null.
            code.eventId = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!).event!!.eventId
            discountCode = code
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SellDiscountEditFragmentBinding.inflate(inflater, container, false).apply {
            // Landscape uses the modal toolbar with its own close and save buttons. Portrait uses
            // the fragment toolbar, whose accept menu item reaches save through
            // onOptionsItemSelected.
            modalToolbar.visibility = if (isLandscape()) View.VISIBLE else View.GONE
            toolbar.visibility = if (!isLandscape()) View.VISIBLE else View.GONE
            // Uses the existing code string as the title, or the create label when the code is
            // null or empty.
            val title = discountCode.code.nullIfNullOrEmpty() ?: getString(R.string.sell_discount_create)
            if (isLandscape()) {
                modalToolbar.title.text = title
                modalToolbar.closeButton.setOnClickListener {
                    goBack()
                }
                saveMenu.setOnClickListener {
                    save()
                }
            } else {
                setToolbar(toolbar)
                setActionBarTitle(title)
            }

            // Name
            name.isEnabled = discountCode.id.isNullOrEmpty()
            // The field above can be edited only while the id is null or empty, so a code that is
            // already saved keeps its name.
            name.setText(discountCode.code)
            name.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Every edit writes the text back to discountCode.code and clears any error
                    // set by validate or by the server.
                    discountCode.code = s.toString()
                    name.error = null
                }
            })
            // Rejects any insertion that contains whitespace. Returning "" drops the whole
            // inserted chunk, so pasting "SPRING 10" adds nothing, while returning null keeps the
            // input as typed.
            name.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (Character.isWhitespace(source[i])) {
                        return@InputFilter ""
                    }
                }
                null
            })

            // Event info
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
            // Sets eventId and the currency symbol again each time the view is built. When the
            // event is null, both keep their earlier values.
            organizerEvent.event?.also { event ->
                discountCode.eventId = event.eventId
                currencySymbol = CurrencyUtils.getCurrencySymbol(event.currency)
            }

            // Type
            if (discountCode.amountOff == null && discountCode.percentOff == null) {
                // A code with neither value set starts as an amount discount of 0, so the
                // selection below always has a case to match.
                discountCode.amountOff = BigDecimal(0)
            }
            when {
                // When both values are set, amount wins because it is checked first.
                discountCode.amountOff != null -> {
                    type.selected = R.id.amount
                }

                discountCode.percentOff != null -> {
                    type.selected = R.id.percent
                }
            }
            // Switching type moves the current value over instead of resetting it. For example,
            // amountOff 5 becomes percentOff 5 when the user picks percent. updateUI then swaps
            // the prefix or suffix and the label.
            type.itemSelectedListener = {
                type.error = null
                var amountOff = discountCode.amountOff ?: discountCode.percentOff ?: BigDecimal(0)
                when (type.selected) {
                    R.id.amount -> {
                        discountCode.percentOff = null
                        discountCode.amountOff = amountOff
                    }

                    R.id.percent -> {
                        discountCode.amountOff = null
                        discountCode.percentOff = amountOff
                    }
                }
                updateUI()
            }

            // Amount/%
            amount.addTextChangedListener(object : SimpleTextWatcher() {
                // Text that BigDecimal cannot parse, such as "" or "1,000", is ignored. The model
                // keeps its last valid value and any error shown stays, since the error is cleared
                // only after a successful parse.
                override fun afterTextChanged(s: Editable) {
                    val text = s.toString()
                    try {
                        when (type.selected) {
                            R.id.amount -> {
                                discountCode.amountOff = BigDecimal(text)
                            }
                            R.id.percent -> {
                                discountCode.percentOff = BigDecimal(text)
                            }
                        }
                        amount.error = null
                    } catch (exception: NumberFormatException) {
                        // Ignored
                    }
                }
            })

            // Ticket classes
            tickets.setOnClickListener {
                // Opens the picker with the current discount object. The result is accepted in
                // onCommonResultSuccess only when it is a DiscountCode.
                DiscountTicketTypesFragment.screenBuilder(discountCode).openForResult(
                    activity,
                    null
                )
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // In portrait this accept item is the only save trigger, because the modal save button
        // exists only in landscape.
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.navigation_accept) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // updateUI runs here and again inside fetchTickets, so the ticket list is reloaded and the
        // summary redrawn every time the screen returns to the foreground.
        updateUI()
        fetchTickets()
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (result is DiscountCode) {
            // Replaces the whole discount with the returned one, then clears the ticket error and
            // redraws.
            discountCode = result
            binding?.tickets?.error = null
            updateUI()
        }
    }

    /**
     * Formats percentOff first, using the default-locale NumberFormat. Otherwise it formats
     * amountOff for editing in the event currency. It yields "" when neither value is set or the
     * fragment has no context.
     */
    val amountText: String
        get() {
            val context = context ?: return ""
            return discountCode.percentOff?.let {
                NumberFormat.getInstance().format(it)
            } ?: discountCode.amountOff?.let {
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
                CurrencyUtils.formatCurrencyForEditing(
                    organizerEvent.event!!.currency,
                    it
                )
            } ?: ""
        }

    fun updateUI() {
        val binding = binding ?: return
        // Amount/%
        if (binding.type.selected == R.id.percent) {
            binding.amount.setSuffix("%")
            binding.amount.setLabel(R.string.sell_discount_percent_off)
        } else {
            binding.amount.setPrefix(currencySymbol)
            binding.amount.setLabel(R.string.sell_discount_amount_off)
        }
        // Overwrites the amount field with the model value every time, so the field always shows
        // the formatted model rather than raw input.
        binding.amount.setText(amountText)
        // Ticket classes
        ticketTypesList?.also { ticketTypesList ->
            val ticketsDescription = if (discountCode.ticketIds.isEmpty()) {
                getString(R.string.my_events_edit_discount_code_ticket_types_subtitle)
            } else if (discountCode.ticketIds.size == ticketTypesList.size) {
                getString(R.string.all_tickets)
            } else {
                val format =
                    getString(R.string.my_events_edit_discount_code_ticket_types_x_tickets)
                String.format(format, discountCode.ticketIds.size)
            }
            binding.tickets.setText(ticketsDescription)
        }

        // Marks the root as needing layout, so a changed prefix, suffix or label is measured
        // again.
        binding.root.forceLayout()
    }

    private fun fetchTickets() {
        val context = context ?: return
        // Reads ticket classes from the cached current event, leaving out donation classes.
        ticketTypesList = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            .ticketClasses
            ?.filter { !it.isDonation}

        // In creation flow, select all tickets by default
        if (discountCode.id == null && discountCode.ticketIds.isNullOrEmpty()) {
            // A new code with no selection gets every non-null class id. An existing code keeps
            // its own ids. If the event has no ticket classes the list is empty, and validate then
            // flags tickets as required.
            discountCode.ticketIds = ticketTypesList?.mapNotNull { it.ticketClassId } ?: emptyList()
        }
        updateUI()
    }

    /**
     * Returns right after launching. Nothing is sent until validation passes, and failed checks
     * stay visible as field errors.
     */
    private fun save(): Job = launch {
        val binding = binding ?: return@launch
        val valid = validate()
        if (!valid) {
            return@launch
        }
        // On success the screen closes with the result. A ConnectionException brings the content
        // back through onSaveDiscountError, and any other exception is not caught here.
        binding.stateLayout.showSavingState()
        // Logs "create" for a code without an id and "save" otherwise.
        Analytics.logAnalyticsEvent(
            context,
            AnalyticsCategory.SELL,
            AnalyticsAction.PROMO_CODE,
            if (discountCode.id.isNullOrEmpty()) "create" else "save"
        )

        val context = context!!
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        try {
            // New codes are added under the event's organization id, and existing ones are updated
            // by their own id. The object the server returns replaces the local copy before being
            // passed back.
            discountCode = if (discountCode.id.isNullOrEmpty()) {
                OrganizerComponent.component.discountService
                    .addDiscountCode(organizerEvent.organizationId!!, discountCode)
                    .executeSuspending()
            } else {
                OrganizerComponent.component.discountService
                    .updateDiscountCode(discountCode.id!!, discountCode)
                    .executeSuspending()
            }
            goBackWithResult(discountCode)
        } catch (error: ConnectionException) {
            onSaveDiscountError(error)
        }
    }

    /**
     * Clears every error first, then runs every check so all failing fields are shown at once.
     */
    private fun validate(): Boolean {
        val binding = binding ?: return false

        binding.name.error = null
        binding.amount.error = null
        binding.type.error = null
        binding.tickets.error = null

        var isValid = true

        if (discountCode.code.isNullOrEmpty()) {
            binding.name.setError(R.string.required)
            isValid = false
        }

        // Clears the value of the unselected type so only one is sent. 0 means no type is
        // selected.
        when (binding.type.selected) {
            R.id.amount -> {
                discountCode.percentOff = null
            }

            R.id.percent -> {
                discountCode.amountOff = null
            }

            0 -> {
                binding.type.setError(R.string.required)
                isValid = false
            }
        }

        // The chosen value must be positive. 0 or -5 fails, and so does having neither value set,
        // which counts as 0.
        if ((discountCode.amountOff ?: discountCode.percentOff ?: BigDecimal(0)).toDouble() <= 0.0) {
            binding.amount.setError(R.string.required)
            isValid = false
        }

        if (discountCode.ticketIds.isNullOrEmpty()) {
            binding.tickets.setError(R.string.required)
            isValid = false
        }

        // Redraws because the type branch above may have cleared one of the values.
        updateUI()
        return isValid
    }

    /**
     * Shows the form again, then maps each server validation entry to its input. Fields not listed
     * are ignored, and errors that are not validation errors get a dialog instead.
     */
    private fun onSaveDiscountError(error: ConnectionException) {
        val binding = binding ?: return
        binding.stateLayout.showContentState()

        // Use Callevik server-side validation
        val validationException: ArgumentsException? =
            if (error is ArgumentsException) error else null
        if (validationException != null) {
            for ((field, errorCode) in validationException.entries()) {
                when (field) {
                    "discount.code" -> {
                        // DUPLICATE shows the already-exists message, and any other error code on
                        // the name shows the invalid-code message.
                        binding.name.setError(when (errorCode) {
                            ArgumentsException.ArgumentsErrorCode.DUPLICATE -> R.string.my_events_discount_code_edit_discount_already_exists_dialog_title

                            else -> R.string.my_events_discount_code_edit_discount_invalid_code_dialog_title
                        })
                    }

                    "discount.amount_off",
                    "discount.percent_off" -> {
                        binding.amount.setError(R.string.required)
                    }
                }
            }
        } else {
            // Generic server error dialog
            val activity = activity ?: return
            val dialog = CallevikDialogBuilder(activity)
                .setCancelable(true)
                .setTitle(R.string.my_events_discount_code_edit_server_error_dialog_title)
                .setMessage(R.string.my_events_discount_code_edit_server_error_dialog_message)
                .setPositiveButton(R.string.ok, null)
                .create()
            // The dialog can be dismissed with back, a tap outside or OK.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    companion object {
        /**
         * With the default null, the extra under the key carries no code, and onCreate builds a
         * new coded discount whenever discountCode is still uninitialized.
         */
        fun screenBuilder(discountCode: DiscountCode? = null) =
            ScreenBuilder(
                DiscountEditFragment::class.java
            ).apply {
                putExtra("DISCOUNT_CODE_KEY", discountCode)
            }
    }
}

/*
 * Creates, edits and deletes one ticket class of an event, keeping a mutable TicketClass in step
 * with the form. Listeners set up in createBinding and the bind* methods write each edit straight
 * into ticketClass. render pushes the model back into every view through the display* helpers and
 * ends with a new fee lookup in calculatePrice. calculatePrice asks the ticket class service for
 * one price breakdown per sales channel and reports through the breakdown* methods, which fill
 * priceBreakdownChannels and the buyer-price hint. Saving runs validate locally, then creates or
 * updates through the event service, and passes any ConnectionException back into validate so
 * server errors land on the matching fields.
 */
package com.callevik.organizer.event.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.callevik.android.configuration.tweaks.deliveryMethods
import com.callevik.android.language.core.time.floorToRoundedMinute
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.formatDate
import com.callevik.legacy.common.utilities.formatTime
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.components.utilities.DebouncedTextWatcher
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.event.SalesChannel
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.DialogUtils.Companion.showDatePicker
import com.callevik.organizer.common.utilities.DialogUtils.Companion.showTimePicker
import com.callevik.organizer.common.utilities.OrganizerDateUtils.getCalendar
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventEditTicketFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.logAnalyticsEvent
import java.math.BigDecimal
import java.text.ParseException
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Lets the organizer edit a ticket class: name, price, quantity, sales dates and visibility.
 */
class EditTicketFragment : CommonFragment<EventEditTicketFragmentBinding>() {
    /**
     * Edit session the ticket belongs to. It supplies the event used for calendars and the price
     * lookup, the structured-content flag and the delivery methods offered. Its key matches the
     * extra that screenBuilder puts.
     */
    @InstanceState(required = true, value = "event_edit_state")
    lateinit var eventEditState: EventEditState
    /**
     * Baseline for hasChanges and for updateTicketClass. It is not required: onCreate fills it
     * from ticketClass on a first creation, and otherwise it comes back from saved state.
     */
    @InstanceState
    lateinit var originalTicketClass: TicketClass
    /**
     * Working copy that every listener writes into and render reads from. Its key matches the
     * "ticket_class" extra set by screenBuilder.
     */
    @InstanceState(required = true, value = "ticket_class")
    lateinit var ticketClass: TicketClass

    /**
     * Breakdowns received for the current price, keyed by channel. calculatePrice clears it before
     * each lookup and breakdownFinished fills it. The breakdown button opens the fee screen only
     * when it holds at least one entry.
     */
    @InstanceState
    val priceBreakdownChannels = HashMap<TicketClass.SalesChannel, PriceBreakdown>()

    val currentEvent: Event get() = eventEditState.event

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a first creation. After a restore the saved baseline must be kept,
        // because copying the already edited ticketClass would make hasChanges find no changes.
        if (savedInstanceState == null) {
            originalTicketClass = ticketClass.clonewithGson() as TicketClass
        }
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val context = requireContext()
        // With the ticket-class permission no overlay is returned and the normal form is used.
        // Without it, the permission overlay is shown instead of the form.
        if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).hasPermission(PermissionName.EVENT_TICKET_CLASSES)) {
            return null
        }

        return createCustomPermissionOverlayView(inflater, parent,
                R.string.my_events_edit_event_toolbar_title, R.string.you_dont_have_access_to_edit_tickets)
    }

    @SuppressLint("SetTextI18n")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventEditTicketFragmentBinding {
        val binding = EventEditTicketFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        // The title is chosen in the order free, then donation, then paid.
        setActionBarTitle(if (ticketClass.isFree) R.string.my_events_edit_ticket_free else if (ticketClass.isDonation) R.string.my_events_edit_ticket_donation else R.string.my_events_edit_ticket_paid)

        binding.name.setFocusAction(AnalyticsAction.FOCUS_TICKET_NAME)
        // These listeners write each text change straight into ticketClass. The setText calls in
        // render fire them too, which writes the same values back.
        binding.name.afterTextChanged {
            ticketClass.name = it
        }
        binding.quantity.setFocusAction(AnalyticsAction.FOCUS_TICKET_QUANTITY)
        binding.quantity.afterTextChanged {
            // Empty or non-numeric text becomes 0. validate rejects 0 for every ticket that is not
            // a donation.
            ticketClass.quantity = it.toIntOrNull() ?: 0
        }
        binding.description.setFocusAction(AnalyticsAction.FOCUS_TICKET_DESCRIPTION)
        binding.description.afterTextChanged {
            ticketClass.description = it
        }
        binding.min.setFocusAction(AnalyticsAction.FOCUS_TICKET_PER_ORDER_MIN)
        binding.min.afterTextChanged {
            // An empty minimum falls back to 1. An empty maximum below becomes 0, which validate
            // and displayMinMax treat as having no maximum.
            ticketClass.minimumQuantity = it.toIntOrNull() ?: 1
        }
        binding.max.setFocusAction(AnalyticsAction.FOCUS_TICKET_PER_ORDER_MAX)
        binding.max.afterTextChanged {
            ticketClass.maximumQuantity = it.toIntOrNull() ?: 0
        }

        // Structured-content events cap the name at 50 and the description at 250, and they drop
        // the hide-description toggle.
        if (eventEditState.isStructuredContent) {
            binding.name.setMaxLength(50, true)
            binding.description.setMaxLength(250, true)
            binding.hideDescription.visibility = View.GONE
        }

        binding.hideDescription.setChangeListener { _, isChecked ->
            logAnalyticsEvent(AnalyticsAction.HIDE_TICKET_DESCRIPTION, if (isChecked) "yes" else "no")
            ticketClass.isHideDescription = isChecked
        }

        binding.showMore.setChangeListener { _, isChecked ->
            logAnalyticsEvent(AnalyticsAction.TAP_TICKET_SETTINGS, if (isChecked) "expand" else "collapse")
            // render sets the visibility of showMoreContent from this checkbox, so expanding or
            // collapsing takes effect through it.
            render()
            if (isChecked) {
                // The scroll is posted with a 200 ms delay so it runs after the expanded section
                // has been laid out. Scrolling by its measuredHeight then brings the new section
                // into view.
                binding.scrollview.postDelayed({
                    binding.scrollview.smoothScrollBy(0, binding.showMoreContent.measuredHeight)
                }, 200)
            }
        }

        // Any item other than the ATD and online items, including the both item, selects both
        // channels. Changing channels changes which breakdowns are needed, so calculatePrice runs
        // again.
        binding.salesChannel.itemSelectedListener = { item ->
            val salesChannels: List<TicketClass.SalesChannel>
            val value: String
            when (item) {
                R.id.my_events_edit_ticket_channel_atd -> {
                    salesChannels = listOf(TicketClass.SalesChannel.ATD)
                    value = "atd"
                }

                R.id.my_events_edit_ticket_channel_online -> {
                    salesChannels = listOf(TicketClass.SalesChannel.ONLINE)
                    value = "online"
                }

                else -> {
                    salesChannels = listOf(TicketClass.SalesChannel.ATD, TicketClass.SalesChannel.ONLINE)
                    value = "both"
                }
            }
            ticketClass.salesChannels = salesChannels
            calculatePrice()

            logAnalyticsEvent(AnalyticsAction.CHANGE_TICKET_SALES_CHANNEL, value)
        }

        val tweaks = requireContext().tweaks
        // Delivery method rows appear only when the deliveryMethods tweak is enabled and the edit
        // state offers more than one method.
        val shouldSetupDeliveryMethods = tweaks.get(deliveryMethods)?.isEnabled() == true && eventEditState.deliveryMethods.size > 1
        if (shouldSetupDeliveryMethods) {
            binding.deliveryMethods.visibility = View.VISIBLE
            // Methods without an id are dropped. Each remaining id becomes a checkbox row, checked
            // when the ticket already lists that id.
            val possibleMethods = eventEditState.deliveryMethods.mapNotNull { deliveryMethod -> deliveryMethod.id }
            val rows = possibleMethods.map { deliveryMethod ->
                SettingsRow(
                    type = SettingsRowType.CHECKBOX,
                    title = getString(deliveryMethod.title),
                    checked = ticketClass.deliveryMethods.contains(deliveryMethod),
                    onClick = { row ->
                        row.checked = !row.checked
                        if (row.checked) {
                            // The row is flipped first, and then the id is added or removed, so
                            // ticketClass.deliveryMethods follows the checkbox state.
                            ticketClass.deliveryMethods += deliveryMethod
                        } else {
                            ticketClass.deliveryMethods -= deliveryMethod
                        }
                    }
                )
            }
            binding.recyclerview.adapter = SettingsAdapter(rows)
        } else {
            binding.deliveryMethods.visibility = View.GONE
        }

        binding.breakdown.setOnClickListener {
            // The fee screen opens only after at least one channel's breakdown has arrived. While
            // a lookup is loading or has failed, the breakdown* methods also keep the button
            // invisible.
            if (priceBreakdownChannels.size > 0) {
                TicketFeeBreakdownFragment.screenBuilder(priceBreakdownChannels).open(activity)
            }
        }

        bindPriceViews(binding)
        bindSalesDateViews(binding)
        bindVisibilityViews(binding)

        // A null ticketClassId marks a new ticket class, so the keyboard is raised on the name
        // field at once.
        if (ticketClass.ticketClassId == null) {
            KeyboardUtils.showKeyboardSoon(binding.name)
        }

        return binding
    }

    /**
     * Wires the fee selector and the price field. A fee choice and price text both lead to
     * calculatePrice, and when the ticket has a cost, the text is parsed back into that cost.
     */
    fun bindPriceViews(binding: EventEditTicketFragmentBinding) {

        binding.price.setFocusAction(AnalyticsAction.FOCUS_TICKET_PRICE)
        binding.eventEditTicketFees.onOpenedListener = { _ ->
            logAnalyticsEvent(AnalyticsAction.TAP_FEES_BREAKDOWN)
        }
        // Only the absorb item sets isIncludeFee; the pass item clears it. The old buyer-price
        // hint is cleared before the price is recalculated.
        binding.eventEditTicketFees.itemSelectedListener = { view ->
            ticketClass.isIncludeFee = view == R.id.my_events_edit_ticket_fees_absorb
            logAnalyticsEvent(AnalyticsAction.CHANGE_TICKET_FEES, if (view == R.id.my_events_edit_ticket_fees_pass) "pass on" else "absorb")
            binding.price.infoText = null
            if (binding.price.text != null) {
                // Only re-calculate the price when there is text in the EditText
                calculatePrice()
            }
        }

        // Through maybeTextChanged, this watcher shows the loading placeholder via
        // breakdownLoading. Through afterTextChanged, it starts a new breakdown lookup.
        binding.price.addTextChangedListener(DebouncedTextWatcher(maybeTextChanged = {
            breakdownLoading()
        }, afterTextChanged = {
            calculatePrice()
        }))

        val value = ticketClass.cost
        // Only a ticket that already has a cost gets a currency prefix and a parsing listener. A
        // ticket without a cost is never changed by the price field.
        if (value != null) {
            val currency = value.currency
            binding.price.setPrefix(CurrencyUtils.getCurrencySymbol(currency))
            // Initial value if the editor is empty.
            binding.price.hint = CurrencyUtils.formatPriceForEditing(Price(currency))

            binding.price.afterTextChanged {
                // Text that fails to parse sets the cost to zero in the same currency rather than
                // keeping the old value. For a paid ticket, validate then reports the price as
                // required.
                try {
                    ticketClass.cost = Price.priceFromLocaleString(currency, it)
                } catch (p: ParseException) {
                    ticketClass.cost = Price(currency, BigDecimal.ZERO)
                }
            }
        } else {
            binding.price.setPrefix(null)
        }
    }

    /**
     * The four visibility choices map to combinations of isHidden, isAutoHide and the two
     * auto-hide dates. displayVisibility reads these back in the order hidden, scheduled,
     * auto-hide, visible.
     */
    fun bindVisibilityViews(binding: EventEditTicketFragmentBinding) {
        // The pickers need the activity. Without one, none of these listeners are attached.
        val activity = activity ?: return
        binding.visibility.itemSelectedListener = { selectedId: Int ->
            val value: String
            when (selectedId) {
                R.id.my_events_edit_ticket_visibility_visible -> {
                    ticketClass.autoHideAfter = null
                    ticketClass.autoHideBefore = null

                    ticketClass.isAutoHide = false
                    ticketClass.isHidden = false

                    value = "visible"
                }
                R.id.my_events_edit_ticket_visibility_hidden -> {
                    ticketClass.autoHideAfter = null
                    ticketClass.autoHideBefore = null

                    ticketClass.isAutoHide = false
                    ticketClass.isHidden = true

                    value = "hidden"
                }
                R.id.my_events_edit_ticket_visibility_available -> {
                    ticketClass.autoHideAfter = null
                    ticketClass.autoHideBefore = null

                    ticketClass.isAutoHide = true
                    ticketClass.isHidden = false

                    value = "hidden when not on sale"
                }

                // The custom schedule starts from the sales window: hide after the sales end and
                // before the sales start. If both dates end up null, isAutoHide is true, so
                // displayVisibility shows the auto-hide choice instead of custom.
                R.id.my_events_edit_ticket_visibility_schedule -> {
                    ticketClass.autoHideAfter = ticketClass.salesEnd
                    ticketClass.autoHideBefore = ticketClass.salesStart

                    ticketClass.isAutoHide = true
                    ticketClass.isHidden = false

                    value = "custom"
                }

                else -> {
                    throw AssertionError("unknown menu option $selectedId")
                }
            }

            logAnalyticsEvent(AnalyticsAction.TAP_TICKET_VISIBILITY, value)
            render()
        }

        binding.visibilityBefore.setOnCheckedChangeListener { _, isChecked ->

            var newDateTime = if (isChecked) ticketClass.salesStart else null
            // Turning on hide-before reuses the sales start. If there is none, it uses the current
            // time, floored to a rounded minute through getCalendar for the event. Turning it off
            // clears the date.
            if (isChecked && newDateTime == null) {
                newDateTime = getCalendar(currentEvent, Date()).floorToRoundedMinute().time
            }

            ticketClass.autoHideBefore = newDateTime
            // The wrapper animates for 150 ms while render shows or hides the date and time rows.
            binding.visibilityWrapper.animateLayoutChanges(150)
            render()
        }

        binding.visibilityAfter.setOnCheckedChangeListener { _, isChecked ->
            val newDateTime = if (isChecked) ticketClass.salesEnd else null

            ticketClass.autoHideAfter = newDateTime
            binding.visibilityWrapper.animateLayoutChanges(150)
            render()
        }

        binding.visibilityBeforeDate.setOnClickListener {
            // The date and time buttons act only when a date is set. When the date is null,
            // displayVisibility hides these rows.
            ticketClass.autoHideBefore?.let {
                showDatePicker(activity, getCalendar(currentEvent, it)) { calendar ->
                    ticketClass.autoHideBefore = calendar.time
                    render()
                }
            }
        }

        binding.visibilityBeforeTime.setOnClickListener {
            ticketClass.autoHideBefore?.let {
                showTimePicker(activity, getCalendar(currentEvent, it)) { calendar ->
                    ticketClass.autoHideBefore = calendar.time
                    render()
                }
            }
        }

        binding.visibilityAfterDate.setOnClickListener {
            ticketClass.autoHideAfter?.let {
                showDatePicker(activity, getCalendar(currentEvent, it)) { calendar ->
                    ticketClass.autoHideAfter = calendar.time
                    render()
                }
            }
        }

        binding.visibilityAfterTime.setOnClickListener {
            ticketClass.autoHideAfter?.let {
                showTimePicker(activity, getCalendar(currentEvent, it)) { calendar ->
                    ticketClass.autoHideAfter = calendar.time
                    render()
                }
            }
        }
    }

    /**
     * Each spinner choice either sets a sales date directly or forwards a click to the matching
     * date button or ticket picker. The callbacks of those pickers update ticketClass and
     * re-render.
     */
    fun bindSalesDateViews(binding: EventEditTicketFragmentBinding) {
        val activity = activity ?: return
        binding.dates.startTicketWrapper.setOnClickListener {
            val previousId = ticketClass.ticketClassId
            // Opens the ticket class picker with the current id. Its result comes back in
            // onCommonResultSuccess, which stores it as salesStartAfter.
            TicketClassPickerFragment.screenBuilder(previousId).openForResult(activity, RequestCode.EDIT_START_AFTER)
        }

        binding.dates.startSpinner.itemSelectedListener = { item ->
            val value: String
            when (item) {
                // Stores the current time and drops any start-after ticket. By the time render
                // runs, that start is before now, so displayStartEndDates keeps the immediately
                // choice.
                R.id.my_events_edit_ticket_sales_start_immediately -> {
                    ticketClass.salesStart = Date()
                    ticketClass.salesStartAfter = null
                    render()
                    value = "immediately"
                }

                R.id.my_events_edit_ticket_sales_start_date -> {
                    // ticketClass changes only in the date picker's callback, which this click
                    // opens.
                    binding.dates.startDate.performClick()
                    value = "date"
                }

                R.id.my_events_edit_ticket_sales_start_when_end -> {
                    // ticketClass changes only when the picker returns a result through
                    // onCommonResultSuccess.
                    binding.dates.startTicketWrapper.performClick()
                    value = "ticket sales"
                }

                else -> throw AssertionError("unknown item $item")
            }

            logAnalyticsEvent(AnalyticsAction.CHANGE_TICKET_SALES_START_SETTING, value)

        }

        binding.dates.endSpinner.itemSelectedListener = { item ->
            val value: String
            when (item) {
                R.id.my_events_edit_ticket_sales_end_begins -> {
                    // The sales end is copied from the event's start or end. displayStartEndDates
                    // recognizes it by an exact time match and reselects this item.
                    ticketClass.salesEnd = currentEvent.start.time
                    render()
                    value = "event begins"
                }

                R.id.my_events_edit_ticket_sales_end_ends -> {
                    ticketClass.salesEnd = currentEvent.end.time
                    render()
                    value = "event ends"
                }

                R.id.my_events_edit_ticket_sales_end_date -> {
                    binding.dates.endDate.performClick()
                    value = "date"
                }

                else -> throw AssertionError("unknown item $item")
            }

            logAnalyticsEvent(AnalyticsAction.CHANGE_TICKET_SALES_END_SETTING, value)
        }

        binding.dates.startDate.setOnClickListener {
            logAnalyticsEvent(AnalyticsAction.TAP_TICKET_SALES_START_DATE)
            // With no sales start yet, the date picker opens at the current time.
            showDatePicker(activity, getCalendar(currentEvent, ticketClass.salesStart ?: Date())) { calendar ->
                ticketClass.salesStart = calendar.time
                // Picking a start date removes any start-after-ticket link, because a linked
                // ticket takes priority in displayStartEndDates.
                ticketClass.salesStartAfter = null
                render()
            }
        }

        binding.dates.startTime.setOnClickListener {
            logAnalyticsEvent(AnalyticsAction.TAP_TICKET_SALES_START_TIME)
            // This edits only the time of the existing sales start; the date part is kept from it.
            showTimePicker(activity, getCalendar(currentEvent, ticketClass.salesStart!!)) { calendar ->
                ticketClass.salesStart = calendar.time
                render()
            }
        }

        binding.dates.endDate.setOnClickListener {
            logAnalyticsEvent(AnalyticsAction.TAP_TICKET_SALES_END_DATE)
            // salesEnd is passed without a null check, unlike salesStart, so the picker opens on
            // the current end.
            showDatePicker(activity, getCalendar(currentEvent, ticketClass.salesEnd)) { calendar ->
                ticketClass.salesEnd = calendar.time
                render()
            }
        }

        binding.dates.endTime.setOnClickListener {
            logAnalyticsEvent(AnalyticsAction.TAP_TICKET_SALES_END_TIME)
            showTimePicker(activity, getCalendar(currentEvent, ticketClass.salesEnd)) { calendar ->
                ticketClass.salesEnd = calendar.time
                render()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Renders on every resume so the form matches ticketClass, including after a return from
        // the ticket picker.
        render()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.event_edit_ticket_fragment_menu, menu)
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activity ?: return false
        return when (item.itemId) {
            R.id.navigation_accept -> {
                // saveTicketClass runs validate before any server call.
                saveTicketClass()
                true
            }

            // Delete first asks for confirmation, and only the delete button in that dialog runs
            // deleteTicketClass.
            R.id.menu_item_delete -> {
                val message = getString(R.string.my_events_edit_ticket_delete_confirm)
                DialogUtils.confirm(activity,
                        R.drawable.ic_trash_48dp,
                        message,
                        R.string.delete to { deleteTicketClass() })
                true
            }

            else -> super.onOptionsItemSelected(item)

        }
    }

    /**
     * Any TicketClass result, whatever the request code, becomes the ticket this one starts
     * selling after. render then shows that ticket's name through the organizer event lookup.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (result is TicketClass) {
            ticketClass.salesStartAfter = result.ticketClassId
        }
        render()
    }

    /**
     * Checks the form and, when e is given, maps the server error onto fields. Each failing check
     * overwrites view, so the field scrolled to is the last failure in check order: price,
     * quantity, name, max, then server errors. Returns true only when nothing fails and e is null.
     */
    fun validate(e: ConnectionException?): Boolean {
        val activity = activity ?: return false
        val binding = getBinding() ?: return false
        val context = context ?: return false
        var view: View? = null
        // Free and donation tickets need no price. A paid ticket fails on a null or zero cost.
        if (ticketClass.isFree || ticketClass.isDonation) {
            binding.price.error = null
        } else if (ticketClass.cost == null || ticketClass.cost?.isZero == true) {
            view = binding.price
            binding.price.error = getString(R.string.my_events_edit_ticket_price_required)
        } else {
            binding.price.error = null
        }
        // Donations may keep quantity 0, which render shows with the unlimited hint.
        if (ticketClass.quantity <= 0 && !ticketClass.isDonation) {
            view = binding.quantity
            binding.quantity.setError(R.string.my_events_edit_ticket_quantity_required)
        } else {
            binding.quantity.error = null
        }

        // A name made only of spaces or control characters counts as empty, because trim removes
        // every character up to and including the space.
        if (TextUtils.isEmpty(ticketClass.name.trim { it <= ' ' })) {
            view = binding.name
            binding.name.setError(R.string.required)
        } else {
            binding.name.error = null
        }
        // A maximum of 0 means no limit and is skipped. For example, min 5 with max 3 fails, while
        // min 5 with max 0 passes. The advanced section is expanded so the error can be seen.
        if (ticketClass.maximumQuantity != 0 && ticketClass.minimumQuantity > ticketClass.maximumQuantity) {
            binding.max.setError(R.string.my_events_edit_ticket_bad_quantities)
            view = binding.max
            binding.showMore.isChecked = true
            binding.showMoreContent.visibility = View.VISIBLE
        } else {
            binding.max.error = null
        }
        // The end date colors are reset on every run, so an earlier sales_end error from the
        // server does not stay red.
        binding.dates.endDate.setTextColor(ContextCompat.getColor(context, R.color.title_text))
        binding.dates.endTime.setTextColor(ContextCompat.getColor(context, R.color.title_text))
        when (e?.errorCode) {
            ConnectionException.ErrorCode.COST_GREATER_THAN_FEE -> {
                // The error text goes on the price field, but the scroll target is the fee
                // selector.
                binding.price.setError(R.string.my_events_edit_ticket_fees_cost_greater_than_fee)
                view = binding.eventEditTicketFees
            }

            ConnectionException.ErrorCode.BAD_QUANTITIES -> {
                // This case is only logged and no field is marked. With no other failure, it falls
                // through to the network error state below.
                ELog.e("max ticket quantity error from the server.", Exception())
            }

            // The last-ticket, has-attendees and package errors are shown as dialogs. The scroll
            // view is set as the target so the form stays visible instead of the error state.
            ConnectionException.ErrorCode.LAST_TICKET -> {
                val message = getString(R.string.my_events_edit_ticket_delete_last_ticket)
                DialogUtils.inform(activity, R.drawable.ic_ticket_48dp, message)
                view = binding.scrollview
            }

            ConnectionException.ErrorCode.HAS_ATTENDEES -> {
                val message = getString(R.string.my_events_edit_ticket_delete_has_attendees)
                DialogUtils.inform(activity, R.drawable.ic_ticket_48dp, message)
                view = binding.scrollview
            }

            ConnectionException.ErrorCode.INSUFFICIENT_PACKAGE -> {
                val message = getString(R.string.my_events_edit_ticket_create_insufficient_package)
                DialogUtils.inform(activity, R.drawable.ic_ticket_48dp, message)
                view = binding.scrollview
            }

            else -> {}
        }
        // Argument errors are matched by key. Any other key is ignored here and, with no other
        // failure, leads to the network error state.
        if (e is ArgumentsException) {
            for ((key, _) in e.entries()) {
                if ("ticket_class.sales_end" == key) {
                    binding.showMore.isChecked = true
                    binding.showMoreContent.visibility = View.VISIBLE
                    view = binding.dates.endDate
                    binding.dates.endDate.setTextColor(
                            ContextCompat.getColor(context, R.color.error)
                    )
                    binding.dates.endTime.setTextColor(
                            ContextCompat.getColor(context, R.color.error)
                    )
                } else if ("ticket_class.maximum_quantity" == key) {
                    binding.showMore.isChecked = true
                    binding.showMoreContent.visibility = View.VISIBLE
                    view = binding.max
                    binding.max.setError(R.string.my_events_edit_ticket_max_per_order_limit)
                }
            }
        }
        // A marked field takes priority over a network error: the form scrolls to it and the
        // saving state is replaced by the content.
        if (view != null) {
            binding.scrollview.scrollToView(view)
            binding.stateLayout.showContentState()
            return false
        } else if (e != null) {
            // When an error has no matching field, the network error state is shown, and its
            // action returns to the form.
            binding.stateLayout.showNetworkError(e) {
                binding.stateLayout.showContentState()
            }
            return false
        }
        return true
    }

    override fun onUpPressed() {
        onBackPressed()
    }

    /**
     * Back first leaves an error state. Next, it offers save or discard when hasChanges is true.
     * Only otherwise does it go back normally.
     */
    override fun onBackPressed() {
        val activity = activity ?: return
        val binding = getBinding()
        if (binding?.stateLayout?.state == IStateLayout.State.ERROR) {
            binding.stateLayout?.showContentState()
        } else if (hasChanges()) {
            DialogUtils.confirm(
                    activity,
                    R.drawable.ic_pencil_48dp,
                    getString(R.string.my_events_edit_unsaved_warning),
                    R.string.save to { saveTicketClass() },
                    R.string.discard to { goBack() })
        } else {
            super.onBackPressed()
        }
    }

    // Compares the request bodies built from the edited and the original ticket class
    fun hasChanges(): Boolean {
        // Both bodies are built with null as the second argument, so only differences in the
        // ticket data count. Fields that the body leaves out are not compared.
        val body = EventService.getTicketClassBody(ticketClass, null)
        val originalBody = EventService.getTicketClassBody(originalTicketClass, null)
        return body != originalBody
    }

    /**
     * Pushes every ticketClass field into the views, then starts a new price breakdown. The
     * setText calls here fire the text listeners, which write the same values back into
     * ticketClass.
     */
    fun render() {
        val binding = getBinding() ?: return
        binding.name.setText(ticketClass.name)
        binding.description.setText(ticketClass.description)
        binding.hideDescription.isChecked = ticketClass.isHideDescription
        // A quantity of 0 shows as empty. The hint then reads unlimited for donations and "0" for
        // every other ticket.
        binding.quantity.setText(if (ticketClass.quantity > 0) ticketClass.quantity.toString() else null)
        binding.quantity.hint = if (ticketClass.isDonation)
            getString(R.string.my_events_edit_ticket_quantity_unlimited)
        else
            "0"

        displayPrice()
        displayMinMax()
        displaySalesChannel()
        displayStartEndDates()
        displayVisibility()

        // Runs after the display steps so the breakdown matches the current price, fee choice and
        // channels.
        calculatePrice()

        // The advanced section follows the show-more checkbox, which validate may have checked to
        // reveal an error.
        binding.showMoreContent.visibility = if (binding.showMore.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Picks the visibility item in priority order: isHidden, then any auto-hide date (the custom
     * schedule with its date rows), then isAutoHide, and otherwise visible. For example, isHidden
     * true together with an autoHideAfter date still shows hidden.
     */
    private fun displayVisibility() {
        val binding = getBinding() ?: return
        context ?: return

        if (ticketClass.isHidden) {
            // Hidden ticket
            binding.visibility.selected = R.id.my_events_edit_ticket_visibility_hidden
            binding.visibilityWrapper.visibility = View.GONE
        } else if (ticketClass.autoHideBefore != null || ticketClass.autoHideAfter != null) {
            binding.visibility.selected = R.id.my_events_edit_ticket_visibility_schedule

            binding.visibilityWrapper.visibility = View.VISIBLE

            // Each row is checked and shows its date and time only when its date is set. Otherwise
            // it is unchecked and its date and time are hidden.
            if (ticketClass.autoHideAfter != null) {
                binding.visibilityAfter.isChecked = true
                binding.visibilityAfterDate.visibility = View.VISIBLE
                binding.visibilityAfterTime.visibility = View.VISIBLE
                binding.visibilityAfterDate.text = getCalendar(currentEvent, ticketClass.autoHideAfter!!).formatDate(true)
                binding.visibilityAfterTime.text = getCalendar(currentEvent, ticketClass.autoHideAfter!!).formatTime(Locale.getDefault())
            } else {
                binding.visibilityAfter.isChecked = false
                binding.visibilityAfterDate.visibility = View.GONE
                binding.visibilityAfterTime.visibility = View.GONE
            }

            if (ticketClass.autoHideBefore != null) {
                binding.visibilityBefore.isChecked = true
                binding.visibilityBeforeDate.visibility = View.VISIBLE
                binding.visibilityBeforeTime.visibility = View.VISIBLE
                binding.visibilityBeforeDate.text = getCalendar(currentEvent, ticketClass.autoHideBefore!!).formatDate(true)
                binding.visibilityBeforeTime.text = getCalendar(currentEvent, ticketClass.autoHideBefore!!).formatTime(Locale.getDefault())
            } else {
                binding.visibilityBefore.isChecked = false
                binding.visibilityBeforeDate.visibility = View.GONE
                binding.visibilityBeforeTime.visibility = View.GONE
            }

        } else if (ticketClass.isAutoHide) {
            binding.visibility.selected = R.id.my_events_edit_ticket_visibility_available
            binding.visibilityWrapper.visibility = View.GONE
        } else {
            binding.visibility.selected = R.id.my_events_edit_ticket_visibility_visible
            binding.visibilityWrapper.visibility = View.GONE
        }
    }

    /**
     * There are three layouts. A free ticket disables the price and selects the pass-on fee
     * option. A donation disables the price but keeps the fee choice. A paid ticket shows its cost
     * in its currency.
     */
    private fun displayPrice() {
        val binding = getBinding() ?: return

        val value = ticketClass.cost
        val isFree = ticketClass.isFree
        if (isFree) {
            binding.includePrice.visibility = View.GONE
            binding.paidTicketSpacer.visibility = View.VISIBLE
            binding.price.isEnabled = false
            binding.price.setHint(R.string.free)
            binding.price.setPrefix(null)
            binding.price.setText("")
            binding.eventEditTicketFees.isEnabled = false
            binding.eventEditTicketFees.selected = R.id.my_events_edit_ticket_fees_pass
        } else if (ticketClass.isDonation) {
            binding.includePrice.visibility = View.VISIBLE
            binding.paidTicketSpacer.visibility = View.GONE
            binding.price.isEnabled = false
            binding.price.setHint(R.string.donation)
            binding.price.setPrefix(null)
            binding.price.setText("")
            binding.eventEditTicketFees.isEnabled = true
            binding.eventEditTicketFees.selected =
                    when (ticketClass.isIncludeFee) {
                        true -> R.id.my_events_edit_ticket_fees_absorb
                        else -> R.id.my_events_edit_ticket_fees_pass
                    }
        } else {
            // A paid ticket must carry a cost, because its currency drives the prefix and the
            // hint.
            if (value == null) throw AssertionError("non-free ticket has null cost")
            val currency = value.currency
            binding.includePrice.visibility = View.VISIBLE
            binding.paidTicketSpacer.visibility = View.VISIBLE
            binding.price.isEnabled = true
            binding.price.setPrefix(CurrencyUtils.getCurrencySymbol(currency))

            // A zero cost leaves the field empty, so the hint shows instead: a zero price in the
            // same currency.
            binding.price.setText(if (!value.isZero) CurrencyUtils.formatPriceForEditing(value) else null)
            binding.price.hint = CurrencyUtils.formatPriceForEditing(Price(currency))

            binding.eventEditTicketFees.isEnabled = true
            binding.eventEditTicketFees.selected =
                    when (ticketClass.isIncludeFee) {
                        true -> R.id.my_events_edit_ticket_fees_absorb
                        else -> R.id.my_events_edit_ticket_fees_pass
                    }
        }
    }

    /**
     * Donations hide the per-order limits and the sales channel selector. The values are written
     * in both cases, and a maximum of 0 is shown as empty.
     */
    private fun displayMinMax() {
        val binding = getBinding() ?: return
        if (ticketClass.isDonation) {
            binding.minMaxTitle.visibility = View.GONE
            binding.minMaxWrapper.visibility = View.GONE
            binding.salesChannel.visibility = View.GONE
        } else {
            binding.minMaxTitle.visibility = View.VISIBLE
            binding.minMaxWrapper.visibility = View.VISIBLE
            binding.salesChannel.visibility = View.VISIBLE
        }

        binding.min.setText(ticketClass.minimumQuantity.toString())
        if (ticketClass.maximumQuantity > 0) {
            binding.max.setText(ticketClass.maximumQuantity.toString())
        } else {
            binding.max.setText(null)
        }
    }

    /**
     * The start is shown as a linked ticket, immediately, or a specific date, in that priority.
     * The end is shown as event end, event start or a custom date, by exact time match.
     */
    private fun displayStartEndDates() {
        val binding = getBinding() ?: return
        val context = context ?: return

        // With no salesStart, the event's created time is used instead, and it selects immediately
        // when it is before now.
        val sales_start = getCalendar(currentEvent, ticketClass.salesStart ?: currentEvent.created)
        val sales_end = getCalendar(currentEvent, ticketClass.salesEnd)
        val now = GregorianCalendar()

        // The linked ticket is looked up among the organizer event's ticket classes by
        // salesStartAfter. If it is not found, the start falls back to the date checks below.
        val onLeave = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).getTicketClass(
                ticketClass.salesStartAfter)
        if (onLeave != null) {
            // Start when another ticket ends
            binding.dates.startSpinner.selected = R.id.my_events_edit_ticket_sales_start_when_end
            binding.dates.startDateWrapper.visibility = View.GONE
            binding.dates.startTicketWrapper.visibility = View.VISIBLE
            binding.dates.startTicketName.text = onLeave.name

        } else if (sales_start.before(now)) {
            // Start immediately = not later than now
            binding.dates.startSpinner.selected = R.id.my_events_edit_ticket_sales_start_immediately
            binding.dates.startDateWrapper.visibility = View.GONE
            binding.dates.startTicketWrapper.visibility = View.GONE

        } else {
            // It starts later
            binding.dates.startSpinner.selected = R.id.my_events_edit_ticket_sales_start_date
            binding.dates.startDateWrapper.visibility = View.VISIBLE
            binding.dates.startTicketWrapper.visibility = View.GONE
            binding.dates.startDate.text = sales_start.formatDate(true)
            binding.dates.startTime.text = sales_start.formatTime(Locale.getDefault())
        }

        val end_time = sales_end.time
        // The times are compared in milliseconds, and the event end is checked before the event
        // start. If the event's start and end are equal, the ends item is selected.
        if (end_time == currentEvent.end.time) {
            binding.dates.endSpinner.selected = R.id.my_events_edit_ticket_sales_end_ends
            binding.dates.endWrapper.visibility = View.GONE

        } else if (end_time == currentEvent.start.time) {
            binding.dates.endSpinner.selected = R.id.my_events_edit_ticket_sales_end_begins
            binding.dates.endWrapper.visibility = View.GONE

        } else {
            binding.dates.endSpinner.selected = R.id.my_events_edit_ticket_sales_end_date
            binding.dates.endWrapper.visibility = View.VISIBLE
            binding.dates.endDate.text = sales_end.formatDate(true)
            binding.dates.endTime.text = sales_end.formatTime(Locale.getDefault())
        }
    }

    /**
     * The neither item is hidden on every render. Both channels select both, ATD alone selects
     * ATD, and any other list, including an empty one, selects online.
     */
    private fun displaySalesChannel() {
        val binding = getBinding() ?: return
        val atd: Boolean = ticketClass.salesChannels.contains(TicketClass.SalesChannel.ATD)
        val online: Boolean = ticketClass.salesChannels.contains(TicketClass.SalesChannel.ONLINE)
        val nothingMenuItem = binding.salesChannel.menu.findItem(R.id.my_events_edit_ticket_channel_neither)
        nothingMenuItem.setVisible(false)
        binding.salesChannel.selected =
                if (atd && online) R.id.my_events_edit_ticket_channel_both else if (atd) R.id.my_events_edit_ticket_channel_atd else R.id.my_events_edit_ticket_channel_online
        binding.salesChannel.setError(null as CharSequence?)
    }

    /**
     * Logs the action each time the field gains focus, but not when it loses focus.
     */
    private fun EditText.setFocusAction(action: AnalyticsAction) {
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logAnalyticsEvent(action)
            }
        }
    }

    /**
     * Only afterTextChanged is used. A null Editable is passed on as an empty string.
     */
    private fun EditText.afterTextChanged(callback: ((String) -> Unit)) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                callback(s?.toString().orEmpty())
            }
        })
    }

    /**
     * Used when there is no cost to price. INVISIBLE hides the button but keeps its space in the
     * layout.
     */
    internal fun breakdownHidden() {
        val binding = getBinding() ?: return

        binding.breakdown.visibility = View.INVISIBLE
    }

    internal fun breakdownLoading() {
        val binding = getBinding() ?: return
        // The ellipsis in the buyer-price hint marks a lookup in progress.
        binding.price.infoText = getString(R.string.ticket_class_fees_buyer_price, "…")
        binding.breakdown.visibility = View.INVISIBLE
    }

    internal fun breakdownError(channel: TicketClass.SalesChannel) {
        val binding = getBinding() ?: return
        // Only the channel whose price appears in the hint reports an error. A failure on the
        // other channel leaves the hint alone.
        if (channel == salesChannelToShow) {
            binding.price.infoText = getString(R.string.ticket_class_fees_buyer_price, "ERR")
            binding.breakdown.visibility = View.INVISIBLE
        }
    }

    /**
     * Stores each result, but only the shown channel updates the hint text. The button appears
     * once every sales channel has a result; when both channels are sold, that is after both ATD
     * and online have arrived.
     */
    internal fun breakdownFinished(channel: TicketClass.SalesChannel, breakdown: PriceBreakdown) {
        val binding = getBinding() ?: return

        priceBreakdownChannels[channel] = breakdown
        if (channel == salesChannelToShow) {
            binding.price.infoText = getString(
                    R.string.ticket_class_fees_buyer_price,
                    CurrencyUtils.formatPrice(breakdown.price))
        }

        if (priceBreakdownChannels.size == ticketClass.salesChannels.size) {
            binding.breakdown.visibility = View.VISIBLE
        }
    }

    /**
     * Validates without a server error first and returns early on any local failure. New classes,
     * with a null ticketClassId, are created for the event, while existing ones are updated
     * against originalTicketClass. On success the server result goes back to the calling screen; a
     * ConnectionException goes to validate.
     */
    fun saveTicketClass() : Job = launch {
            if (!validate(null)) return@launch
            try {
                KeyboardUtils.hideKeyboard(requireActivity())

                // The saving state covers the form until goBackWithResult or validate replaces it.
                getBinding()?.stateLayout?.showSavingState()

                val call = if (ticketClass.ticketClassId == null) {
                    OrganizerComponent.getComponent().eventService.createTicketClass(
                    currentEvent, ticketClass) }
                else {
                    OrganizerComponent.getComponent().eventService.updateTicketClass(
                            ticketClass, originalTicketClass)
                }
                val result = call.executeSuspending()
                goBackWithResult(result = result)

            } catch (e: ConnectionException) {
                validate(e)
            }

    }

    /**
     * A class without a publicObjectId gets no delete call and returns a watchdog with a null id.
     * Otherwise the watchdog carries the deleted id once the call succeeds. Delete errors such as
     * LAST_TICKET or HAS_ATTENDEES go through validate.
     */
    internal fun deleteTicketClass() : Job = launch {

        getBinding()?.stateLayout?.showSavingState()
        val ticketClassId = ticketClass.publicObjectId
        if (ticketClassId == null) {
            goBackWithResult(DeleteTicketClassWatchdog(null))
            return@launch
        }

        try {
            val call = OrganizerComponent.getComponent().eventService.deleteTicketClass(ticketClass)

            call.executeSuspending()

            goBackWithResult(result = DeleteTicketClassWatchdog(ticketClass.publicObjectId))

        } catch(e : ConnectionException) {
            validate(e)
        }
    }

    /**
     * Takes a snapshot of the price and the fee choice, then requests one breakdown per sales
     * channel in turn. A result is applied only if cost and isIncludeFee still equal the snapshot
     * (compared with ==). Results for an older price are dropped once a newer edit has happened.
     */
    internal fun calculatePrice() : Job = launch {
        val price : Price? = ticketClass.cost
        val includeFees = ticketClass.isIncludeFee
        val eventId : String = eventEditState.event.publicObjectId
        // The map is cleared before any request, so the count in breakdownFinished starts from
        // zero for this lookup.
        priceBreakdownChannels.clear()

        // With no cost there is nothing to price, so the button is hidden and no request is made.
        if (price == null) {
            breakdownHidden()
            return@launch
        }
        breakdownLoading()

        val salesChannels = ticketClass.salesChannels

        salesChannels.forEach { salesChannel ->
            try {

                val call = OrganizerComponent.getComponent().ticketClassService.getPriceBreakdown(eventId, price, includeFees, SalesChannel.
                getSalesChannel(salesChannel), ticketClass.ticketClassId)

                val result: PriceBreakdown = call.executeSuspending()
                // Stale results are only logged. A newer calculatePrice call started by the edit
                // will request fresh breakdowns.
                if (price == ticketClass.cost && includeFees == ticketClass.isIncludeFee) {
                    breakdownFinished(salesChannel, result)
                } else {
                    ELog.i("price changed")
                }
            } catch (e: ConnectionException) {
                // A failed channel is reported, and the loop continues with the next channel.
                breakdownError(salesChannel)
            }

        }
    }

    /**
     * ATD is shown only when it is the single channel. Any other list, whether both channels or
     * empty, shows online: [ATD] gives ATD, and [ATD, ONLINE] gives ONLINE.
     */
    val salesChannelToShow: TicketClass.SalesChannel
        get() {
            if (ticketClass.salesChannels.size != 1 || !ticketClass.salesChannels.contains(TicketClass.SalesChannel.ATD)) {
                return TicketClass.SalesChannel.ONLINE
            }
            return TicketClass.SalesChannel.ATD
        }

    /**
     * Result returned after a deletion. It carries the deleted id, or null for a class without a
     * publicObjectId. CREATOR lets it travel as a Parcelable.
     */
    class DeleteTicketClassWatchdog constructor(var ticketClassId: String?) : GsonParcelable() {

        companion object {
            @JvmField
            val CREATOR = GsonParcelable.Creator(DeleteTicketClassWatchdog::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(state: EventEditState, ticketClass: TicketClass?): ScreenBuilder {
            // The extras use the same keys as the @InstanceState names on eventEditState and
            // ticketClass. The screen is logged under the edit-event analytics category.
            return ScreenBuilder(EditTicketFragment::class.java)
                    .setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
                    .putExtra("event_edit_state", state)
                    .putExtra("ticket_class", ticketClass)
        }
    }
}

/*
 * Shows an event's ticket classes in a list that can be reordered by dragging, and saves that
 * order together with the event. The adapter, the drag callback and the result handler all read
 * and change the same list, editedObject.ticketClasses. A swap or a returned ticket therefore
 * shows up after the matching notify call. New ticket classes start in createMenuClick, which
 * opens either checkout settings or the ticket editor, and their results come back through
 * onCommonResultSuccess. Saving sends the ticket order first, then the event, and passes the
 * updated state to onSaveComplete.
 */
package com.callevik.organizer.event.ui.fragments

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.ui.CustomFabMenu
import com.callevik.legacy.components.ui.DividerItemDecoration
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.assortment.fragments.PackageDetailsFragment
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventTicketsFragmentBinding
import com.callevik.organizer.databinding.EventTicketsFragmentClassHolderBinding
import com.callevik.organizer.event.utilities.ShadowCastingRearrangeHelper
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Collections

class TicketsFragment : EditDataBindingFragment<EventEditState, EventTicketsFragmentBinding>() {
    /**
     * Set in createBinding from the event's reserved-seating flag. When it is true no adapter is
     * attached, so displayEditedObject must return before it reaches recyclerview.adapter!!.
     */
    var disallowEditing: Boolean = false

    /**
     * Created only when editing is allowed. Each row's drag handle calls startDrag through it with
     * a null-safe call, so rows never crash when it is absent.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Drag callback that allows vertical drags, starts a drag on long press and never swipes.
     */
    private inner class RearrangeHelper: ShadowCastingRearrangeHelper() {
        internal fun getDragDirs(): Int {
            return ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }

        /**
         * The swipe flags are 0, so ItemTouchHelper never offers a swipe and onSwiped stays empty.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(getDragDirs(), 0)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * ItemTouchHelper calls this once for each row crossed, so a drag across three rows swaps
         * and logs three times. It returns true without a view so the drag is not refused, and
         * false for any pair that is not two TicketHolders, which rejects the move.
         */
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val binding = getBinding() ?: return true

            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.REORDER_TICKETS)

            if (source is TicketsFragment.TicketHolder && target is TicketsFragment.TicketHolder) {
                // The backing list is swapped before notifyItemMoved so adapter positions still
                // match ticketClasses. For example, dragging row 2 over row 1 swaps indices 2 and
                // 1, then moves 2 to 1.
                Collections.swap(ticketClasses, source.adapterPosition, target.adapterPosition)
                binding.recyclerview.adapter!!.notifyItemMoved(source.adapterPosition, target.adapterPosition)
                // Passes the RecyclerView to the listener returned by viewClickedListener() after
                // every accepted move.
                viewClickedListener().onClick(binding.recyclerview)
                return true
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // No-op
        }
    }

    /**
     * Both getters read editedObject on every access, so replacing editedObject (as the capacity
     * result does) changes what the adapter shows.
     */
    val currentEvent: Event
        get() = editedObject.event

    val ticketClasses: MutableList<TicketClass>
        get() = editedObject.ticketClasses

    /**
     * Returns a permission overlay when the current organizer event lacks EVENT_TICKET_CLASSES.
     * Null means the normal content is shown.
     */
    override fun getCustomOverlayView(
            inflater: LayoutInflater, parent: ViewGroup?): View? {
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        if (!organizerEvent.hasPermission(PermissionName.EVENT_TICKET_CLASSES)) {
            return createCustomPermissionOverlayView(inflater, parent,
                R.string.my_events_edit_event_toolbar_title, R.string.you_dont_have_access_to_edit_tickets)
        }
        return null
    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): EventTicketsFragmentBinding {
        val binding = EventTicketsFragmentBinding.inflate(inflater, container, false)

        // Make sure that the current event is the same as the one being edited.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!)
        // A null event on the current organizer event is treated as a mismatch and also throws.
        if (organizerEvent.event == null
            || !TextUtils.equals(organizerEvent.event?.eventId, editedObject.event.eventId)) {
            throw AssertionError("oe $organizerEvent doesn't match editing event " + editedObject.event)
        }

        // In the reserved-seating path the screen shows only an empty state with the FAB hidden.
        // No adapter, divider or touch helper is installed.
        disallowEditing = currentEvent.isReservedSeating
        if (disallowEditing) {
            binding.innerStateLayout.showEmptyState(R.drawable.ic_ticket_48dp,
                getString(R.string.my_events_edit_disallow_editing_reserved_seating))
            binding.customFabMenu.visibility = View.GONE
        } else {
            binding.recyclerview.adapter = Adapter()
            binding.recyclerview.addItemDecoration(DividerItemDecoration(
                    activity!!, R.drawable.list_divider_horizontal_transparent))

            // Any scroll closes a revealed FAB menu so it does not stay open over moving rows.
            binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (binding.customFabMenu.isFabMenuRevealed()) {
                        binding.customFabMenu.concealFabMenu()
                    }
                }
            })

            val callback = RearrangeHelper()
            itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper!!.attachToRecyclerView(binding.recyclerview)

            binding.customFabMenu.setMenu(R.menu.event_tickets_fragment_fab_menu)
            // Structured-content events cannot add donation tickets from the FAB menu.
            if (editedObject.isStructuredContent) {
                binding.customFabMenu.getMenuItem(R.id.menu_item_donation).visibility = View.GONE
            }
            binding.customFabMenu.setListener(object : CustomFabMenu.CustomFabMenuListener {
                override fun onMenuItemSelected(menuItemId: Int) {
                    createMenuClick(menuItemId)
                }

                override fun onConcealFabMenu(fabImageView: View) {

                }

                override fun onRevealFabMenu() {
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT,
                        AnalyticsAction.TAP_NEW_TICKET_FAB)
                }

                override fun onHideFabMenu() {

                }

            })

            // add styled message
            val upgradeMessage = getString(R.string.package_upgrade_account_message)
            val upgradeCaption = getString(R.string.package_upgrade_account_message_learn_more)

            val text = SpannableStringBuilder(upgradeMessage)
            val underlined = SpannableString(upgradeCaption)
            val primaryColor = ContextCompat.getColor(context!!, R.color.control)
            // The span covers index 0 to the caption's length within the caption string only.
            // After the append, only the caption text at the end of the message is colored.
            underlined.setSpan(ForegroundColorSpan(primaryColor), 0, upgradeCaption.length, 0)
            text.append(underlined)
            binding.upgradePackage?.message?.setText(text, TextView.BufferType.SPANNABLE)
        }
        return binding
    }

    /**
     * Dispatches finished child screens by request code. Unknown codes go to the superclass.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // nothing to do without a view
        val binding = getBinding() ?: return
        when (requestCode) {
            // The capacity screen returns a whole EventEditState that replaces editedObject rather
            // than being merged into it.
            RequestCode.EDIT_EVENT_CAPACITY -> if (result is EventEditState) {
                editedObject = result
                displayProperly()
            }
            // Returning from checkout settings repeats the paid-ticket path. createMenuClick then
            // re-reads the checkout settings from the DAO.
            RequestCode.EDIT_CHECKOUT_SETTINGS -> createMenuClick(R.id.menu_item_paid)
            RequestCode.EDIT_TICKET -> {
                if (result is TicketClass) {
                    // A returned ticket with no publicObjectId is ignored. The method returns
                    // before the notify, the DAO update and forceClean.
                    if (result.publicObjectId == null) {
                        return
                    }
                    var found = false
                    // The first class with the same ticketClassId is replaced in place. If none
                    // matches, the result is appended. For example, with ids [a, b], a result with
                    // id b replaces index 1, and id c makes [a, b, c]. TextUtils.equals treats two
                    // null ids as equal.
                    for (index in ticketClasses.indices) {
                        if (TextUtils.equals(ticketClasses[index].ticketClassId, result.ticketClassId)) {
                            ticketClasses[index] = result
                            found = true
                            break
                        }
                    }

                    if (!found) {
                        ticketClasses.add(result)
                        displayEditedObject()
                    }
                }
                // A delete result removes only the first class whose id matches, then redraws.
                if (result is EditTicketFragment.DeleteTicketClassWatchdog) {
                    val ticketClassId = result.ticketClassId
                    for (index in ticketClasses.indices) {
                        if (TextUtils.equals(ticketClasses[index].ticketClassId, ticketClassId)) {
                            ticketClasses.removeAt(index)
                            displayEditedObject()
                            break
                        }
                    }
                }

                // The full-list notify runs for every EDIT_TICKET result that was not ignored,
                // including one that matched nothing.
                binding.recyclerview.adapter!!.notifyDataSetChanged()

                // update current organizer event
                val ctx = context
                if (ctx != null) {
                    // Stores the changed editedObject as the current organizer event's state
                    // through the DAO.
                    OrganizerEventDao.updateCurrentOrganizerEvent(ctx,
                        editedObject)
                }

                forceClean()
            }
            // After a successful package upgrade the upgrade banner is hidden and the FAB is shown
            // again. The dialog's OK action queues revealFabMenu on the FAB view's message queue
            // instead of calling it inline.
            RequestCode.PACKAGE_UPGRADE -> if (result is PackageOption) {
                val ctx = context ?: return
                binding.upgradePackage?.container?.visibility = View.GONE
                binding.customFabMenu.visibility = View.VISIBLE
                Analytics.logAnalyticsEvent(ctx, AnalyticsCategory.EDIT_EVENT,
                    AnalyticsAction.UPGRADE_SUCCESS_VIEW, "")
                DialogUtils.showSuccessDialog(ctx,
                    R.string.package_upgrade_success_title,
                    R.string.package_upgrade_success_text,
                    R.string.ok,
                    { binding.customFabMenu.post { binding.customFabMenu.revealFabMenu(true) } })

            }
            // Reached after checkout settings were opened from the upgrade banner. It continues to
            // package details for the current organization, and the !! throws if organizationId is
            // null.
            RequestCode.PACKAGE_UPGRADE_COUNTRY_CURRENCY -> {
                val ctx = context ?: return
                Analytics.logAnalyticsEvent(ctx, AnalyticsCategory.EDIT_EVENT,
                    AnalyticsAction.UPGRADE_PROMPT_TAP, "")
                val currentEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)
                PackageDetailsFragment.screenBuilder(currentEvent.organizationId!!, null)
                    .openForResult(ctx, RequestCode.PACKAGE_UPGRADE)
            }
            else -> {
                super.onCommonResultSuccess(requestCode, result)
            }
        }
    }

    override fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_tickets_fragment_menu, menu)
    }

    /**
     * The first back press only closes a revealed FAB menu. A second one reaches the superclass.
     */
    override fun onBackPressed() {
        if (getBinding() == null) {
            // nothing to do if there's no view
            return
        }

        if (getBinding()!!.customFabMenu.isFabMenuRevealed()) {
            getBinding()!!.customFabMenu.concealFabMenu()
            // return and trap back action
            return
        }

        super.onBackPressed()
    }

    override fun save(postSave: PostSave) {
        saveTicketClasses(postSave)
    }

    override val toolbarTitleRes: Int
        get() = R.string.tickets

    override val nestedScrollView: NestedScrollView?
        get() = null

    /**
     * Edits are written straight into editedObject.ticketClasses by the drag callback and by
     * results, so nothing needs copying from views here.
     */
    override fun updateEditedObject() {
        // no-op
    }

    /**
     * There are no input fields on this screen, so no view is ever reported invalid.
     */
    override fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View? {
        return null
    }

    override fun displayEditedObject() {
        if (disallowEditing) {
            return
        }

        if (getBinding() == null) {
            // nothing to do without a view
            return
        }
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        // The adapter reads the list live, so one notify is enough. An item count of 0 then
        // switches to the empty state.
        getBinding()!!.recyclerview.adapter!!.notifyDataSetChanged()

        if (getBinding()!!.recyclerview.adapter!!.itemCount == 0) {
            getBinding()!!.innerStateLayout.showEmptyState(R.drawable.ic_ticket_48dp,
                getString(R.string.my_events_edit_tickets_empty))
        } else {
            getBinding()!!.innerStateLayout.showContentState()
        }

        // show custom capacity
        if (editedObject.event.capacityIsCustom) {
            getBinding()!!.capacityGroup.visibility = View.VISIBLE
            // Uses the default locale's NumberFormat, so a capacity of 1500 shows as "1,500" under
            // a US locale.
            getBinding()!!.capacityTotal.text = NumberFormat.getInstance().format(editedObject.event.capacity)
        } else {
            getBinding()!!.capacityGroup.visibility = View.GONE
        }
        // The FAB is offered only when there are no ticket classes yet or the organizer has
        // EVENT_UNLIMITED_TICKETS. For example, one class without that permission hides the FAB
        // and shows the upgrade banner instead. The view analytics event is logged on every redraw
        // in this branch.
        if (editedObject.ticketClasses.size < 1
            || organizerEvent.hasPermission(PermissionName.EVENT_UNLIMITED_TICKETS)) {
            getBinding()!!.customFabMenu.visibility = View.VISIBLE
            getBinding()!!.upgradePackage?.container?.visibility = View.GONE
        } else {
            getBinding()!!.customFabMenu.visibility = View.GONE

            Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT,
                AnalyticsAction.UPGRADE_PROMPT_VIEW, "")

            // The banner's action is chosen in this order. Without USER_MANAGE_ASSORTMENTS it
            // shows a lock dialog. Without non-offline checkout settings it opens checkout
            // settings first, whose result leads to package details. Otherwise it opens package
            // details directly.
            val onClick = when {
                !organizerEvent.hasPermission(PermissionName.USER_MANAGE_ASSORTMENTS) -> {
                    View.OnClickListener {
                        DialogUtils.showInformationDialog(context!!,
                            R.drawable.ic_lock_48dp, R.string.package_upgrade_not_allowed,
                            R.string.ok, null)
                    }
                }
                organizerEvent.nonOfflineCheckoutSettings == null -> {
                    View.OnClickListener {
                        CheckoutSettingsFragment.screenBuilder(true, AnalyticsCategory.EDIT_EVENT)
                            .openForResult(activity, RequestCode.PACKAGE_UPGRADE_COUNTRY_CURRENCY)
                    }
                }
                else -> {
                    View.OnClickListener {
                        Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT,
                            AnalyticsAction.UPGRADE_PROMPT_TAP, "")
                        PackageDetailsFragment.screenBuilder(organizerEvent.organizationId!!, null)
                            .openForResult(context, RequestCode.PACKAGE_UPGRADE)
                    }
                }
            }

            getBinding()!!.upgradePackage?.container?.setOnClickListener(onClick)
            getBinding()!!.upgradePackage?.container?.visibility = View.VISIBLE
        }
    }

    /**
     * Only the order of non-null ticket class ids and the two capacity fields count as changes.
     * For example, [a, b] against [b, a] is a change, while editing a ticket's price without
     * moving it is not compared here.
     */
    override fun hasChanges(): Boolean {
        val ids = ticketClasses.mapNotNull { it.ticketClassId }
        val orgIds = originalObject.ticketClasses.mapNotNull { it.ticketClassId }

        return (ids != orgIds
                || editedObject.event.capacity != originalObject.event.capacity
                || editedObject.event.capacityIsCustom != originalObject.event.capacityIsCustom)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass runs first, and the method returns true for every item, handled or not.
        super.onOptionsItemSelected(item)

        when (item.itemId) {
            R.id.menu_item_capacity -> {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_EVENT_CAPACITY)
                CapacityFragment.screenBuilder(editedObject, analyticsCategory)
                    .openForResult(activity, RequestCode.EDIT_EVENT_CAPACITY)
            }
        }
        return true
    }

    /**
     * Builds a fresh ticket class for the chosen FAB item. Paid and donation classes start at a
     * zero price in the event's currency. An id not listed here keeps the defaults from
     * TicketClass.make and logs an empty extra.
     */
    fun createMenuClick(menuItemId: Int) {
        var analyticsActionExtra = ""
        val ticketClass = TicketClass.make(currentEvent)
        when (menuItemId) {
            R.id.menu_item_free -> {
                ticketClass.isFree = true
                analyticsActionExtra = "free"
            }
            R.id.menu_item_paid -> {
                ticketClass.isFree = false
                ticketClass.cost = Price(currentEvent.currency, BigDecimal.ZERO)
                analyticsActionExtra = "paid"
            }
            R.id.menu_item_donation -> {
                ticketClass.isDonation = true
                ticketClass.cost = Price(currentEvent.currency, BigDecimal.ZERO)
                analyticsActionExtra = "donation"
            }
        }
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT,
            AnalyticsAction.NEW_TICKET_TYPE, analyticsActionExtra)

        // Navigation happens inside this block, so it waits for promptBeforeNavigateIfHasChanges,
        // and it is dropped if the fragment has lost its activity.
        promptBeforeNavigateIfHasChanges {
            val ctx = activity ?: return@promptBeforeNavigateIfHasChanges

            // an existing paid ticket class counts as having checkout settings
            var hasCheckoutSettings = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx).nonOfflineCheckoutSettings != null

            // display checkout dialog when attempting to create the first paid ticket class
            if (!hasCheckoutSettings) {
                // Any existing class not marked free counts as proof that checkout settings exist,
                // even when the DAO has none.
                for (current in editedObject.ticketClasses) {
                    if (!current.isFree) {
                        hasCheckoutSettings = true
                        break
                    }
                }
            }

            // Only a first non-free class with no checkout settings is detoured to the settings
            // screen. Its EDIT_CHECKOUT_SETTINGS result later calls this method again with the
            // paid item.
            if (!hasCheckoutSettings && !ticketClass.isFree) {
                CheckoutSettingsFragment.screenBuilder(true, AnalyticsCategory.EDIT_EVENT)
                    .openForResult(ctx, RequestCode.EDIT_CHECKOUT_SETTINGS)
            } else {
                EditTicketFragment.screenBuilder(editedObject, ticketClass)
                    .openForResult(ctx, RequestCode.EDIT_TICKET)
            }
        }
    }

    /**
     * Runs as a coroutine. Saving state is shown and accept navigation is disabled until
     * onSaveComplete or onSaveFailed runs.
     */
    private fun saveTicketClasses(postSave: PostSave) = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        // capture the current state
        val state = editedObject

        try {
            // The order call is sent only for two or more classes, since a single class has no
            // order to change. If it throws ConnectionException, the event update is skipped and
            // the failure path runs.
            if (state.ticketClasses.size > 1) {
                editEventService.updateTicketClassOrder(
                    state.event, state.ticketClasses).executeSuspending()
            }
            val event = editEventService.updateEvent(state.event).executeSuspending()
            // The server's returned event replaces the captured state's event before that state is
            // handed to onSaveComplete.
            state.event = event
            onSaveComplete(postSave, state)
        } catch (e: ConnectionException) {
            onSaveFailed(postSave, e)
        }
    }

    /**
     * Reads ticketClasses directly on each call instead of keeping a copy, so notify calls from
     * the fragment are what refresh it.
     */
    private inner class Adapter internal constructor() : RecyclerView.Adapter<TicketsFragment.TicketHolder>() {

        init {
            // Stable ids come from each class's longObjectId, so RecyclerView can follow rows
            // across the full notifyDataSetChanged calls.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsFragment.TicketHolder {
            return TicketHolder(
                EventTicketsFragmentClassHolderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: TicketsFragment.TicketHolder, position: Int) {
            holder.bind(ticketClasses[position])
        }

        override fun getItemId(position: Int): Long {
            return ticketClasses[position].longObjectId
        }

        override fun getItemCount(): Int {
            return ticketClasses.size
        }
    }

    inner class TicketHolder internal constructor(var rowBinding: EventTicketsFragmentClassHolderBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        private fun getStatusText(ticketClass: TicketClass): String {
            val quantityTotal = ticketClass.quantity
            val quantitySold = ticketClass.quantitySold

            val statusText: String

            // A donation with quantity 0 shows only the sold count, so 12 sold shows "12". Every
            // other class shows the sold and total numbers formatted by NumberUtils inside the
            // sold-count string.
            if (ticketClass.isDonation && ticketClass.quantity == 0) {
                // donation without a set quantity shows only the sold count
                statusText = quantitySold.toString()
            } else {
                // include capacity when available
                statusText = getString(R.string.my_events_edit_tickets_sold_count, NumberUtils.getFormattedProgressString(quantitySold, quantityTotal))
            }
            return statusText
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(ticketClass: TicketClass) {
            rowBinding.ticketClassName.text = ticketClass.name
            rowBinding.ticketClassNote.text = getStatusText(ticketClass)

            // Free is checked before donation, so a class marked both free and donation shows the
            // free label. A paid class with a null cost shows an empty price.
            if (ticketClass.isFree) {
                rowBinding.ticketClassPriceFree.visibility = View.VISIBLE
                rowBinding.ticketClassPrice.visibility = View.GONE
                rowBinding.ticketClassPriceFree.setText(R.string.free)
            } else if (ticketClass.isDonation) {
                rowBinding.ticketClassPriceFree.visibility = View.VISIBLE
                rowBinding.ticketClassPrice.visibility = View.GONE
                rowBinding.ticketClassPriceFree.setText(R.string.donation)
            } else {
                if (ticketClass.cost != null) {
                    rowBinding.ticketClassPrice.text = CurrencyUtils.formatPrice(ticketClass.cost!!)
                } else {
                    rowBinding.ticketClassPrice.text = ""
                }
                rowBinding.ticketClassPriceFree.visibility = View.GONE
                rowBinding.ticketClassPrice.visibility = View.VISIBLE
            }

            // start dragging when the handle is pressed
            rowBinding.ticketClassHandle.setOnTouchListener { view, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // Starts the drag on the handle's first touch, without a long press. Returning
                    // false lets the touch event continue to other handlers.
                    itemTouchHelper?.startDrag(this)
                }
                false
            }

            // prevent long click interfering in rearrange view
            itemView.setOnLongClickListener {
                true
            }

            itemView.setOnClickListener(View.OnClickListener {
                // track analytics
                val extra: String
                // The extra is "free" first, then "donation", and "paid" for everything else, the
                // same order as the price display.
                extra = if (ticketClass.isFree) {
                    "free"
                } else {
                    if (ticketClass.isDonation) {
                        "donation"
                    } else {
                        "paid"
                    }
                }

                logAnalyticsEvent(AnalyticsAction.SELECT_TICKET, extra)

                // Opens the editor for this row's class with EDIT_TICKET, so the result replaces
                // the class by id in onCommonResultSuccess.
                promptBeforeNavigateIfHasChanges {
                    EditTicketFragment.screenBuilder(editedObject, ticketClass).openForResult(activity,
                        RequestCode.EDIT_TICKET)
                }
            })
        }
    }

    companion object {
        /**
         * Looked up from OrganizerComponent on every access instead of being stored.
         */
        private val editEventService: EventService
            get() = OrganizerComponent.getComponent().eventService

        /**
         * Packs the state to edit under the "edited_object" key along with the analytics category
         * for opening this screen.
         */
        @JvmStatic fun screenBuilder(editedObject: EventEditState,
                                     analyticsCategory: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(TicketsFragment::class.java)
                .putExtra("edited_object", editedObject)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}

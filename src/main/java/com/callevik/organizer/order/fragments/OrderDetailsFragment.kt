/*
 * Shows the details of one order or guest entry as a list with a floating action menu and sends
 * the list's check-in actions to a check-in view model. createBinding builds the adapter and menu,
 * and setObserver subscribes to the order and check-in streams. Loads start on resume, after a
 * child screen returns a result, on pull-to-refresh and on retry. Each usable result goes through
 * renderUI, which draws only once the order, its attendees and a resolved event are all present.
 * Guest orders get a remove-guest toolbar item and a check-in-all menu item, while other orders
 * get refund instead.
 */
package com.callevik.organizer.order.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.language.core.Either
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.CustomFabMenu
import com.callevik.legacy.components.ui.CustomTypeFaceTextView
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel
import com.callevik.organizer.checkin.ui.presentation.viewmodel.TimeBoundScanResult
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getEventGroupEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.supportsSecondaryAssignment
import com.callevik.organizer.databinding.OrderOrderDetailsFragmentBinding
import com.callevik.organizer.notes.NotesCommonNavigation
import com.callevik.organizer.notes.fragments.NotesListFragment
import com.callevik.organizer.notes.ui.NotesPartialListEventsListener
import com.callevik.organizer.order.OrderViewModel
import com.callevik.organizer.order.ui.OrderDetailsAdapter
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * orderId and eventId are marked as required InstanceState values, and the view-model factory
 * reads both, so they must hold values before viewModel is first accessed.
 */
@AndroidEntryPoint
class OrderDetailsFragment :
    CommonFragment<OrderOrderDetailsFragmentBinding>() {

    /**
     * Passed to every loadAll and loadNotes call, and to the view-model factory together with
     * eventId.
     */
    @InstanceState(value = ORDER_ID, required = true)
    lateinit var orderId: String

    @InstanceState(value = EVENT_ID, required = true)
    private lateinit var eventId: String

    @Inject
    internal lateinit var viewModelFactory: OrderViewModel.Factory

    @Inject
    internal lateinit var effectHandler : CheckInBottomSheetEffectHandler

    /**
     * Created lazily on first access, with eventId and orderId baked into the factory; setObserver
     * inside createBinding is the first access shown here.
     */
    internal val viewModel: OrderViewModel by viewModels {
        OrderViewModel.providesFactory(viewModelFactory, eventId, orderId)
    }

    /**
     * Uses the default factory. It receives the adapter's check-in events and sends back results,
     * sheet state and effects, which setObserver and onViewCreated collect.
     */
    private val checkinViewModel: CheckInViewModel by viewModels()

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var notesCommonNavigation: NotesCommonNavigation

    /**
     * Assigned in createBinding; updateAttendeeStatus uses this field, while the other methods
     * reach the same adapter through recyclerView.adapter.
     */
    lateinit var adapter: OrderDetailsAdapter

    /**
     * Inflates the layout, subscribes to the view models and wires the list, refresh gesture and
     * floating menu before returning the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderOrderDetailsFragmentBinding {
        val viewBinding = OrderOrderDetailsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
        }
        setObserver()

        // Returns without a title when the order is not loaded yet; renderUI calls it again after
        // every successful render.
        updateActionBarTitle()

        val context = requireContext()

        // Every callback only forwards an event to checkinViewModel; outcomes come back through
        // the checkinResult and checkoutResult flows collected in setObserver.
        val adapterCallbacks = OrderDetailsAdapter.Callbacks(
            onCheckInClick = { attendee, checkInMethod ->
                checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInClick(attendee, checkInMethod))
            },
            onCheckOutClick = { attendee, checkInMethod ->
                checkinViewModel.event(CheckInBottomSheetEvent.OnCheckOutClick(attendee, checkInMethod))
            },
            onAttendeeCardView = { attendee ->
                checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardView(attendee))
            },
            onAttendeeCardClick = { attendee ->
                checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardClick(attendee))
            },
            onAttendeeCtaClick = { attendee ->
                checkinViewModel.event(
                    CheckInBottomSheetEvent.TrackAttendeeCtaClick(attendee, BarcodeSync.CheckInMethod.ORDER)
                )
            }
        )

        adapter = OrderDetailsAdapter(
            context = context,
            callbacks = adapterCallbacks
        ).apply {
            // Only full-data changes are observed, so a notifyDataSetChanged, as in
            // updateAttendeeStatus, refreshes the check-in menu item; item-range notifications do
            // not.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // Goes through the debounced call rather than updateCheckInFabMenu directly,
                    // and that call animates the layout change.
                    debouncedUpdateCheckInFab()
                }
            })
        }

        viewBinding.recyclerView.adapter = adapter

        viewBinding.recyclerView.addDivider(true)

        // If the fragment has already lost its context, neither the sound nor the reload happens;
        // otherwise renderUI later stops the spinner and plays the completion sound.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            val currentContext = this.context ?: return@setOnRefreshListener
            MediaManager.play(currentContext, R.raw.sound_refresh_start)
            viewModel.loadAll(orderId)
        }

        viewBinding.swipeRefreshLayout.setTarget(viewBinding.recyclerView)
        // Stays in the loading state until dataChangeFlow delivers a Success or an Error that
        // switches it.
        viewBinding.stateLayout.showLoadingState()

        viewBinding.orderDetailsCustomFabMenu.attachToRecyclerView(viewBinding.recyclerView)
        // The menu starts hidden, and renderUI reveals it only once order, attendees and event are
        // all available.
        viewBinding.orderDetailsCustomFabMenu.hide(false)
        viewBinding.orderDetailsCustomFabMenu.setListener(object : CustomFabMenu.CustomFabMenuListener {
            // The reveal, hide and conceal callbacks are left empty; only item selection is acted
            // on.
            override fun onRevealFabMenu() {
            }

            override fun onHideFabMenu() {
            }

            override fun onConcealFabMenu(fabImageView: View) {
            }

            // Each branch returns quietly if the data it needs has not been loaded yet.
            override fun onMenuItemSelected(menuItemId: Int) {
                when (menuItemId) {
                    R.id.menu_item_print -> {
                        // Printing needs a live context, the order and the attendee list, which go
                        // to the print filter screen.
                        this@OrderDetailsFragment.context ?: return
                        val order = viewModel.getOrder() ?: return
                        val attendees = viewModel.attendees ?: return
                        OrderPrintingFilterFragment.screenBuilder(order, attendees).open(activity)
                    }

                    // The analytics event is logged even if startRefundProcess then returns
                    // without opening a screen because data is missing.
                    R.id.menu_item_refund -> {
                        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDERS, AnalyticsAction.START_REFUND)
                        startRefundProcess()
                    }

                    R.id.menu_item_confirm -> {
                        val order = viewModel.getOrder() ?: return
                        ConfirmationFragment.screenBuilder(order.email, order.orderId).open(activity)
                    }

                    R.id.menu_item_assign -> {
                        // The attendee list is handed to the assign screen; renderUI shows this
                        // item only when the event supports secondary assignment.
                        val attendees = viewModel.attendees ?: return
                        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDERS, AnalyticsAction.APPLY_SECONDARY_CODE)
                        AssignFragment.screenBuilder(attendees).open(activity)
                    }

                    // renderUI shows this item only for guest orders.
                    R.id.menu_item_check_in -> {
                        checkInOutAll()
                    }
                }
            }
        })

        return viewBinding
    }

    /**
     * Registers every stream the screen reacts to; the flows stop with the view lifecycle, while
     * dataChangeFlow is observed with the fragment itself as owner.
     */
    private fun setObserver() {
        // The order event is also requested again after a guest is deleted.
        viewModel.getOrderEvent()

        // A Success always renders. An Error still renders when the notes failed to load, so the
        // rest of the order shows with a notes error inside the list. Any other Error shows the
        // retry state, and other states are ignored.
        viewModel.dataChangeFlow.observe(this) { state ->
            when (state) {
                is ResourceState.Success -> renderUI()
                is ResourceState.Error -> {
                    if (viewModel.notesLoadError != null) {
                        binding?.stateLayout?.showContentState()
                        renderUI()
                    } else {
                        loadError()
                    }
                }
                else -> Unit
            }
        }

        // Running shows the saving state, Success shows a message and leaves the screen, and Error
        // passes its ConnectionException to deleteGuestError.
        viewModel.isGuestDeleted
            .onEach { resourceState ->
                when (resourceState) {
                    is ResourceState.Running -> binding?.stateLayout?.showSavingState()
                    is ResourceState.Success -> deleteGuestFinished()
                    is ResourceState.Error -> deleteGuestError(resourceState.error)
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Check-in and check-out results share one handler, which maps failures to dialogs or
        // follow-up events and then redraws the list.
        checkinViewModel.checkinResult
            .onEach { updateAttendeeStatus(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        checkinViewModel.checkoutResult
            .onEach { updateAttendeeStatus(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Time-bound scan results open the status panel built in showTimeBoundStatus.
        checkinViewModel.timeBoundResult
            .onEach { result -> showTimeBoundStatus(result) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Effects are handed to the injected handler with this fragment as host.
        checkinViewModel.effect
            .onEach { effectHandler.handle(this@OrderDetailsFragment, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // region Lifecycle
    fun onEventMainThread(organizerEvent: OrganizerEvent) {
        // Does not start a network load; it only asks the view model to update the UI.
        viewModel.updateUi()
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)

        // Any successful result from a child screen reloads the whole order.
        viewModel.loadAll(orderId)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back to this screen always fetches fresh order data.
        viewModel.loadAll(orderId)
    }

    // endregion

    // region UI

    fun onEventMainThread(status: BarcodeSyncStatus) {
        // A barcode sync status change is handled the same way as an organizer event change.
        viewModel.updateUi()
    }

    /**
     * Created with the fragment, so the adapter observer can call it as soon as the adapter
     * exists.
     */
    val debouncedUpdateCheckInFab: DebouncedCall = debounce { updateCheckInFabMenu(true) }

    /**
     * Renders only when everything is present. A guest order whose guest record has not arrived
     * returns early and leaves the current state layout, such as loading, on screen.
     */
    private fun renderUI() {
        val activity = activity ?: return
        val context = this.context ?: return
        val viewBinding = binding ?: return

        val order = viewModel.getOrder() ?: return
        if (order.isGuest() && viewModel.guest == null) {
            return
        }

        val attendees = viewModel.attendees ?: return

        // The spinner is stopped only here, after the data is usable, so a refresh that never
        // renders keeps spinning.
        if (viewBinding.swipeRefreshLayout.isRefreshing) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            MediaManager.play(context, R.raw.sound_refresh_complete)
        }

        val organizerEvent = viewModel.organizerEventLiveData.value
        // Falls back to the event group's event with the order's eventId when the organizer event
        // has no direct event.
        val event = organizerEvent?.event ?: organizerEvent?.getEventGroupEvent(order.eventId)
        // Rendering requires a resolved event; if none is found, including when the organizer
        // event has not loaded, this shows the error state instead of drawing a partial screen.
        if (event == null) {
            loadError()
            return
        }
        // Concierge presence only drives a flag passed to the adapter.
        val hasConcierge = order.concierge != null

        viewBinding.stateLayout.showContentState()

        // Assign appears only when the organizer event is loaded and supports secondary
        // assignment.
        viewBinding.orderDetailsCustomFabMenu.getMenuItem(R.id.menu_item_assign).visibility =
            if (organizerEvent != null && organizerEvent.supportsSecondaryAssignment()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Refund and check-in are mutually exclusive. A guest order shows check-in and hides
        // refund, and any other order shows refund and hides check-in.
        viewBinding.orderDetailsCustomFabMenu.getMenuItem(R.id.menu_item_refund).visibility = if (order.isGuest()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        viewBinding.orderDetailsCustomFabMenu.getMenuItem(R.id.menu_item_check_in).visibility = if (order.isGuest()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Revealed only while hidden, so repeated renders do not replay the reveal.
        if (viewBinding.orderDetailsCustomFabMenu.isHidden()) {
            viewBinding.orderDetailsCustomFabMenu.revealFabMenu(false)
        }

        // data updated
        val orderDetailsAdapter = viewBinding.recyclerView.adapter as OrderDetailsAdapter
        // The adapter gets the full set each time, including the database attendees and notes,
        // plus a fresh notes listener that captures this render's order.
        orderDetailsAdapter.update(
            viewModel.organizerEventLiveData.value,
            event,
            order,
            viewModel.guest,
            attendees,
            viewModel.attendeesFromDB,
            viewModel.notes,
            hasConcierge,
            object : NotesPartialListEventsListener {
                override fun onReloadNotes() {
                    viewModel.loadNotes(orderId)
                }

                override fun onAddNote() {
                    // Opening the add-note flow passes the current notes and the order captured at
                    // this render.
                    notesCommonNavigation.onAddNoteClicked(this@OrderDetailsFragment, viewModel.notes, order)
                }

                override fun onViewAllNotes() {
                    NotesListFragment.screenBuilder(order).open(activity)
                }
            }
        )

        // The notes error is applied after update, so the list reflects the latest notesLoadError
        // from the view model.
        orderDetailsAdapter.setNotesError(viewModel.notesLoadError)

        // The menu item label is updated first, then the title, and the options menu is rebuilt so
        // remove-guest appears once the order is known to be a guest.
        updateCheckInFabMenu()
        updateActionBarTitle()
        invalidateOptionsMenu()
    }

    // endregion

    private fun loadError() {
        // Does nothing once the view is gone; the retry button runs the same full load as
        // onResume.
        val viewBinding = binding ?: return

        viewBinding.stateLayout.showErrorState {
            // retry
            viewModel.loadAll(orderId)
        }
    }

    /**
     * Needs both order and attendees; if either is missing, no screen opens.
     */
    private fun startRefundProcess() {
        val order = viewModel.getOrder() ?: return
        val attendees = viewModel.attendees ?: return

        // there is already pending refund request
        // -> lets just show an information
        if (order.getPendingRefundRequest() != null) {
            // A pending refund request only opens the request view and does not start a second
            // refund.
            RefundRequestFragment.screenBuilder(order).open(activity)
            return
        }

        // else we need to start full refund process
        RefundTicketsFragment.screenBuilder(RefundState(order, attendees)).open(activity)
    }

    private fun updateActionBarTitle() {
        val order = viewModel.getOrder() ?: return
        // Guest orders get the guest detail title, and all other orders get the order title.
        setActionBarTitle(if (order.isGuest()) R.string.my_events_guest_detail_title else R.string.my_events_order_title)
    }

    // region Guest check-in/check-out all

    private fun checkInOutAll(): Job = launch {
        try {
            val viewBinding = binding ?: return@launch
            val context = this@OrderDetailsFragment.context ?: return@launch
            val adapter = viewBinding.recyclerView.adapter as OrderDetailsAdapter

            // The adapter decides whether to check everyone in or out, using this fragment and
            // context.
            val success = suspendingNetworkCall {
                adapter.checkInOutAll(this@OrderDetailsFragment, context)
            }
            checkInOutAllComplete(success)
        } catch (e: ConnectionException) {
            checkInOutAllComplete(false)
        }
    }

    /**
     * Only failure gives feedback, as a snackbar; success relies on the list update to show the
     * new state.
     */
    private fun checkInOutAllComplete(success : Boolean) {
        if (!success) {
            val message = getString(R.string.my_events_guest_detail_checkin_error)

            SnackbarTools.newInstance(simpleWrapperActivity, message).show()
        }
    }

    /**
     * Only guest orders are affected. When every attendee is checked in, the item offers
     * check-out, otherwise check-in. For example, 2 of 3 attendees checked in gives check-in.
     */
    private fun updateCheckInFabMenu(animateChanges: Boolean = false) {
        val viewBinding = binding ?: return
        val context = this.context ?: return
        val order = viewModel.getOrder() ?: return

        if (order.isGuest()) {
            val adapter = viewBinding.recyclerView.adapter as OrderDetailsAdapter
            val checkedIn = adapter.areAllAttendeesCheckedIn()
            val checkInMenuItem = viewBinding.orderDetailsCustomFabMenu.getMenuItem(R.id.menu_item_check_in) as CustomTypeFaceTextView
            checkInMenuItem.text = if (checkedIn) {
                context.getString(R.string.check_out)
            } else {
                context.getString(R.string.check_in)
            }

            val drawable = context.getDrawable(
                if (checkedIn) {
                    R.drawable.ic_check_out_chunky_24dp
                } else {
                    R.drawable.ic_check_in_chunky_24dp
                }
            )
            // mutate gives this drawable its own state, so the tint is not shared with other uses
            // of the same resource; the non-null assertion throws if the resource cannot load.
            val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!).mutate()
            DrawableCompat.setTint(wrappedDrawable, viewBinding.orderDetailsCustomFabMenu.getForegroundColor())
            checkInMenuItem.setCompoundDrawablesWithIntrinsicBounds(null, wrappedDrawable, null, null)

            // Only the debounced call from the adapter observer animates; renderUI calls this
            // without animation.
            if (animateChanges) {
                viewBinding.orderDetailsCustomFabMenu.animateLayoutChanges()
            }
        }
    }
    // endregion

    // region Action bar / menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The remove-guest menu is inflated only for a loaded guest order. Before the order loads
        // no items appear, until renderUI invalidates the menu.
        super.onCreateOptionsMenu(menu, inflater)

        val order = viewModel.getOrder()

        if (order != null && order.isGuest()) {
            inflater.inflate(R.menu.orders_order_details_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reports the item as handled without acting once the view is gone.
        if (binding == null) {
            return true
        }

        val itemId = item.itemId

        when (itemId) {
            R.id.menu_item_remove_guest -> {
                val organizerEvent = viewModel.organizerEventLiveData.value

                // The no-access dialog appears only when the organizer event is loaded and lacks
                // the guest list permission. With no event loaded, the confirmation is shown
                // instead.
                if (organizerEvent != null && !organizerEvent.hasPermission(PermissionName.EVENT_GUESTLISTS)) {
                    val context = requireActivity()
                    val message = requireActivity().getString(R.string.you_dont_have_access_to_delete_guests)

                    DialogUtils.inform(context, R.drawable.ic_cross_48dp, message)
                } else {
                    val context = requireActivity()
                    val message = getString(R.string.my_events_guest_detail_delete_confirm)

                    // Confirming logs the removal and starts deletion, whose progress arrives
                    // through isGuestDeleted.
                    DialogUtils.confirm(context, R.drawable.ic_trash_48dp, message, R.string.confirm to {
                        logAnalyticsEvent(AnalyticsAction.REMOVE_GUEST)
                        viewModel.deleteGuest()
                    })
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    // endregion

    // region Guest deletion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bottom sheet content is recomposed on every check-in state emission; the state
        // carries the sheet's dismiss and check-in actions.
        super.onViewCreated(view, savedInstanceState)
        // Each new check-in state resets the bottom sheet's content, wrapped in the theme for the
        // current night-mode setting.
        checkinViewModel.state
            .onEach { state ->
                binding?.checkInBottomSheet?.setContent {
                    EBTheme(isNightModeEnabled()) {
                        CheckInBottomSheet(state = state)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The panel gets no info text; the check-in-anyway handler is set right after, and the panel
     * dismisses itself.
     */
    private fun showTimeBoundStatus(result: TimeBoundScanResult) {
        binding?.timeboundScannerStatusPanel?.apply {
            // The row click listener is null when the result lacks an eventId or barcode, leaving
            // the panel without a detail link.
            update(
                barcodeStatus = result.status,
                infoTitle = null,
                infoLine1 = null,
                infoLine2 = null,
                boundedCheckinTime = result.boundedCheckinTime,
                onClickListener = result.buildTimeBoundClickListener()
            )

            // Check-in-anyway is sent back to the check-in view model as an event.
            setOnCheckInAnywayClickListener {
                checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInAnywayClick)
            }

            showWithAutoDismiss()
        }
    }

    /**
     * Opens the attendee detail for the scanned barcode with the attendee-detail check-in method;
     * returns null if either value is missing.
     */
    private fun TimeBoundScanResult.buildTimeBoundClickListener(): View.OnClickListener? {
        val eventId = this.eventId ?: return null
        val barcode = this.barcode ?: return null
        return View.OnClickListener {
            AttendeeDetailFragment.screenBuilder(
                eventId,
                analyticsCategory,
                barcode,
                BarcodeSync.CheckInMethod.ATTENDEE_DETAIL
            )
                .open(activity)
        }
    }

    /**
     * A Left maps the failure reason to a dialog, a follow-up event or a snackbar, and a Right
     * logs analytics. Both paths end by redrawing the whole list.
     */
    private fun updateAttendeeStatus(results: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        when (results) {
            is Either.Left -> {
                when (results.value.checkInError) {
                    CheckInError.NO_PERMISSION -> {
                        AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(requireContext())
                    }
                    CheckInError.RESTRICTED -> {
                        AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(requireContext())
                    }
                    CheckInError.SECONDARY_ASSIGNMENT -> {
                        // A secondary-assignment failure starts the assignment flow through the
                        // check-in view model rather than showing an error.
                        checkinViewModel.event(CheckInBottomSheetEvent.StartSecondaryAssignment(analyticsCategory))
                    }
                    CheckInError.PAY_AT_DOOR -> {
                        // The pay-at-door flow starts only when the error carries its attendee
                        // record; otherwise nothing is shown.
                        results.value.attendeeSyncDbo?.let {
                            checkinViewModel.event(
                                CheckInBottomSheetEvent.StartPayAtTheDoorFlow(
                                    attendeeSyncDbo = it,
                                    checkInMethod = BarcodeSync.CheckInMethod.ORDER,
                                    analyticsCategory = analyticsCategory
                                )
                            )
                        }
                    }
                    else -> {
                        // Any other failure reason falls back to a generic barcode update error
                        // snackbar.
                        val message = getString(R.string.my_events_barcode_update_error)
                        SnackbarTools.newInstance(simpleWrapperActivity, message).show()
                    }
                }
            }
            is Either.Right -> {
                // A success logs check-in when the attendee ended checked in, and undo check-in
                // when the attendee ended checked out.
                Analytics.logAnalyticsEvent(
                    context,
                    analyticsCategory,
                    if (results.value.isCheckedIn)
                        AnalyticsAction.CHECKIN_SWIPE
                    else
                        AnalyticsAction.UNDO_CHECKIN_SWIPE
                )
            }
            else -> {
                // no op
            }
        }

        // The full-data change also fires the adapter observer, which schedules the debounced
        // check-in item refresh.
        adapter.notifyDataSetChanged()
    }

    /**
     * There was an error deleting the guest. Show the relevant error.
     */
    private fun deleteGuestError(exception: ConnectionException) {
        // An invalid order state means the guest is already checked in, so an informing dialog
        // appears and the content returns. Other errors show a network error whose retry calls
        // deleteGuest again.
        val activity = activity ?: return
        val viewBinding = binding ?: return

        if (exception.errorCode == ConnectionException.ErrorCode.INVALID_ORDER_STATE) {
            DialogUtils.inform(
                activity,
                R.drawable.ic_cross_48dp,
                getString(R.string.my_events_guest_error_delete_already_checked_in)
            )
            viewBinding.stateLayout.showContentState()
        } else {
            viewBinding.stateLayout.showNetworkError(exception) { viewModel.deleteGuest() }
        }
    }

    /**
     * The guest was successfully deleted. Exit the screen and show a message.
     */
    private fun deleteGuestFinished() {
        // The snackbar is shown before goBack, using the wrapper activity so it is not tied to
        // this fragment's view.
        val message = getString(R.string.my_events_guest_detail_delete_success)
        SnackbarTools.newInstance(simpleWrapperActivity, message).show()

        viewModel.getOrderEvent()

        goBack()
    }

    // endregion

    companion object {
        /**
         * Argument keys that fill orderId and eventId through their InstanceState annotations.
         */
        const val ORDER_ID = "order_id"
        const val EVENT_ID = "event_id"

        @JvmStatic
        fun screenBuilder(orderId: String, category: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(OrderDetailsFragment::class.java)
                .putExtra(ORDER_ID, orderId)
                .setAnalyticsCategory(category)
        }

        @JvmStatic
        fun screenBuilder(eventId: String, orderId: String, category: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(OrderDetailsFragment::class.java)
                .putExtra(EVENT_ID, eventId)
                .putExtra(ORDER_ID, orderId)
                .setAnalyticsCategory(category)
        }
    }
}

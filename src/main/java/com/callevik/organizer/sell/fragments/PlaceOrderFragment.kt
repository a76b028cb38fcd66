/*
 * Drives the order-processing screen of the sell flow. It asks the shared sell view model to place
 * the order on every resume, then moves between a saving state, a success state and a Compose
 * error screen as network events arrive. processNetworkEvent sends PLACE_ORDER outcomes to render
 * or onOrderPlaced, and sends other operations to dialog dismissal or the error screen. After a
 * successful order it starts a background barcode sync and may print tickets on the main printer.
 * From onViewCreated it also collects the view model's state and effect flows, which show or hide
 * a notification bar for auto check-in errors.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.auth.Authentication
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.presentation.view.common.ErrorScreen
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.SellPlaceOrderFragmentBinding
import com.callevik.organizer.notes.NotesCommonNavigation
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.contract.SellEffectHandler
import com.callevik.organizer.sell.ui.contract.SellEvent
import com.callevik.organizer.sell.ui.contract.SellState
import com.callevik.organizer.sell.utilities.SellFlowAnalytics
import com.callevik.organizer.sell.utilities.toErrorScreenUI
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PlaceOrderFragment :
    SellBaseFragment<SellPlaceOrderFragmentBinding>() {

    @Inject
    lateinit var analytics: TapToPayAnalytics

    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var barcodesSync: BarcodesSync

    @Inject
    lateinit var develytics: Develytics

    @Inject
    internal lateinit var sellEffectHandler: SellEffectHandler

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    override fun isRootFragment(): Boolean = true

    @Inject
    internal lateinit var notesCommonNavigation: NotesCommonNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view and the trace start here. processNetworkEvent stops them when PLACE_ORDER
        // finishes or fails, and the error screen's retry callback starts them again.
        develytics.startView(SellFlowAnalytics.ViewInfo.placeOrderViewInfo)
        develytics.startTrace(SellFlowAnalytics.Traces.placeOrder)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the view here closes it when the fragment is destroyed before an outcome
        // arrives; this call also runs when a DONE or ERROR event has already stopped it.
        develytics.stopView(SellFlowAnalytics.ViewInfo.placeOrderViewInfo)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SellPlaceOrderFragmentBinding = SellPlaceOrderFragmentBinding.inflate(inflater, container, false)
        .apply {
            setToolbar(toolbar)
            setActionBarTitle(
                R.string.my_events_place_processing
            )

            // A null change counts as zero. For example, a change of 5.00 shows the change-due
            // text with the amount formatted in the event currency, while a change of zero or null
            // shows the plain confirmation subtitle.
            val change = sellViewModel.change ?: BigDecimal.ZERO
            // The views reached with ?. can be null in the binding, and then their assignment or
            // listener is skipped.
            changeDue?.text =
                if (change > BigDecimal.ZERO) {
                    val currency = sellViewModel.event.currency
                    getString(
                        R.string.sell_confirmation_change_due,
                        CurrencyUtils.formatCurrency(
                            currency,
                            change,
                            false,
                            false
                        )
                    )
                } else {
                    getString(R.string.sell_confirmation_subtitle)
                }

            email?.setOnClickListener { onReceiptClicked() }
            placeOrder?.setOnClickListener { onNewSaleClicked() }
            totalPaid?.text = getString(
                R.string.sell_confirmation_title,
                CurrencyUtils.formatPrice(
                    sellViewModel.totalCosts
                )
            )
            // The clear button sends DismissNotification to the view model, while the bar's
            // visibility is set by handleAutoCheckInState.
            notificationBar?.buttonText = getString(R.string.clear)
            notificationBar?.onClick = {
                sellViewModel.event(SellEvent.DismissNotification)
            }
        }

    /**
     * Events for operations other than PLACE_ORDER return early and never touch the analytics
     * trace: RUNNING hides the error layout and dismisses dialogs, DONE only dismisses dialogs,
     * and ERROR shows the error screen.
     */
    public override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Events that arrive after the view is gone are ignored.
        val binding = binding ?: return
        if (event.operation != NetworkOperation.PLACE_ORDER) {
            when (event.status) {
                NetworkStatus.RUNNING -> {
                    binding.errorLayout.visibility = View.GONE
                    errorDialogs.dismiss()
                }
                NetworkStatus.DONE -> errorDialogs.dismiss()
                NetworkStatus.ERROR -> processOrderCreationError(event, binding)
            }
            return
        }
        when (event.status) {
            // Re-rendering while the order is still unplaced shows the saving state, unless an
            // error screen is already visible.
            NetworkStatus.RUNNING -> render()
            NetworkStatus.DONE -> {
                // The order's follow-up work (render, sync and printing) runs before the view and
                // trace are closed.
                onOrderPlaced()

                // Stop tracking the view and the trace
                develytics.stopTrace(SellFlowAnalytics.Traces.placeOrder.key)
                develytics.stopView(SellFlowAnalytics.ViewInfo.placeOrderViewInfo)
            }
            NetworkStatus.ERROR -> {
                // Stop tracking the view and the trace
                develytics.stopTrace(SellFlowAnalytics.Traces.placeOrder.key)
                develytics.stopView(SellFlowAnalytics.ViewInfo.placeOrderViewInfo)
                processOrderCreationError(event, binding)
            }
        }
    }

    /**
     * Shows the toolbar and the error layout, puts the state layout into its content state
     * underneath, and composes the error screen in the current night mode.
     */
    private fun processOrderCreationError(
        event: NetworkEvent<NetworkOperation>,
        binding: SellPlaceOrderFragmentBinding
    ) {
        binding.toolbar.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.VISIBLE
        binding.stateLayout.showContentState()
        errorDialogs.dismiss()
        binding.errorLayout.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                // An error code is turned into a screen model whose retry restarts the view and
                // trace and calls placeOrder again, and whose back action leaves the screen.
                // Without a code, a generic purchase-failed model with a single close button that
                // goes back is used instead.
                val errorScreenModel = event.errorCode?.let {
                    it.toErrorScreenUI(
                        checkStatus = {
                            develytics.startView(SellFlowAnalytics.ViewInfo.placeOrderViewInfo)
                            develytics.startTrace(SellFlowAnalytics.Traces.placeOrder)
                            sellViewModel.placeOrder()
                        },
                        goBack = { goBack() }

                    )
                } ?: ErrorScreenUiModel(
                    errorCode = "GENERIC_ERROR",
                    errorTitle = R.string.purchase_failed,
                    errorDescription = R.string.purchase_error,
                    primaryButtonCTA = R.string.close,
                    primaryButtonClick = { goBack() }
                )
                ErrorScreen(content = errorScreenModel)
            }
        }
    }

    override fun orderExpired() {
        // Do nothing.
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(
            R.menu.sell_place_order_menu,
            menu
        )
        super.onCreateOptionsMenu(
            menu,
            inflater
        )
        // If the fragment has no context, this returns before the permission check, so the note
        // item keeps its inflated enabled state.
        val currentOrganizerEvent: OrganizerEvent =
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(
                context ?: return
            )
        val menuItem = menu.findItem(
            R.id.menu_add_a_note
        )
        // Adding a note is enabled only when the current organizer event grants EVENT_NOTES;
        // setMenuOpacity then applies the menu's opacity.
        menuItem.isEnabled = currentOrganizerEvent.hasPermission(
            PermissionName.EVENT_NOTES
        )
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_add_a_note -> {
            // The non-null assertion throws if the view model has no order when the item is
            // tapped.
            notesCommonNavigation.onAddNoteClicked(
                this,
                null,
                sellViewModel.order!!
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val binding = binding ?: return
        // Back in the content state starts a new sale, just like the button does. In the error
        // state it uses the default back behaviour. In any other state, such as saving, back is
        // swallowed so the user cannot leave while the order is processing.
        when (binding.stateLayout.state) {
            IStateLayout.State.CONTENT -> onNewSaleClicked()
            IStateLayout.State.ERROR -> super.onBackPressed()
            else -> Unit
        }
    }

    /**
     * The cast throws if the host activity is not an OrganizerActivity.
     */
    override fun onUpPressed() {
        (activity as OrganizerActivity).openDrawers()
    }

    override fun onResume() {
        super.onResume()
        // Rendering comes first so the saving state appears before placeOrder is requested. Both
        // run again on every resume.
        render()
        sellViewModel.placeOrder()
    }

    override fun onPause() {
        super.onPause()
        // Dialogs are dismissed so none stays shown while the fragment is paused.
        errorDialogs.dismiss()
    }

    private fun render() {
        val binding = binding ?: return
        // Once the order is placed, dialogs and the error layout are cleared and the empty state
        // is shown. The state layout then animates to content only if it is in neither the CONTENT
        // nor the COMPLETE state, and the toolbar reappears when that animation ends.
        if (sellViewModel.orderPlaced) {
            errorDialogs.dismiss()
            binding.errorLayout.visibility = View.GONE
            binding.stateLayout.showEmptyState()

            if (binding.stateLayout.state != IStateLayout.State.CONTENT &&
                binding.stateLayout.state != IStateLayout.State.COMPLETE
            ) {
                binding.stateLayout.animateToContent {
                    binding.toolbar.visibility = View.VISIBLE
                }
            }
        } else {
            // The processing-view analytics event is sent on each render in this branch, even when
            // the early return below follows.
            analytics.trackEventForTTPPayment(TTPAnalyticsAction.TAP_TO_PAY_PAYMENT_PROCESSING_VIEW)
            // A visible error screen stays in place, so a RUNNING event or a resume does not cover
            // it with the spinner.
            if (binding.errorLayout.visibility == View.VISIBLE) {
                return
            }
            binding.toolbar.visibility = View.GONE
            binding.errorLayout.visibility = View.GONE
            binding.stateLayout.showSavingState(R.string.my_events_place_processing)
        }
    }

    internal fun onOrderPlaced() {
        // Picks the attendees to print here. For example, with delivery methods A mapped to
        // OTHER_PRINT_NOW and B mapped to something else, and attendees of classes A, A and B, the
        // class list is [A, A] and the two A attendees are kept. Without delivery methods the list
        // stays null.
        val deliveryMethods = sellViewModel.delivery?.deliveryMethods
        var attendeesPrintingFromOurSide: List<Attendee>? = null
        if (deliveryMethods != null) {
            val ticketsPrintFromOurSide = sellViewModel.attendees?.filter {
                deliveryMethods[it.ticketClassId] == DeliveryMethod.OTHER_PRINT_NOW
            }?.map { it.ticketClassId }?.toList() ?: emptyList()
            attendeesPrintingFromOurSide =
                sellViewModel.attendees!!.filter {
                    ticketsPrintFromOurSide.contains(it.ticketClassId)
                }
        }

        // A detached fragment skips rendering, syncing and printing.
        val context = context ?: return

        render()

        val currentOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // Barcodes are resynchronized for the current organizer event once the order exists.
        barcodesSync.synchronizeInBackground(
            authentication,
            currentOrganizerEvent,
            false
        )

        val mainPrinter = PrinterSettings.getMainPrinter(context)
        // Printing happens only when a main printer is configured and set to print tickets.
        if (mainPrinter?.isPrintTickets == true) {
            // Without delivery methods there is no attendee list, and the whole order is printed
            if ((attendeesPrintingFromOurSide?.size ?: 1) > 0) {
                // Receipts are included according to the printer setting. The attendee list limits
                // which tickets print (null prints the whole order), and the output is cut per
                // ticket. For example, null gives size 1 and prints, an empty list gives 0 and
                // skips printing, and two attendees print just their tickets.
                val filter = OrdersFilter.newFilter(
                    mainPrinter.isPrintReceipts,
                    attendeesPrintingFromOurSide,
                    Cutting.TICKET
                )
                // The non-null assertion throws if the view model's order is null at this point.
                BulkPrintingService.printSingleOrder(
                    context,
                    sellViewModel.order!!,
                    filter,
                    null
                )
            }
        }
    }

    /**
     * Only a COMPLETE barcode sync status re-renders the screen; every other state is ignored.
     */
    fun onEventMainThread(status: BarcodeSyncStatus) {
        if (status.state != BarcodeSyncState.COMPLETE) {
            return
        }
        render()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObserver()
    }

    private fun setObserver() {
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and starts again with the next view.
        sellViewModel.state
            .onEach { handleStateChange(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        sellViewModel.effect
            .onEach { sellEffectHandler.handle(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(state: SellState) {
        // Only auto check-in states affect this screen; other sell states are ignored here.
        if (state is SellState.AutoCheckInState) {
            handleAutoCheckInState(state)
        }
    }

    private fun handleAutoCheckInState(autoCheckInState: SellState.AutoCheckInState) {
        // The two auto check-in errors each show their message, and every other auto check-in
        // state hides the bar.
        when (autoCheckInState) {
            SellState.AutoCheckInState.Error.HasNonEligibleTickets -> {
                showNotificationBar(R.string.auto_checkin_error_non_eligible_tickets)
            }
            SellState.AutoCheckInState.Error.NoPermission -> {
                showNotificationBar(R.string.auto_checkin_error_no_permission_to_checkin)
            }
            else -> hideNotificationBar()
        }
    }

    private fun showNotificationBar(@StringRes stringRes: Int) {
        binding?.notificationBar?.text = getString(stringRes)
        binding?.notificationBar?.visibility = View.VISIBLE
    }

    private fun hideNotificationBar() {
        binding?.notificationBar?.visibility = View.GONE
        // The text is cleared as well, so a later show starts without an old message.
        binding?.notificationBar?.text = ""
    }

    companion object {
        /**
         * Gives navigation a ScreenBuilder for this fragment class.
         */
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(PlaceOrderFragment::class.java)
    }
}

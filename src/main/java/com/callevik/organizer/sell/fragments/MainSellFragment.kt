/*
 * Hosts the ticket-selling screen. It sets up the shared sellViewModel for the current organizer
 * event, shows a tickets or pick-seats child fragment, and carries a sale from the choice of
 * payment method to the matching payment screen. The button bar opens either a Compose bottom
 * sheet or an adapter-based sheet, depending on isNewSellFlowEnabledFlag. A chosen method goes to
 * sellViewModel.selectPaymentMethod, and the resulting PaymentEvent comes back through
 * paymentMethodLiveEvent and onPaymentEvent to openPaymentScreen. openPaymentScreen may first
 * route through the buyer survey, with the continueWithPayment flag tracking that detour. Survey
 * and card-reader results return in onCommonResultSuccess and become payment instruments, and the
 * ADD_PAYMENT_INSTRUMENT network event then opens PlaceOrderFragment or the payment screen.
 */
package com.callevik.organizer.sell.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment
import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment
import com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.GridItemDecoration
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.model.CurrencyPaymentMethodAvailability
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.common.utilities.setEventDate
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPaidTickets
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.supportsPaymentOption
import com.callevik.organizer.databinding.SellMainFragmentBinding
import com.callevik.organizer.databinding.SellSelectPaymentMethodBottomSheetFragmentBinding
import com.callevik.organizer.databinding.SellTicketsOverlayBinding
import com.callevik.organizer.sell.enableCreditCardWebviewForm
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.OverrideNeeds
import com.callevik.organizer.sell.model.PaymentEvent
import com.callevik.organizer.sell.model.PaymentEventType
import com.callevik.organizer.sell.ui.PaymentMethodsAdapter
import com.callevik.organizer.sell.ui.PaymentMethodsBottomSheet
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TAG_SEATS_FRAGMENT = "Main_PickSeatsFragment"
private const val TAG_TICKET_FRAGMENT = "Main_TicketsFragment"

/**
 * Sell fragment - UI for selling tickets to your event.
 *
 */
@AndroidEntryPoint
class MainSellFragment : Hilt_MainSellFragment<SellMainFragmentBinding>() {

    companion object {
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(MainSellFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.SELL)

        /**
         * The child fragment tags are built from this prefix. selectSeatsOrTickets looks children
         * up by these tags so it can skip replacing a fragment that is already visible.
         */
        private const val TAG_MODE = "Main_"
        private const val TAG_TICKETS = TAG_MODE + "TicketsFragment"
        private const val TAG_SEATS = TAG_MODE + "PickSeatsFragment"
    }

    /**
     * Cleared by initializeSellViewModel, so onCreate initialises sellViewModel only while this is
     * still true. createBinding separately re-initialises after an order has been placed.
     */
    @InstanceState
    private var initializeModel: Boolean = true
    /**
     * Holds the last result passed to onCommonResultSuccess, whatever its request code.
     */
    private var fragmentResult: Any? = null

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Set when a payment should resume after the buyer survey, or after a reader screen returns a
     * payment intent id. It makes openPaymentScreen skip the survey. For reader methods it also
     * makes ADD_PAYMENT_INSTRUMENT show a spinner and then open PlaceOrderFragment.
     */
    @InstanceState
    private var continueWithPayment: Boolean = false
    /**
     * The current payment-method sheet. It is kept so it can be dismissed on selection, order
     * expiry or view destruction, and shown again when a reader screen returns
     * chooseAnotherPaymentMethod.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var organizerAnalytics: OrganizerAnalytics

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    @Inject
    lateinit var getFeatureFlagStatus: GetFeatureFlagStatus

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var stripeCache: StripeCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (initializeModel) {
            initializeSellViewModel()
        }

        logAnalyticsEvent(AnalyticsAction.SSS_APPEARED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed and dropped together with the view, so the dialog does not outlive the
        // fragment's window and the next view builds a fresh sheet.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    override fun isRootFragment(): Boolean {
        return true
    }

    private fun initializeSellViewModel() {
        // Uses the current organizer event from OrganizerEventDao. The quantity-override
        // permission is resolved from it once, here, and passed into sellViewModel.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())

        sellViewModel.init(
            organizerEvent = organizerEvent,
            hasPermissionToOverride = organizerEvent.hasPermission(PermissionName.EVENT_ORDERS_OVERRIDES_QUANTITY),
        )
        initializeModel = false
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): SellMainFragmentBinding {

        // When sellViewModel reports orderPlaced, it is initialised again before the layout is
        // built, so the new view starts from a fresh init with the current event.
        if (sellViewModel.orderPlaced) {
            initializeSellViewModel()
        }

        return SellMainFragmentBinding.inflate(layoutInflater, container, false)
    }

    private fun setListener() {
        // txtEventDate is a nullable binding field, so the session-selection listener is set only
        // in layouts that contain it.
        mBinding?.txtEventDate?.setOnClickListener {
            commonExternalNavigation.openSessionSelectionScreen(
                context = requireContext(),
                event = sellViewModel.event,
                timedEntryEnabled = sellViewModel.isTimedEntryEnabledFlag,
                source = NavigationSource.SELL,
            )
        }
    }

    fun setToolbar(binding: SellMainFragmentBinding) {
        setToolbar(binding.toolbar)
        binding.toolbarTitle?.let {
            it.text = sellViewModel.event.textName
        }
        binding.txtEventDate?.let {
            it.setEventDate(sellViewModel.event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.let { binding ->
            setListener()
            setToolbar(binding)

            // The submit callback first tracks the submit, then opens the Compose sheet or the
            // legacy adapter sheet, chosen by isNewSellFlowEnabledFlag.
            binding.buttonBar.init(this, sellViewModel) {
                sellViewModel.trackAddToCartPageSubmit()
                if (sellViewModel.isNewSellFlowEnabledFlag) {
                    setNewPaymentDialog()
                } else {
                    setPaymentModeBottomSheet()
                }
            }

            binding.loadingBar.init(this, sellViewModel)

            // A payment method picked on the button bar itself goes straight to sellViewModel
            // without opening either sheet.
            binding.buttonBar.onPaymentSelected = { paymentMethod ->
                sellViewModel.selectPaymentMethod(paymentMethod)
            }

            binding.timeRemaining.init(this, sellViewModel)

            setObserver(binding)

            // Every view creation starts in tickets mode; switchPickSeatLiveEvent later swaps in
            // the seats fragment.
            childFragmentManager.beginTransaction()
                .replace(binding.ticketsContainer.id, TicketsFragment.newInstance(), TAG_TICKETS)
                .commit()
        }
    }

    private fun setObserver(binding: SellMainFragmentBinding) {
        sellViewModel.paymentMethodLiveEvent.observe(viewLifecycleOwner) { event ->
            val paymentEvent = event as? PaymentEvent ?: return@observe
            onPaymentEvent(paymentEvent)
        }

        sellViewModel.switchPickSeatLiveEvent.observe(viewLifecycleOwner) {
            val isInPickSeatMode = it as? Boolean ?: return@observe
            selectSeatsOrTickets(isInPickSeatMode, binding)
        }
    }

    private fun selectSeatsOrTickets(isInPickSeatMode: Boolean, binding: SellMainFragmentBinding) {
        val selectedTag = if (isInPickSeatMode) TAG_SEATS else TAG_TICKETS
        val fragment = childFragmentManager.findFragmentByTag(selectedTag)

        // Returns when the requested child is already visible, so repeated switch events neither
        // recreate it nor replay the animation.
        if (fragment != null && fragment.isVisible) {
            return
        }

        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (isInPickSeatMode) {
            // The seats fragment slides in from the top while the outgoing tickets fragment waits.
            // Going back, the tickets fragment enters without animation while the seats fragment
            // hides to the top.
            fragmentTransaction.setCustomAnimations(R.anim.show_from_top, R.anim.just_wait)
                .replace(binding.ticketsContainer.id, PickSeatsFragment.newInstance(), TAG_SEATS)
                .commit()
        } else {
            fragmentTransaction.setCustomAnimations(0, R.anim.hide_to_top)
                .replace(binding.ticketsContainer.id, TicketsFragment.newInstance(), TAG_TICKETS)
                .commit()
        }
    }

    private fun setPaymentModeBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // Opens expanded, and a tap outside does not close it. The sheet closes through the close
        // image, a selection, or the code paths that dismiss bottomSheetDialog.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.bottomSheetDialog = bottomSheetDialog
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        val bottomSheetFragmentBinding =
            SellSelectPaymentMethodBottomSheetFragmentBinding.inflate(
                LayoutInflater.from(bottomSheetDialog.context),
                null,
                false,
            )

        setPaymentModeAdapter(bottomSheetFragmentBinding)

        bottomSheetFragmentBinding.closeImg.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(bottomSheetFragmentBinding.root)
        bottomSheetDialog.setOnShowListener {
            sellViewModel.trackPaymentMethodPageView()
            analytics.trackEventForTTPPayment(
                action = TTPAnalyticsAction.PAYMENT_METHOD_VIEW,
            )
        }
        bottomSheetDialog.show()
    }

    private fun setNewPaymentDialog() {
        // Prepares paymentMethodsState before the sheet is composed. The content below renders
        // nothing while that state is null.
        sellViewModel.initPaymentMethodBottomSheet()
        val context = requireContext()
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed and isHideable both set, dragging down hides the sheet instead of
        // stopping at a collapsed height.
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.isHideable = true
        this.bottomSheetDialog = bottomSheetDialog
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        val composeView = ComposeView(context).apply {
            // Disposes the composition when the view-tree lifecycle owner is destroyed; that owner
            // is this fragment, attached to the decor view below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EBTheme(isNightModeEnabled()) {
                    sellViewModel.paymentMethodsState.collectAsState().value?.let { payments ->
                        PaymentMethodsBottomSheet(
                            uiModel = payments,
                            onBackPressed = { this@MainSellFragment.bottomSheetDialog?.dismiss() },
                            onNavigateToSupportArticle = { paymentMethod ->
                                this@MainSellFragment.bottomSheetDialog?.dismiss()
                                openSupportLink(paymentMethod)
                            },
                            onPaymentMethodSelected = { paymentMethod ->
                                sellViewModel.trackPaymentMethodPageSubmit(paymentMethod)
                                handlePaymentMethodSelection(paymentMethod)
                            },
                            onNavigateToSetHuddle = {
                                this@MainSellFragment.bottomSheetDialog?.dismiss()
                                sellViewModel.clearAvailablePaymentMethods()
                                PaymentFragment.screenBuilder().open(activity)
                            },
                        )
                    }
                }
            }
        }

        bottomSheetDialog.setContentView(composeView)

        bottomSheetDialog.window?.decorView?.let { decorView ->
            decorView.setViewTreeLifecycleOwner(this)
            decorView.setViewTreeSavedStateRegistryOwner(this)
        }

        // These analytics fire on every show, including re-shows from onCommonResultSuccess.
        bottomSheetDialog.setOnShowListener {
            sellViewModel.trackPaymentMethodPageView()
            analytics.trackEventForTTPPayment(
                action = TTPAnalyticsAction.PAYMENT_METHOD_VIEW,
            )
        }

        bottomSheetDialog.show()
    }

    private fun setPaymentModeAdapter(
        bottomSheetFragmentBinding: SellSelectPaymentMethodBottomSheetFragmentBinding,
    ) {
        // The legacy sheet's options are fixed by the view model's capability flags and connected
        // M2 serial at the moment the sheet is built.
        bottomSheetFragmentBinding.selectPaymentOptionsRcv.adapter =
            PaymentMethodsAdapter(
                requireContext(),
                sellViewModel.isTTPEnabled,
                sellViewModel.isCardReaderEnabled,
                sellViewModel.isStripeM2Enabled,
                sellViewModel.isManualCreditCardSupported,
                sellViewModel.connectedStripeM2Serial,
            ) { selectedPaymentMethod ->
                handlePaymentMethodSelection(selectedPaymentMethod)
            }

        val borderColor = ContextCompat.getColor(requireContext(), R.color.divider)
        bottomSheetFragmentBinding.selectPaymentOptionsRcv.addItemDecoration(
            GridItemDecoration(
                requireActivity(),
                borderColor,
            ),
        )
    }

    private fun handlePaymentMethodSelection(selectedPaymentMethod: PaymentMethod) {
        bottomSheetDialog?.dismiss()
        // A disabled method is never selected. If it has a support link, that link opens instead;
        // otherwise the only effect is that the sheet closes.
        if (!selectedPaymentMethod.isEnabled) {
            openSupportLink(selectedPaymentMethod)
        } else {
            sellViewModel.selectPaymentMethod(selectedPaymentMethod)
        }
    }

    private fun openSupportLink(selectedPaymentMethod: PaymentMethod) {
        // A null supportLink opens nothing.
        selectedPaymentMethod.supportLink?.let { supportLink ->
            requireContext().openUrlInChromeCustomTab(supportLink, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hide only if the view is blocked by the error message
        if (isOverlayed()) {
            return
        }
        inflater.inflate(R.menu.spsell_sell_tickets_fragment_menu, menu)

        // The spacer item gets a blank, non-clickable view as wide as sidenav_item_padding_end,
        // which pads the end of the toolbar menu.
        val spacer = menu.findItem(R.id.spacer)
        val actionView = View(context)
        val layoutParams = ViewGroup.LayoutParams(
            resources.getDimension(R.dimen.sidenav_item_padding_end).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        actionView.layoutParams = layoutParams
        actionView.isClickable = false
        spacer.actionView = actionView

        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_clear) {
            showCancelOrder()
            return true
        } else {
            return super.onOptionsItemSelected(menuItem)
        }
    }

    override fun showCancelOrder() {
        // Shows no dialog when the fragment has no context.
        val context = context ?: return

        val dialog = CallevikDialogBuilder(context)
            .setCancelable(true)
            .setTitle(R.string.my_events_sell_flow_cancel_dialog_title)
            .setMessage(R.string.my_events_sell_flow_cancel_dialog_message)
            .setPositiveButton(R.string.yes) {
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SELL, AnalyticsAction.ABANDON)
                // Confirming logs ABANDON and has sellViewModel abandon the order and reload
                // tickets; declining only logs CONTINUE.
                sellViewModel.abandonAndReloadTickets()
            }
            .setNegativeButton(R.string.no) {
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SELL, AnalyticsAction.CONTINUE)
            }
            .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val context = context ?: return null
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        // Overlays are checked in order: missing permission, then unsupported currency, then paid
        // tickets without the Callevik payment option; null means the sell view is shown.
        if (!organizerEvent.hasPermission(PermissionName.EVENT_ORDERS_AT_THE_DOOR)) {
            return createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.side_nav_item_sell,
                R.string.you_dont_have_permission_to_sell_tickets,
            )
        }

        // The permission check has passed at this point. event is asserted non-null, so an
        // organizer event without one throws here.
        val event = organizerEvent.event!!

        // A currency with no entry in CurrencyPaymentMethodAvailability gets the overlay, and the
        // sell view is not shown.
        if (CurrencyPaymentMethodAvailability.get(event.currency) == null) {
            val binding = SellTicketsOverlayBinding.inflate(LayoutInflater.from(activity), parent, false)
            binding.overlayTitle.setText(R.string.my_events_sell_tickets_usd_only)
            return binding.root
        }

        // An event with only free tickets passes even without the CALLEVIK payment option.
        if (!organizerEvent.supportsPaymentOption(PaymentOptions.Type.CALLEVIK) && organizerEvent.hasPaidTickets()) {
            val binding = SellTicketsOverlayBinding.inflate(LayoutInflater.from(activity), parent, false)
            binding.overlayTitle.setText(R.string.my_events_sell_tickets_ccp_required)
            return binding.root
        }

        return null
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as OrganizerActivity).rebuildMenu(screenBuilder().fragmentClass)
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        fragmentResult = result
        when (requestCode) {
            RequestCode.BUYER_SURVEY -> {
                // The survey resumes payment only when openPaymentScreen started it, so
                // continueWithPayment is set, and the survey is now valid. The flag is cleared
                // either way.
                if (sellViewModel.isSurveyValid && continueWithPayment) {
                    openPaymentScreen()
                }
                continueWithPayment = false
            }

            RequestCode.PLACE_WISEPOS_ORDER -> {
                // A false result sends the user to card-reader settings, and a
                // WISEPOS_DEVICE_CONNECT result then reopens the card-reader payment. A String
                // result is treated as the payment intent id.
                if (result is Boolean && !result) {
                    CardReaderSettingFragment.screenBuilder(isComingFromPayment = true)
                        .openForResult(
                            activity,
                            RequestCode.WISEPOS_DEVICE_CONNECT,
                        )
                } else {
                    (result as? String)?.let {
                        // Set before addPaymentInstrument so the ADD_PAYMENT_INSTRUMENT events
                        // show the reader spinner and then open PlaceOrderFragment instead of the
                        // payment screen.
                        continueWithPayment = true
                        val paymentInstrument =
                            PaymentInstrument(PaymentInstrument.Type.STRIPE_TERMINAL_WISEPOSE)
                        paymentInstrument.addTapToPayPaymentIntentId(it)
                        // The location id is optional; when the cache has none, the instrument is
                        // added without it.
                        stripeCache.getStripeLocationId(StripeReaderType.WISEPOS_E)?.let {
                            paymentInstrument.addLocationId(it)
                        }
                        sellViewModel.addPaymentInstrument(paymentInstrument)
                    }
                }
            }

            RequestCode.PLACE_TTP_ORDER -> {
                if (result is String) {
                    // Two fixed strings act as control signals, and any other string is taken as
                    // the payment intent id. For example, a result that is neither tryAgain nor
                    // chooseAnotherPaymentMethod becomes a STRIPE_TERMINAL_TAP2PAY instrument.
                    when (result) {
                        "tryAgain" -> {
                            continueWithPayment = false
                            getFragmentForPaymentMethod(PaymentMethod.TAP_TO_PAY)
                                .openForResult(activity, RequestCode.PLACE_TTP_ORDER)
                        }

                        "chooseAnotherPaymentMethod" -> {
                            continueWithPayment = false
                            // Re-shows the last sheet if it still exists. After onDestroyView it
                            // is null and nothing appears.
                            bottomSheetDialog?.show()
                        }

                        else -> {
                            continueWithPayment = true
                            val paymentInstrument =
                                PaymentInstrument(PaymentInstrument.Type.STRIPE_TERMINAL_TAP2PAY)
                            paymentInstrument.addTapToPayPaymentIntentId(result)
                            stripeCache.getStripeLocationId(StripeReaderType.TAP_TO_PAY)?.let {
                                paymentInstrument.addLocationId(it)
                            }
                            sellViewModel.addPaymentInstrument(paymentInstrument)
                        }
                    }
                }
            }

            RequestCode.PLACE_STRIPE_M2_ORDER -> {
                if (result is String) {
                    when (result) {
                        "TIMEOUT" -> {
                            Toast.makeText(context, getString(R.string.payment_timeout), Toast.LENGTH_LONG)
                                .show()
                        }

                        "tryAgain" -> {
                            continueWithPayment = false
                            getFragmentForPaymentMethod(PaymentMethod.STRIPE_READER_M2)
                                .openForResult(activity, RequestCode.PLACE_STRIPE_M2_ORDER)
                        }

                        "chooseAnotherPaymentMethod" -> {
                            continueWithPayment = false
                            bottomSheetDialog?.show()
                        }

                        else -> {
                            continueWithPayment = true
                            val paymentInstrument =
                                PaymentInstrument(PaymentInstrument.Type.STRIPE_TERMINAL_M2)
                            paymentInstrument.addTapToPayPaymentIntentId(result)
                            stripeCache.getStripeLocationId(StripeReaderType.STRIPE_M2)?.let {
                                paymentInstrument.addLocationId(it)
                            }
                            sellViewModel.addPaymentInstrument(paymentInstrument)
                        }
                    }
                }
            }

            RequestCode.WISEPOS_DEVICE_CONNECT -> {
                // Reopens the card-reader flow after the settings screen returns, passing
                // CARD_READER explicitly rather than relying on the view model's current method.
                openPaymentScreen(PaymentMethod.CARD_READER)
            }

            else -> { }
        }
        super.onCommonResultSuccess(requestCode, result)
    }

    override fun processNetworkEvent(networkEvent: NetworkEvent<NetworkOperation>) {
        val context = context ?: return
        val operation = networkEvent.operation

        when (operation) {
            NetworkOperation.ADD_PAYMENT_INSTRUMENT -> {
                when (networkEvent.status) {
                    NetworkStatus.RUNNING -> {
                        if (continueWithPayment) {
                            // Shown only when continueWithPayment is set. The three reader methods
                            // use the tap-to-pay spinner text, and every other method uses the
                            // credit card text.
                            @StringRes val messageId = if (sellViewModel.paymentMethod == PaymentMethod.TAP_TO_PAY ||
                                sellViewModel.paymentMethod == PaymentMethod.CARD_READER ||
                                sellViewModel.paymentMethod == PaymentMethod.STRIPE_READER_M2
                            ) {
                                R.string.my_events_pay_tap_to_pay_instrument_spinner
                            } else { R.string.my_events_pay_credit_card_instrument_spinner }
                            errorDialogs.showSpinnerDialog(context, messageId)
                        }
                    }

                    NetworkStatus.DONE -> {
                        errorDialogs.dismiss()
                        // For example, a TAP_TO_PAY result set continueWithPayment, so DONE opens
                        // PlaceOrderFragment. When the flag is unset, or for any other method,
                        // openPaymentScreen runs again with the current method.
                        if (continueWithPayment && (sellViewModel.paymentMethod == PaymentMethod.TAP_TO_PAY ||
                                sellViewModel.paymentMethod == PaymentMethod.CARD_READER ||
                                sellViewModel.paymentMethod == PaymentMethod.STRIPE_READER_M2)
                        ) {
                            PlaceOrderFragment.screenBuilder().open(activity)
                        } else {
                            openPaymentScreen()
                        }
                    }

                    NetworkStatus.ERROR -> {
                        errorDialogs.showNetworkError(
                            context,
                            sellViewModel,
                            NetworkOperation.ADD_PAYMENT_INSTRUMENT,
                            networkEvent,
                        )
                    }

                    else -> { // do nothing
                    }
                }
            }

            else -> { // do nothing
            }
        }
    }

    private fun onPaymentEvent(paymentEvent: PaymentEvent) {
        val context = context ?: return

        when (paymentEvent.type) {
            PaymentEventType.ADDED -> {
                // A null payment method is logged as free; otherwise the lower-cased
                // instrumentation type is used for both analytics calls.
                val instrumentationType =
                    paymentEvent.paymentMethod?.instrumentationType?.toString()?.lowercase() ?: "free"
                Analytics.logAnalyticsEvent(
                    context, AnalyticsCategory.SELL,
                    AnalyticsAction.SELECT_PAYMENT, instrumentationType,
                )
                analytics.trackEventForTTPPayment(
                    action = TTPAnalyticsAction.PAYMENT_METHOD_SELECT,
                    paymentMethodType = instrumentationType,
                )
                openPaymentScreen(paymentEvent.paymentMethod)
            }

            PaymentEventType.NEEDS_OVERRIDE -> {
                // Override cases ask for confirmation first. Accepting in showOverrideDialog sets
                // overrideTicketCount and selects the method again.
                showOverrideDialog(sellViewModel.needsOverrideTicketCount(), paymentEvent.paymentMethod)
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun openPaymentScreen(paymentMethod: PaymentMethod? = sellViewModel.paymentMethod) {
        val context = context ?: return

        // Goes to the survey when the survey is invalid, or when attendee-info collection is on
        // and continueWithPayment is unset. Example: with a valid survey, collection on and the
        // flag false, the survey opens and the flag is set so its result resumes here. With a
        // valid survey and collection off, payment opens directly.
        if (!sellViewModel.isSurveyValid ||
            !(
                continueWithPayment ||
                    !SettingsUtils.getBoolean(
                        context,
                        SettingsUtils.BooleanKey.ORGANIZER_COLLECT_ATTENDEE_INFO,
                    )
                )
        ) {
            continueWithPayment = true
            SurveyQuestionsFragment.screenBuilder(true)
                .openForResult(activity, RequestCode.BUYER_SURVEY)
            return
        }
        // Reader methods open for a result, each with its own request code, so
        // onCommonResultSuccess can turn the returned intent id into a payment instrument. The
        // other methods open without a result.
        if (paymentMethod == PaymentMethod.CARD_READER) {
            getFragmentForPaymentMethod(paymentMethod).openForResult(
                activity,
                RequestCode.PLACE_WISEPOS_ORDER,
            )
        } else if (paymentMethod == PaymentMethod.TAP_TO_PAY) {
            getFragmentForPaymentMethod(paymentMethod).openForResult(
                activity,
                RequestCode.PLACE_TTP_ORDER,
            )
        } else if (paymentMethod == PaymentMethod.STRIPE_READER_M2) {
            getFragmentForPaymentMethod(paymentMethod).openForResult(
                activity,
                RequestCode.PLACE_STRIPE_M2_ORDER,
            )
        } else if (paymentMethod == PaymentMethod.MANUAL_CREDIT_CARD) {
            openManualCreditCardScreen()
        } else {
            getFragmentForPaymentMethod(paymentMethod).open(activity)
        }
    }

    private fun openManualCreditCardScreen() {
        // The flag check suspends, so it runs in the view lifecycle scope and is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val flagAttributes = mapOf(
                "event_id" to sellViewModel.event.eventId,
                "organization_id" to sellViewModel.event.organizationId,
            )
            // The event and organization ids are passed as attributes for the flag evaluation.
            val status = getFeatureFlagStatus(
                featureFlag = enableCreditCardWebviewForm,
                attributes = flagAttributes,
            )
            (if (status == Status.Enabled) {
                PayCreditCardWebviewFragment.screenBuilder()
            } else {
                PayCreditCardFragment.screenBuilder()
            }).open(activity)
        }
    }

    private fun getFragmentForPaymentMethod(paymentMethod: PaymentMethod?): ScreenBuilder {
        return when (paymentMethod) {
            // No method and MANUAL_COMP both go straight to placing the order, and any method not
            // listed falls back to PayManualFragment. The reader screens receive
            // sellViewModel.totalCosts.
            null, PaymentMethod.MANUAL_COMP -> PlaceOrderFragment.screenBuilder()
            PaymentMethod.CASH -> PayCashFragment.screenBuilder()
            PaymentMethod.MERCADO_PAGO_POS -> PayMercadoPagoPointFragment.screenBuilder()
            PaymentMethod.TAP_TO_PAY ->
                PayWithTTPActivationFragment.screenBuilder(
                    sellViewModel.totalCosts,
                )
            PaymentMethod.CARD_READER ->
                PayWithWiseposFragment.screenBuilder(
                    sellViewModel.totalCosts,
                )
            PaymentMethod.MANUAL_CREDIT_CARD -> PayCreditCardFragment.screenBuilder()
            PaymentMethod.STRIPE_READER_M2 ->
                PayWithStripeM2ActivationFragment.screenBuilder(
                    sellViewModel.totalCosts,
                )
            else -> PayManualFragment.screenBuilder()
        }
    }

    override fun orderExpired() {
        val context = context ?: return
        val activity = activity as? SimpleWrapperActivity
        // Acts only when this fragment is the wrapper activity's current screen. Otherwise,
        // including under a host that is not a SimpleWrapperActivity, expiry is ignored here.
        if (this != activity?.currentCommonFragment) {
            return
        }
        bottomSheetDialog?.dismiss()
        errorDialogs.showOrderExpiredDialog(context)
    }

    /**
     * witch picks the title and message pair. On OK the override flag is set before paymentMethod
     * is selected again, so the repeated selection runs with overrideTicketCount true; cancel only
     * closes the dialog.
     */
    fun showOverrideDialog(witch: OverrideNeeds, paymentMethod: PaymentMethod?) {
        val context = context ?: return

        @StringRes val titleId: Int
        @StringRes val messageId: Int
        when (witch) {
            OverrideNeeds.BOTH -> {
                titleId = R.string.sell_override_limit_title
                messageId = R.string.sell_override_limit
            }
            OverrideNeeds.MIN -> {
                titleId = R.string.sell_override_min_limit_title
                messageId = R.string.sell_override_min_limit
            }
            OverrideNeeds.MAX -> {
                titleId = R.string.sell_override_max_limit_title
                messageId = R.string.sell_override_max_limit
            }
            OverrideNeeds.NONE -> {
                titleId = 0
                messageId = 0
            }
        }

        CallevikDialogBuilder(context)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok) {
                sellViewModel.overrideTicketCount = true
                sellViewModel.selectPaymentMethod(paymentMethod)
            }
            .setNegativeButton(
                R.string.cancel,
            ) { dialog -> dialog.cancel() }
            .show()
    }
}

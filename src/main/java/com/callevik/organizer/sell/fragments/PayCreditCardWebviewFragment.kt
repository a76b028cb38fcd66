/*
 * Shows the checkout payment page for the current sell order in a WebView and, depending on the
 * stored card-reader setting, also drives a card reader whose swipes become payment instruments.
 * createBinding builds the page URL from the web host, event id and order id, loads it with a
 * bearer header when logged in, and registers a JavaScript bridge whose messages reach
 * handleMessage on the main thread. Reader status and read data flow from
 * CreditCardReaderViewModel into processCreditCardEvent and processCreditCardData, while
 * add-instrument network events arrive in processNetworkEvent. A saved web payment method and a
 * successful instrument add both open PlaceOrderFragment, and a cancel message restarts the sell
 * flow.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.android.configuration.tweaks.testCardMenu
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.ui.DefaultWebViewClient
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.databinding.SellPayCreditCardWebviewFragmentBinding
import com.callevik.organizer.sell.model.CreditCardReaderViewModel
import com.callevik.organizer.sell.model.CreditCardStatus
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.createLazyViewModel
import com.callevik.shared.utilities.tweaks

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PayCreditCardWebviewFragment : Hilt_PayCreditCardWebviewFragment<SellPayCreditCardWebviewFragmentBinding>() {
    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var getWebHost: GetWebHost

    /**
     * Once true it is never reset in this class; it is set in onCreate when the stored reader is
     * MANUAL or later by setManualOnly on a reader ERROR, and updateCreditCardText checks it
     * before anything else.
     */
    private var manualEntryOnly = false
    /**
     * Created lazily with the shared event bus; its statusLiveEvents and readData streams are only
     * observed when the stored reader is CALLEVIK.
     */
    private val creditCardViewModel: CreditCardReaderViewModel by createLazyViewModel(
        CreditCardReaderViewModel::class,
        { this },
        { this }
    ) {
        CreditCardReaderViewModel(it, EventBusHelper.eventBus)
    }
    private val organizerActivity: OrganizerActivity?
        get() = activity as? OrganizerActivity
    private val isReaderConnected: Boolean
        get() = creditCardViewModel.connected
    /**
     * Read from settings on every access rather than cached, so onCreate and the posted setup in
     * createBinding each see the current stored value. Example: no context gives MANUAL, no stored
     * value gives MANUAL, and a stored string matching no entry's serializedName is logged and
     * also gives MANUAL.
     */
    private val selectedCardReader: CreditCardMethod
        get() {
            val context = context ?: return CreditCardMethod.MANUAL
            val selection = SettingsUtils.getString(context, SettingsUtils.StringKey.CREDIT_CARD_READER)
            // An unknown stored value falls back to manual entry
            return selection?.let {
                CreditCardMethod.values().firstOrNull { entry -> entry.serializedName == selection }
                    ?: run {
                        ELog.i("Failed to deserialize $selection as instance of ${CreditCardMethod.values().firstOrNull()?.javaClass?.name}")
                        null
                    }
            } ?: CreditCardMethod.MANUAL
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (selectedCardReader == CreditCardMethod.MANUAL) {
            manualEntryOnly = true
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellPayCreditCardWebviewFragmentBinding =
        SellPayCreditCardWebviewFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle("")
            totalView.init(sellViewModel.totalCosts)
            sellViewModel.orderLiveData.observe(viewLifecycleOwner) {
                binding?.totalView?.init(sellViewModel.totalCosts)
            }
            // Without an order the sell flow is restarted and the rest of the setup (web view,
            // reader) is skipped, though the binding is still returned.
            val order = sellViewModel.order ?: run {
                restartSellFlow()
                return@apply
            }
            val event = sellViewModel.event

            // JavaScript must be on for the page to call the bridge registered below.
            webview.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webview.webViewClient = DefaultWebViewClient(stateLayout)
            // The page reaches PaymentBridge.postMessage through the object name
            // JS_INTERFACE_NAME.
            webview.addJavascriptInterface(PaymentBridge(), JS_INTERFACE_NAME)
            val url = "${getWebHost()}/checkout-external?eid=${event.eventId}&order_id=${order.orderId}&atdPayment"
            ELog.i("Opening payment webview at $url")
            // Extra headers come from authentication.onLogged: the first lambda yields an empty
            // map, the second an Authorization bearer header built from the token.
            webview.loadUrl(
                url,
                authentication.onLogged({ emptyMap<String, String>() }) { token -> mapOf("Authorization" to "Bearer $token") }
            )
            // Reader setup runs on a later main-thread turn; the guard below drops it if the
            // fragment's view is gone by then, since viewLifecycleOwner would not be available.
            root.post {
                // The view may be destroyed before this runs; its lifecycle owner is gone then.
                if (this@PayCreditCardWebviewFragment.view == null) return@post
                // Only CALLEVIK subscribes to reader streams; any other non-manual method leaves
                // the reader untouched and just gets the hint text below.
                when (selectedCardReader) {
                    CreditCardMethod.CALLEVIK -> {
                        with(creditCardViewModel) {
                            statusLiveEvents.observe(this@PayCreditCardWebviewFragment.viewLifecycleOwner) { status ->
                                this@PayCreditCardWebviewFragment.processCreditCardEvent(status)
                            }
                            readData.observe(this@PayCreditCardWebviewFragment.viewLifecycleOwner) { data ->
                                this@PayCreditCardWebviewFragment.processCreditCardData(data)
                            }
                        }
                        // Without a cardReaderHelper on the activity, the view model's init is
                        // skipped as well, so the reader never starts.
                        organizerActivity?.cardReaderHelper?.let {
                            it.initialize()
                            creditCardViewModel.init()
                        }
                    }
                    CreditCardMethod.MANUAL -> setManualOnly()
                    else -> Unit
                }
                // Run after the branch so the hint reflects a manualEntryOnly flag just set by
                // setManualOnly.
                updateCreditCardText()
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_cancel_menu, menu)
        // A missing tweak counts as disabled, so the test card menu only appears when the tweak
        // exists and is enabled.
        if (requireActivity().tweaks.get(testCardMenu)?.isEnabled() == true) {
            inflater.inflate(R.menu.sell_pay_creadit_card_fragment_menu, menu)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the reader start on every resume, pairing with stopReading in onPause so reading
        // resumes after the fragment comes back.
        organizerActivity?.cardReaderHelper?.let {
            it.initialize()
            creditCardViewModel.init()
        }
    }

    override fun onPause() {
        // stopReading is called here and again in onStop, so a normal stop invokes it twice.
        creditCardViewModel.stopReading()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        creditCardViewModel.stopReading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_cancel -> {
                showCancelOrder()
                true
            }
            R.id.menu_item_test_card_amex -> {
                enterTestCard("378282246310005", "1234")
                true
            }
            R.id.menu_item_test_card_mastercard -> {
                enterTestCard("5555555555554444", "123")
                true
            }
            R.id.menu_item_test_card_visa -> {
                enterTestCard("4111111111111111", "123")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setManualOnly() {
        manualEntryOnly = true
        updateCreditCardText()
    }

    /**
     * Only ADD_PAYMENT_INSTRUMENT is handled: RUNNING shows a spinner, DONE moves on to placing
     * the order, and ERROR dismisses the spinner before the failure handling; all other operations
     * and statuses are ignored.
     */
    public override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val context = context ?: return
        when (event.operation) {
            NetworkOperation.ADD_PAYMENT_INSTRUMENT -> when (event.status) {
                NetworkStatus.RUNNING -> errorDialogs.showSpinnerDialog(context, R.string.my_events_pay_credit_card_instrument_spinner)
                NetworkStatus.DONE -> onPaymentInstrumentAdded()
                NetworkStatus.ERROR -> {
                    errorDialogs.dismiss()
                    onPaymentInstrumentFailed(event)
                }
                else -> Unit
            }
            else -> Unit
        }
    }

    fun onPaymentInstrumentAdded() {
        errorDialogs.dismiss()
        PlaceOrderFragment.screenBuilder().open(activity)
    }

    /**
     * The reader is restarted before any error is reported; SIGNATURE_REQUIRED and
     * DECRYPTION_ERROR then return silently, and every other error code is shown through
     * errorDialogs.showNetworkError.
     */
    fun onPaymentInstrumentFailed(event: NetworkEvent<NetworkOperation>) {
        val context = context ?: return
        // Restart the card reader; without one no error is shown
        organizerActivity?.cardReaderHelper?.let {
            it.initialize()
            creditCardViewModel.init()
        } ?: return
        // Check for error codes
        if (event.errorCode === ConnectionException.ErrorCode.SIGNATURE_REQUIRED) {
            return
        }
        if (event.errorCode === ConnectionException.ErrorCode.DECRYPTION_ERROR) {
            return
        }
        errorDialogs.showNetworkError(context, sellViewModel, NetworkOperation.ADD_PAYMENT_INSTRUMENT, event)
    }

    private fun enterTestCard(card: String, cvv: String) {
        binding?.run {
        }
    }

    /**
     * Events are dropped when there is no context, no binding or the fragment is not resumed, so
     * the UI is not touched in the background. ERROR switches the hint to manual entry for the
     * rest of the fragment's life.
     */
    fun processCreditCardEvent(state: CreditCardStatus) {
        val context = context ?: return
        binding ?: return
        if (!isResumed) {
            return
        }
        when (state) {
            CreditCardStatus.DISCONNECTED -> {
                errorDialogs.dismiss()
                updateCreditCardText()
            }
            CreditCardStatus.CONNECTED -> updateCreditCardText()
            CreditCardStatus.CONNECTING -> updateCreditCardText()
            CreditCardStatus.PROCESSING_SWIPE -> DialogUtils.makeSpinnerDialog(context, R.string.my_events_pay_credit_card_instrument_spinner)
            CreditCardStatus.ERROR -> setManualOnly()
            else -> Unit
        }
    }

    /**
     * Null data and data read while not resumed are ignored; otherwise the swipe is logged to
     * analytics and handed to the sell view model as a swipe payment instrument.
     */
    fun processCreditCardData(data: ByteArray?) {
        if (data == null || !isResumed) {
            return
        }
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SELL, AnalyticsAction.ADD_CARD, "swipe")
        sellViewModel.addPaymentInstrument(PaymentInstrument.swipeData(data))
    }

    /**
     * Branch order matters: manual entry wins over a connected reader. Example: manualEntryOnly
     * true with the reader connected shows the manual-entry text, not the swipe prompt.
     */
    private fun updateCreditCardText() {
        binding?.let {
            when {
                manualEntryOnly -> it.creditCardProgress.setText(R.string.sell_credit_card_manual_enter)
                !manualEntryOnly && !isReaderConnected -> it.creditCardProgress.setText(R.string.sell_credit_card_reader_connect)
                isReaderConnected -> it.creditCardProgress.setText(R.string.sell_credit_card_reader_swipe)
            }
        }
    }

    /**
     * A null message, like any string matching no known name, ends up as UNKNOWN and is only
     * logged. PAYMENT_METHOD_SET stores a NONCE_BRAINTREE instrument with no further data before
     * opening PlaceOrderFragment, and PAGE_LOADED needs no action.
     */
    private fun handleMessage(message: String?) {
        when (CheckoutMessage.from(message ?: "")) {
            CheckoutMessage.PAYMENT_METHOD_SET -> {
                sellViewModel.paymentInstrument = PaymentInstrument(PaymentInstrument.Type.NONCE_BRAINTREE)
                PlaceOrderFragment.screenBuilder().open(activity)
            }
            CheckoutMessage.CANCELLED -> restartSellFlow()
            CheckoutMessage.UNKNOWN -> ELog.w("Unknown payment webview message: $message")
            CheckoutMessage.PAGE_LOADED -> Unit
        }
    }

    /**
     * WebView calls JavascriptInterface methods off the main thread, so postMessage hands work to
     * the view's handler; if the view is already gone the message is dropped.
     */
    private inner class PaymentBridge {
        @JavascriptInterface
        fun postMessage(message: String?) {
            ELog.i("Received JS message $message")
            view?.post { handleMessage(message) }
        }
    }

    /**
     * Each serializedName is the exact, case-sensitive string the checkout page posts; from
     * returns UNKNOWN when nothing matches.
     */
    private enum class CheckoutMessage(val serializedName: String) {
        PAYMENT_METHOD_SET("atdPaymentMethodSaved"),
        CANCELLED("OrderStatusCanceled"),
        PAGE_LOADED("initialPageFullyLoaded"),
        UNKNOWN("");

        companion object {
            fun from(value: String): CheckoutMessage {
                return entries.firstOrNull { it.serializedName == value } ?: UNKNOWN
            }
        }
    }

    companion object {
        /**
         * Name under which the bridge is exposed to page JavaScript; the page must use the same
         * name to reach postMessage.
         */
        private const val JS_INTERFACE_NAME = "android"

        fun screenBuilder(): ScreenBuilder = ScreenBuilder(PayCreditCardWebviewFragment::class.java)
    }
}

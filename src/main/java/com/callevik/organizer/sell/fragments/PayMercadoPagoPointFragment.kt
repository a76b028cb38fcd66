/*
 * Takes a card payment through an external Mercado Pago Point app in three steps. First,
 * openMercadoPagoPoint registers a MERCADO_PAGO_POS payment instrument through sellViewModel.
 * Second, when that request completes, processNetworkEvent calls onPaymentInstrumentAdded, which
 * stores the returned reference and collector ids and calls openMercadoPagoPoint again to launch
 * the app. Third, onActivityResult parses the app's result, and a successful payment id is sent
 * back in a second instrument that leads to PlaceOrderFragment. Each failure opens a dialog
 * offering a retry or a restart of the sell flow.
 */
package com.callevik.organizer.sell.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.SellPayMercadopagoPointFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intent action used both to check that the external app is installed and to launch it, so the
 * check and the launch always target the same handler.
 */
private const val MERCADO_PAGO_ACTION = "com.mercadopago.PAYMENT_ACTION"

@AndroidEntryPoint
class PayMercadoPagoPointFragment : SellBaseFragment<SellPayMercadopagoPointFragmentBinding>() {

    /**
     * Set only after the payment intent has actually been launched, so onStart keeps retrying the
     * open step until that happens.
     */
    @InstanceState
    var hasShownMercadoPagoPoint = false

    /**
     * Stays null until the app reports a successful payment; once set, the next completed
     * instrument request moves on to placing the order.
     */
    @InstanceState
    private var paymentId: Long? = null

    /**
     * Null until the backend returns a redirect external reference; the null check selects the
     * open step's branch, registering the instrument or launching the app.
     */
    @InstanceState
    private var referenceId: String? = null

    @InstanceState
    private var collectorId: Long? = null

    /**
     * Runs in one of two modes depending on referenceId, so calling it a second time after
     * onPaymentInstrumentAdded has stored the reference moves the flow from registration to
     * launching the app.
     */
    val openMercadoPagoPoint: DebouncedCall = debounce(process = {
        val context = context ?: return@debounce

        if (!isMercadoPagoAvailable()) {
            // If the app is missing, nothing is registered; the install dialog offers the store
            // page or a restart.
            showInstallAppDialog()
            return@debounce
        }

        if (referenceId == null) {
            val paymentInstrument = PaymentInstrument(PaymentInstrument.Type.MERCADO_PAGO_POS).apply {
                // On the first pass paymentId is normally null, so this request only asks the
                // backend for a reference to pass to the app.
                addMercadoPagoPaymentId(paymentId?.toString())
            }
            sellViewModel.addPaymentInstrument(paymentInstrument)
        } else {
            // Used only to build the payment description shown in the external app.
            val currentNonNullOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!)

            val intent = Intent().apply {
                action = MERCADO_PAGO_ACTION
            }

            val bundle = Bundle().apply {
                putBoolean("disable_back_button", false)
                // Charges the view model's current total, read at launch time.
                putDouble("amount", sellViewModel.totalCosts.value.toDouble())
                // Falls back from the event name to the event group name, then to a fixed string,
                // so the description is never null.
                putString("description", currentNonNullOrganizerEvent.event?.textName ?: currentNonNullOrganizerEvent.eventGroup?.name ?: "Callevik")
                putString("external_reference", referenceId)
                // Collector id and notification URL are sent only when the backend returned a
                // merchant account; the URL is formatted from the web host and that id.
                collectorId?.let {
                    putLong("collector_id", it)
                    putString("notification_url", getString(R.string.mercadopago_notification_id, context.getWebHost(), it))
                }
            }

            intent.putExtras(bundle)

            startActivityForResult(
                    intent,
                    RequestCode.MERCADO_PAGO_POINT.intCode
            )

            // Marked only after startActivityForResult returns, so a missing app or a failed
            // registration leaves the next onStart free to try again.
            hasShownMercadoPagoPoint = true
        }
    })

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellPayMercadopagoPointFragmentBinding {
        val binding = SellPayMercadopagoPointFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.sell_tickets_fragment_mercado_pago_payment_manual_title)
        // The total view is set up once here and again on every order change, so it follows edits
        // to the order.
        binding.orderTotalView.init(sellViewModel.totalCosts)
        sellViewModel.orderLiveData.observe(viewLifecycleOwner) {
            this.binding?.orderTotalView?.init(sellViewModel.totalCosts)
        }
        // The button gives a manual retry of the same open step that onStart triggers
        // automatically.
        binding.openPoint.setOnClickListener { openMercadoPagoPoint() }

        return binding
    }

    override fun onStart() {
        super.onStart()

        if (!hasShownMercadoPagoPoint) {
            // Opens the payment step automatically each time the fragment starts until a launch
            // has succeeded.
            openMercadoPagoPoint()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RequestCode.fromInt(requestCode) == RequestCode.MERCADO_PAGO_POINT) {
            val extras = data?.extras
            val resultStatus = data?.getStringExtra("result_status")

            // An OK result without extras, or any result code other than OK or CANCELED, shows no
            // dialog and changes no state.
            if (resultCode == Activity.RESULT_OK && extras != null) {
                processMercadoPagoResult(resultStatus, extras)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_app_payment_error, "CANCEL")
                showMercadoPagoDialog(errorText)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun processMercadoPagoResult(resultStatus: String?, extras: Bundle) {
        when (resultStatus) {
            // Successful payment
            "OK" -> {
                // Handle response from Mercado Pago POS
                if (!extras.containsKey("paymentId")) {
                    val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_unknown_error, "PAYMENT_ID")
                    showMercadoPagoDialog(errorText)
                    return
                }

                paymentId = extras.getLong("paymentId")
                    // Sends the payment id together with the reference from the first request;
                    // because paymentId is now set, the DONE event routes to placing the order.
                    val paymentInstrument = PaymentInstrument(PaymentInstrument.Type.MERCADO_PAGO_POS).apply {
                        addMercadoPagoPaymentId(paymentId?.toString())
                        addExternalReference(referenceId)
                    }
                    sellViewModel.addPaymentInstrument(paymentInstrument)
            }
            "FAILED" -> {
                // The error detail is read as an untyped value and matched against the known
                // strings; each group selects a different message resource, with the detail
                // inserted into the text.
                when (val errorDetail = extras["error_detail"]) {
                    "USER_ABORTED",
                    "USER_NOT_LOGGED",
                    "OWNERSHIP_ERROR",
                    "WRONG_MCC",
                    "INVALID_FINANCING_COST" -> {
                        val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_app_setup_error, errorDetail)
                        showMercadoPagoDialog(errorText)
                    }
                    "READER_DISABLED",
                    "LOW_BATTERY",
                    "NO_BT",
                    "UNRECOGNIZED_DEVICE" -> {
                        val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_app_device_error, errorDetail)
                        showMercadoPagoDialog(errorText)
                    }
                    "PAYMENT_REJECTED",
                    "VISA_BLACKLISTED",
                    "USE_OTHER_CARD",
                    "EXPIRED_CARD",
                    "INVALID_DATA_PROVIDED" -> {
                        val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_rejected_error, errorDetail)
                        showMercadoPagoDialog(errorText)
                    }
                    "TRY_AGAIN",
                    "CANCELLED_PAYMENT_ATTEMPT",
                    "USER_CANCELLED_ERROR" -> {
                        val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_app_payment_error, errorDetail)
                        showMercadoPagoDialog(errorText)
                    }
                    else -> {
                        // Unmatched details fall back to the separate error extra, where only
                        // INCOMPATIBLE_USER gets its own message.
                        when (extras.getString("error")) {
                            // These errors are handled a bit differently
                            "INCOMPATIBLE_USER" -> {
                                val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_app_incompatible_user)
                                showMercadoPagoDialog(errorText)
                            }
                            else -> {
                                ELog.w("MercadoPago payment unknown error detail $resultStatus")
                                val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_unknown_error, errorDetail)
                                showMercadoPagoDialog(errorText)
                            }
                        }
                    }
                }
            }
            else -> {
                // Covers a null status as well, which shows up in the text as STATUS null.
                ELog.w("MercadoPago payment unknown result status $resultStatus")
                val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_unknown_error, "STATUS $resultStatus")
                showMercadoPagoDialog(errorText)
            }
        }
    }

    private fun showMercadoPagoDialog(error: String) {
        val context = context ?: return

        // The first callback retries the whole open step from wherever the flow currently is; the
        // second abandons it via restartSellFlow.
        errorDialogs.showMercadoPagoError(
                context,
                error,
                { openMercadoPagoPoint() },
                { restartSellFlow() }
        )
    }

    private fun showInstallAppDialog() {
        val context = context ?: return

        errorDialogs.showMercadoPagoError(
                context,
                getString(R.string.sell_tickets_fragment_mercado_pago_point_install),
                {
                    try {
                        // Opens the store listing for the app; if no activity can handle the
                        // market URI, the sell flow restarts instead.
                        startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mercadopago.wallet")), RequestCode.INSTALL_APP.intCode)
                    } catch (e: ActivityNotFoundException) {
                        restartSellFlow()
                    }
                },
                { restartSellFlow() }
        )
    }

    private fun isMercadoPagoAvailable(): Boolean {
        val intent = Intent().apply { action = MERCADO_PAGO_ACTION }
        // True only when the activity, its package manager and a non-empty list of matching
        // activities are all present.
        return activity?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)?.isNullOrEmpty() == false
    }

    /**
     * Only the payment instrument request is handled. RUNNING shows a spinner, DONE dismisses it
     * and routes the response, and ERROR hands the event to the shared network error dialog.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val context = context ?: return

        when (event.operation) {
            NetworkOperation.ADD_PAYMENT_INSTRUMENT -> {
                when (event.status) {
                    NetworkStatus.RUNNING -> errorDialogs.showSpinnerDialog(context, R.string.my_events_pay_credit_card_instrument_spinner)
                    NetworkStatus.DONE -> {
                        errorDialogs.dismiss()
                        onPaymentInstrumentAdded(sellViewModel.paymentInstrumentResponse)
                    }
                    NetworkStatus.ERROR -> {
                        errorDialogs.showNetworkError(context, sellViewModel, NetworkOperation.ADD_PAYMENT_INSTRUMENT, event)
                    }
                    else -> {}
                }
            }
            else -> {
                // not handled
            }
        }
    }

    /**
     * For example, on the first pass paymentId is null and the response carries a reference, so
     * the ids are stored and the app is launched. After a successful payment paymentId is set, so
     * the same callback opens PlaceOrderFragment. A response with no reference shows an error.
     */
    fun onPaymentInstrumentAdded(result: PaymentMethodsResponse?) {
        if (paymentId != null) {
            PlaceOrderFragment.screenBuilder().open(activity)
        } else if (result != null && !result.redirectExternalReference.isNullOrEmpty()) {
            referenceId = result.redirectExternalReference
            collectorId = result.merchantAccount
            openMercadoPagoPoint()
        } else {
            val errorText = getString(R.string.sell_tickets_fragment_mercado_pago_unknown_error, "PAYMENT_INSTRUMENT")
            showMercadoPagoDialog(errorText)
        }
    }

    companion object {
        /**
         * Gives other screens a builder that opens this fragment, the same way this fragment opens
         * PlaceOrderFragment.
         */
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(PayMercadoPagoPointFragment::class.java)
    }
}

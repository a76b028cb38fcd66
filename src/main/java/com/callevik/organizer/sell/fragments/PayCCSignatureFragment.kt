/*
 * Collects the card holder's signature and submits it through the shared sell view model.
 * screenBuilder attaches a PaymentInstrument under PAYMENT_INSTRUMENT, the same key the annotated
 * instrument property names. The signature view calls signaturePresent, which enables the process
 * button. Pressing that button sends the instrument and the signature data to addSignature. The
 * resulting ADD_CARD_SIGNATURE events show a spinner while running, and when the request finishes
 * or fails they dismiss it and replace this screen with PlaceOrderFragment.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellSignatureFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.SignatureView
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key used both by screenBuilder's putExtra and by the instrument property's annotation, so the
 * two must stay equal.
 */
const val PAYMENT_INSTRUMENT = "payment_instrument"

/**
 * Asks the customer who purchased tickets to sign the order.
 */
@AndroidEntryPoint
class PayCCSignatureFragment : SellBaseFragment<SellSignatureFragmentBinding>(), SignatureView.SignatureViewListener {

    /**
     * Because it is lateinit, reading it before it has been filled throws; this class reads it
     * only when the process button is pressed.
     */
    @InstanceState(required = true, value = PAYMENT_INSTRUMENT)
    lateinit var instrument: PaymentInstrument

    /**
     * This method creates the view binding for this Fragment.
     *
     * @param inflater Used to construct a [View] from the Android XML View definition file.
     * @param container The parent [View] that will contain the [View] we are constructing with the
     * given [inflater].
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            SellSignatureFragmentBinding.inflate(inflater, container, false)
                    .also {
                        setToolbar(it.toolbar)
                        // Registers this fragment so that the signature view can call
                        // signaturePresent.
                        it.signatureView.setSignatureViewListener(this)
                        it.processPaymentButton.setOnClickListener { processPaymentButtonClicked() }
                    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_cancel_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // Cancel is consumed here, and every other item falls through to the base class.
            if (item.itemId == R.id.menu_item_cancel) {
                showCancelOrder()
                return true
            }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SELL, AnalyticsAction.CONFIRM_ORDER)
    }

    /**
     * User has indicated that a valid signature is present
     */
    override fun signaturePresent() {
        // Nothing in this class sets the button back to disabled.
        binding?.processPaymentButton?.isEnabled = true
    }

    private fun processPaymentButtonClicked() {
        // A press that arrives after the view is gone sends nothing.
        val binding = binding ?: return
        sellViewModel.addSignature(instrument, binding.signatureView.signatureData)
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Events that arrive while no context is attached are dropped, so no dialog is shown
        // without one.
        val context = context ?: return
        when (event.operation) {
            NetworkOperation.ADD_CARD_SIGNATURE -> when (event.status) {
                NetworkStatus.RUNNING -> errorDialogs.showSpinnerDialog(context, R.string.my_events_sell_signature_spinner)
                // Completion and error take the same path: the spinner is dismissed and the screen
                // is replaced, and no error dialog is shown here.
                NetworkStatus.DONE, NetworkStatus.ERROR -> {
                    errorDialogs.dismiss()
                    PlaceOrderFragment.screenBuilder().replace(requireActivity())
                }
                else -> {}
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Builds the navigation request with the instrument attached as the extra that is read
         * back into instrument.
         */
        fun screenBuilder(instrument: PaymentInstrument): ScreenBuilder {
            return ScreenBuilder(PayCCSignatureFragment::class.java)
                .putExtra(PAYMENT_INSTRUMENT, instrument)
        }
    }
}

/*
 * Takes a payment of the type held in sellViewModel.paymentMethod, with no keypad input. The
 * amount view only shows the order totals and is refreshed whenever the order live data changes.
 * Done adds a PaymentInstrument of that method's instrumentation type. ADD_PAYMENT_INSTRUMENT
 * events then show a spinner. On success they store the view's change due and open
 * PlaceOrderFragment, and on error they show a network error dialog.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellManualPaymentFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays the amount due and asks the user to enter the amount tendered.
 */
@AndroidEntryPoint
class PayManualFragment : SellBaseFragment<SellManualPaymentFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SellManualPaymentFragmentBinding.inflate(inflater, container, false)
                .also {
                    setToolbar(it.toolbar)
                    // Seeds the amount view with the current totals; the observer below re-seeds
                    // it on every order change.
                    it.customCashAmountView.init(sellViewModel.totalCosts)
                    it.customCashAmountView.setSecondaryLabelsTextColor(ResUtils.getColor(it.toolbar.context, R.attr.colorControlNormal))
                    it.buttonDone.setOnClickListener {
                        // If either the payment method or its instrumentation type is null, the
                        // press does nothing and no request is made.
                        sellViewModel.paymentMethod?.instrumentationType?.let {
                            sellViewModel.addPaymentInstrument(PaymentInstrument(it))
                        }
                    }

                    // The observer is tied to the view lifecycle, so it is dropped together with
                    // the view.
                    sellViewModel.orderLiveData.observe(viewLifecycleOwner) { _ ->
                        this.binding?.customCashAmountView?.init(sellViewModel.totalCosts)
                    }
                }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_cancel_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
            if (item.itemId == R.id.menu_item_cancel) {
                showCancelOrder()
                return true
            }
        return super.onOptionsItemSelected(item)
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val context = context ?: return
        when (event.operation) {
            NetworkOperation.ADD_PAYMENT_INSTRUMENT -> {
                when (event.status) {
                    NetworkStatus.RUNNING -> errorDialogs.showSpinnerDialog(context, R.string.my_events_pay_credit_card_instrument_spinner)
                    NetworkStatus.DONE -> {
                        errorDialogs.dismiss()
                        // Nothing on this screen feeds digits to the amount view, so the stored
                        // value is whatever the view reports after init alone.
                        sellViewModel.change = binding?.customCashAmountView?.changeDue?.value
                        PlaceOrderFragment.screenBuilder().open(activity)
                    }
                    NetworkStatus.ERROR -> errorDialogs.showNetworkError(context, sellViewModel, NetworkOperation.ADD_PAYMENT_INSTRUMENT, event)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Takes no arguments, because the payment type is read from the view model when Done is
         * pressed.
         */
        fun screenBuilder() : ScreenBuilder {
            return ScreenBuilder(PayManualFragment::class.java)
        }
    }
}

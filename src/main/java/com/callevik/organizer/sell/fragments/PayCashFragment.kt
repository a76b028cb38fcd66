/*
 * Takes a cash payment. It shows the order totals in an amount view, feeds keypad presses into
 * that view, and on Done adds a cash PaymentInstrument through the shared sell view model. The
 * amount view is re-initialised with the totals whenever the order live data changes.
 * ADD_PAYMENT_INSTRUMENT events drive a spinner. On success the change due read from the amount
 * view is stored in sellViewModel.change before PlaceOrderFragment is opened, and on error a
 * network error dialog is shown.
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
import com.callevik.organizer.common.ui.CustomKeyboard
import com.callevik.organizer.databinding.SellCashPaymentFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays the amount due and asks the user to enter the amount tendered.
 */
@AndroidEntryPoint
class PayCashFragment : SellBaseFragment<SellCashPaymentFragmentBinding>(), CustomKeyboard.KeyboardListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SellCashPaymentFragmentBinding.inflate(inflater, container, false)
                .also {
                    setToolbar(it.toolbar)
                    // Starts the amount view from the current totals; the observer below repeats
                    // this on every order change.
                    it.customCashAmountView.init(sellViewModel.totalCosts)
                    it.customCashAmountView.setSecondaryLabelsTextColor(ResUtils.getColor(it.toolbar.context, R.attr.colorControlNormal))
                    it.customKeyboard.listener = this
                    // The typed amount is not passed with the instrument; it is read back from the
                    // view as change due only after the request succeeds.
                    it.buttonDone.setOnClickListener { sellViewModel.addPaymentInstrument(PaymentInstrument(PaymentInstrument.Type.CASH)) }

                    // Observing with the view lifecycle owner stops updates once the view is
                    // destroyed. Reading this.binding, not the captured binding, skips an update
                    // when the binding is null.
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

    /**
     * All three keyboard callbacks forward the key straight to the amount view, and they do
     * nothing when the view is gone.
     */
    override fun digitPressed(digit: Int) {
        binding?.customCashAmountView?.addDigit(digit)
    }

    override fun separatorMarkPressed() {
        binding?.customCashAmountView?.decimalSeparator()
    }

    override fun backspacePressed() {
        binding?.customCashAmountView?.backspace()
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val context = context ?: return
        when (event.operation) {
            NetworkOperation.ADD_PAYMENT_INSTRUMENT -> {
                when (event.status) {
                    NetworkStatus.RUNNING -> errorDialogs.showSpinnerDialog(context, R.string.my_events_pay_credit_card_instrument_spinner)
                    NetworkStatus.DONE -> {
                        errorDialogs.dismiss()
                        // This must run before navigating, while the amount view still exists; if
                        // the binding is null, change is set to null.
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
         * No extras are needed, because the totals come from the shared view model.
         */
        fun screenBuilder() : ScreenBuilder {
            return ScreenBuilder(PayCashFragment::class.java)
        }
    }
}

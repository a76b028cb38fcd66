/*
 * Shows the sale confirmation: the amount paid, then either the change due or a plain subtitle,
 * plus buttons for emailing a receipt and starting a new sale. The texts are computed once from
 * the sell view model when the binding is created.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellPlaceOrderDetailFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.utilities.CurrencyUtils
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class PlaceOrderDetailsFragment : SellBaseFragment<SellPlaceOrderDetailFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellPlaceOrderDetailFragmentBinding {
        return SellPlaceOrderDetailFragmentBinding.inflate(inflater, container, false).apply {
            email.setOnClickListener { onReceiptClicked() }
            placeOrder.setOnClickListener { onNewSaleClicked() }

            // Render change due
            val change = sellViewModel.change ?: BigDecimal.ZERO
            // A null change counts as zero, and only a strictly positive amount shows the change
            // line, formatted in the event's currency. Zero or negative change shows the subtitle.
            changeDue.text = if (change > BigDecimal.ZERO) {
                getString(R.string.sell_confirmation_change_due,
                    CurrencyUtils.formatCurrency(sellViewModel.event.currency, change, false, false))
            } else {
                getString(R.string.sell_confirmation_subtitle)
            }
            totalPaid.text = getString(R.string.sell_confirmation_title, CurrencyUtils.formatPrice(sellViewModel.totalCosts))
        }
    }

    override fun orderExpired() {
        // Do nothing
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Only a completed PLACE_ORDER event calls render, as every resume also does.
        if (event.operation == NetworkOperation.PLACE_ORDER) {
            if (event.status == NetworkStatus.DONE) {
                render()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        render()
    }

    override fun onPause() {
        super.onPause()
        // Error dialogs are dismissed on pause so none stay over the screen after it is left.
        errorDialogs.dismiss()
    }

    private fun render() {

    }

}

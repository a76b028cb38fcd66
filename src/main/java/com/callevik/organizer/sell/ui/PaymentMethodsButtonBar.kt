/*
 * A FrameLayout that inflates a payment button bar and, once init is called with a fragment and a
 * SellViewModel, keeps it in sync with the model. Comp mode changes and network events for
 * initialization, attendee sync or adding a payment instrument all feed one debounced updateView.
 * updateView shows the bar only when the cart has items and none of those operations is pending,
 * then populatePaymentViewGroup sets up the single visible button. For an all-free order that is a
 * register button reporting through onPaymentSelected, otherwise a checkout button that calls
 * openPaymentMethods. Observers are bound to the fragment's viewLifecycleOwner, so init needs that
 * lifecycle to exist.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.databinding.SellPaymentMethodsButtonBarBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.shared.fragments.CommonFragment

class PaymentMethodsButtonBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Set by the host. It is invoked with MANUAL_COMP in comp mode, or null otherwise, when
     * register is tapped on a free order; if it is unset, such taps do nothing.
     */
    var onPaymentSelected: ((PaymentMethod?) -> Unit)? = null

    var binding: SellPaymentMethodsButtonBarBinding

    init {
        // Inflating with attachToRoot true makes the layout a child of this FrameLayout itself.
        binding =
            SellPaymentMethodsButtonBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call builds a new debounced updater and registers new observers on the fragment's view
     * lifecycle.
     */
    fun init(
        fragment: CommonFragment<*>,
        viewModel: SellViewModel,
        openPaymentMethods: () -> Unit
    ) {
        // Both observers trigger this one wrapper, so comp mode and network triggers share the
        // same debounce.
        val update = debounce(DebounceStrategy.BOTH) {
            updateView(viewModel, openPaymentMethods)
        }

        // Hide the bar whenever comp mode changes and refresh it after a short delay.
        viewModel.compModeLiveData.observe(fragment.viewLifecycleOwner) {
            visibility = View.GONE
            postDelayed({
                update()
            }, 300L)
        }

        // Only these three operation types can change whether checkout is possible, so other
        // events are ignored.
        viewModel.networkOperations.observe(fragment.viewLifecycleOwner) { event ->
            when (event.operation) {
                NetworkOperation.INITIALIZATION, NetworkOperation.ATTENDEE_SYNC, NetworkOperation.ADD_PAYMENT_INSTRUMENT -> {
                    update()
                }
                else -> Unit
            }
        }
    }

    private fun updateView(viewModel: SellViewModel, openPaymentMethods: () -> Unit) {
        // Only show the bar when there are items and no blocking network operation is running
        val canCheckout = viewModel.itemCount > 0 && !viewModel.networkOperations.hasOperations(
            NetworkOperation.ATTENDEE_SYNC,
                NetworkOperation.INITIALIZATION,
                NetworkOperation.ADD_PAYMENT_INSTRUMENT)
        // For example, with 3 items and an attendee sync pending, canCheckout is false and the bar
        // is GONE. A later event for that operation reruns this check.
        visibility = if (!canCheckout) View.GONE else View.VISIBLE
        // Buttons are rebuilt only while the bar is visible, so a hidden bar keeps its last
        // configuration.
        if (canCheckout && viewModel.itemCount > 0) {
            populatePaymentViewGroup(viewModel, openPaymentMethods)
        }
    }

    private fun populatePaymentViewGroup(
        viewModel: SellViewModel,
        openPaymentMethods: () -> Unit
    ) {
        // Free orders skip the payment sheet and report the choice straight through
        // onPaymentSelected.
        if (viewModel.areAllTicketsFree()) {
            binding.bbarButton1.setText(R.string.my_events_sell_payment_button_register)
            binding.bbarButton1.setOnClickListener {
                // compMode is read when the button is tapped, not when the listener is set.
                if (viewModel.compMode) {
                    onPaymentSelected?.invoke(PaymentMethod.MANUAL_COMP)
                } else {
                    onPaymentSelected?.invoke(null)
                }
            }
            // The error text belongs only to the paid-order item limit below, so it is hidden
            // here.
            binding.errorText.visibility = View.GONE
            binding.bbarDivider.visibility = View.GONE
            binding.bbarButton2.visibility = View.GONE
        } else {
            // For all paid orders, the button should be to checkout
            binding.bbarButton1.setText(R.string.my_events_sell_payment_button_checkout)
            binding.bbarButton1.setOnClickListener { openPaymentMethods() }
            // Both branches hide the divider and the second button, leaving bbarButton1 as the
            // only action.
            binding.bbarDivider.visibility = View.GONE
            binding.bbarButton2.visibility = View.GONE
            // At 100 items checkout stays enabled with no error. At 101 the button is disabled and
            // errorText is shown.
            binding.bbarButton1.isEnabled = viewModel.itemCount <= 100
            binding.errorText.visibility = if (viewModel.itemCount <= 100) GONE else VISIBLE
        }
    }
}

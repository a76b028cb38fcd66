/*
 * Shows, as RecyclerView rows, the payment methods that the current event's currency offers and
 * that are switched on in the settings. The list is built once in init, in the order the currency
 * availability returns it, and each row is filled by PaymentMethodViewHolder. The constructor
 * flags are written onto the PaymentMethod members themselves, so bind reads enablement from those
 * members rather than from the adapter. Tapping any row, enabled or not, passes its method to
 * onSelectedPaymentMethod.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.common.model.CurrencyPaymentMethodAvailability
import com.callevik.organizer.common.model.Identifier
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.SellPaymentMethodItemBinding

class PaymentMethodsAdapter(
    val context: Context,
    val isTTPEnabled: Boolean,
    val isCardReaderEnabled: Boolean,
    val isStripeM2Enabled: Boolean,
    val isManualCreditCardEnabled: Boolean,
    val connectedStripeM2Serial: String? = null,
    val onSelectedPaymentMethod: (PaymentMethod) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only in init. Each index here is the adapter position used by onBindViewHolder and
     * getItemCount.
     */
    internal var orderedPaymentMethods: MutableList<PaymentMethod> = ArrayList()

    /**
     * Looked up again on every read from the current organizer event's currency. If the lookup
     * yields null, init adds nothing and the adapter shows no rows.
     */
    internal val currencyAvailability: CurrencyPaymentMethodAvailability?
        get() = CurrencyPaymentMethodAvailability.get(
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).event?.currency
        )

    init {
        // Only the payment methods switched on in the settings are listed
        currencyAvailability?.getPaymentMethods()?.forEach { paymentMethod ->
            val shouldIncludeInAvailablePaymentMethods =
                SettingsUtils.getBoolean(context, paymentMethod.key)
            // A method is kept only when its setting key reads true. For example, three offered
            // methods with one switched off give two rows.
            if (shouldIncludeInAvailablePaymentMethods)
                orderedPaymentMethods.add(paymentMethod)
        }

        // These flags live on the PaymentMethod members, not on this adapter, so every new adapter
        // overwrites them. Bind reads them later through paymentMethod.isEnabled.
        PaymentMethod.TAP_TO_PAY.isEnabled = isTTPEnabled
        PaymentMethod.CARD_READER.isEnabled = isCardReaderEnabled
        PaymentMethod.STRIPE_READER_M2.isEnabled = isStripeM2Enabled
        PaymentMethod.MANUAL_CREDIT_CARD.isEnabled = isManualCreditCardEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rowBinding = SellPaymentMethodItemBinding.inflate(inflater, parent, false)
        return PaymentMethodViewHolder(rowBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PaymentMethodViewHolder
        // instances.
        val paymentMethod = orderedPaymentMethods[position]
        (viewHolder as PaymentMethodViewHolder).bind(paymentMethod)
    }

    override fun getItemCount(): Int {
        return orderedPaymentMethods.size
    }

    inner class PaymentMethodViewHolder(private val rowBinding: SellPaymentMethodItemBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {

        /**
         * Both branches set every view's state because a recycled holder keeps the previous row's
         * enabled flags and visibility.
         */
        fun bind(paymentMethod: PaymentMethod) {
            rowBinding.image.setImageResource(paymentMethod.iconResId)
            rowBinding.text.setText(paymentMethod.titleResId)
            if (paymentMethod.isEnabled) {
                rowBinding.image.isEnabled = true
                rowBinding.text.isEnabled = true
                rowBinding.chevronRightImg.isEnabled = true
                rowBinding.warningText.visibility = View.GONE
                // The device line appears only on an enabled Stripe M2 row with a non-empty
                // serial. A null or empty serial hides it.
                if (!connectedStripeM2Serial.isNullOrEmpty() && paymentMethod.id == Identifier.PAYMENT_METHOD_STRIPE_M2_READER.value) {
                    rowBinding.connectDeviceText.visibility = View.VISIBLE
                    rowBinding.connectDeviceText.text = context.getString(
                        R.string.connected_device_name,
                        connectedStripeM2Serial
                    )
                } else {
                    rowBinding.connectDeviceText.visibility = View.GONE
                }
            } else {
                rowBinding.image.isEnabled = false
                rowBinding.text.isEnabled = false
                rowBinding.chevronRightImg.isEnabled = false
                rowBinding.warningText.visibility = View.VISIBLE
                // The warning names the method by its own title string.
                rowBinding.warningText.text = context.getString(
                    R.string.payment_option_disable_warning,
                    context.getString(paymentMethod.titleResId)
                )
                rowBinding.connectDeviceText.visibility = View.GONE
            }

            // The listener is set for disabled rows too, so callers also receive taps on methods
            // that are flagged off.
            rowBinding.root.setOnClickListener { onSelectedPaymentMethod(paymentMethod) }
        }
    }
}

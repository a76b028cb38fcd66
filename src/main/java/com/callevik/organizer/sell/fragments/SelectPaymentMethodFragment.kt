/*
 * Shows the payment methods for the current event's currency as a two-column grid so the seller
 * can pick one. The adapter builds its list once, at construction. Methods switched on in settings
 * come first, then methods that are off but supported, and methods that are neither are left out.
 * Enabled rows are drawn in the title color and are clickable; the others are drawn in ui_200 and
 * are not. Tapping an enabled row returns the method as this modal's result and then passes it to
 * the shared sell view model.
 */
package com.callevik.organizer.sell.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.GridItemDecoration
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.common.model.CurrencyPaymentMethodAvailability
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.supportsPaymentInstrument
import com.callevik.organizer.databinding.SellPaymentMethodItemBinding
import com.callevik.organizer.databinding.SellSelectPaymentMethodFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

@ModalFragment
class SelectPaymentMethodFragment : SellBaseFragment<SellSelectPaymentMethodFragmentBinding>() {

    companion object {
        fun screenBuilder() = ScreenBuilder(SelectPaymentMethodFragment::class.java)
    }

    /**
     * This screen takes no action on network events.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellSelectPaymentMethodFragmentBinding {
        val binding = SellSelectPaymentMethodFragmentBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // The adapter reads the current organizer event during construction, so the fragment must
        // be attached here; activity!! throws otherwise.
        binding.recyclerView.adapter = PaymentMethodsAdapter(activity!!)

        val borderWidth = ContextCompat.getColor(context!!, R.color.divider)

        binding.recyclerView.addItemDecoration(GridItemDecoration(activity!!, borderWidth))

        return binding
    }

    /**
     * Returns the chosen method to the caller first, then records it on sellViewModel.
     */
    private fun selectedPaymentMethod(selectedPaymentMethod: PaymentMethod) {
        goBackWithResult(selectedPaymentMethod)
        sellViewModel.selectPaymentMethod(selectedPaymentMethod)
    }

    inner class PaymentMethodViewHolder(private val rowBinding: SellPaymentMethodItemBinding):
            RecyclerView.ViewHolder(rowBinding.root) {

        /**
         * Holders are recycled, so both branches set the color filter, the text color and
         * clickability rather than relying on earlier state.
         */
        fun bind(paymentMethod: PaymentMethod, enabledPaymentMethods: List<PaymentMethod>) {
            rowBinding.image.setImageResource(paymentMethod.iconResId)
            rowBinding.text.setText(paymentMethod.titleResId)

            val inactiveColor = ContextCompat.getColor(rowBinding.root.context, R.color.ui_200)
            val activeColor = ContextCompat.getColor(rowBinding.root.context, R.color.title_text)

            // The choice rests on PaymentMethod equality. Supported methods that are switched off
            // fall to the inactive branch.
            if (enabledPaymentMethods.contains(paymentMethod)) {
                rowBinding.image.setColorFilter(activeColor)
                rowBinding.text.setTextColor(activeColor)
                rowBinding.root.isClickable = true
                rowBinding.root.setOnClickListener { selectedPaymentMethod(paymentMethod) }
            } else {
                rowBinding.image.setColorFilter(inactiveColor)
                rowBinding.text.setTextColor(inactiveColor)
                rowBinding.root.isClickable = false
            }
        }
    }

    private inner class PaymentMethodsAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Methods whose settings key is true, in the currency's order; the view holder uses this
         * list to pick the active look.
         */
        internal var enabledPaymentMethods: MutableList<PaymentMethod> = mutableListOf()
        /**
         * Display order: all enabled methods, then the disabled but supported ones. Its size is
         * the item count.
         */
        internal var orderedPaymentMethods: MutableList<PaymentMethod> = mutableListOf()

        /**
         * Recomputed on every read, using the fragment's context. It loads the current organizer
         * event, then looks up availability for that event's currency. It throws if the event
         * record has no event or if the currency has no availability entry.
         */
        internal val currencyAvailability: CurrencyPaymentMethodAvailability
            get() {
                val currentOrganizerEvent: OrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
                val event: Event = currentOrganizerEvent.event!!
                return CurrencyPaymentMethodAvailability.get(event.currency)!!
            }

        init {
            enabledPaymentMethods = ArrayList()

            val disabledPaymentMethods = ArrayList<PaymentMethod>()

            // Example: availability [A, B, MERCADO_PAGO_POS], only B switched on, and the event
            // lacks POS support; the order is then B, A, and POS is dropped.
            for (paymentMethod in currencyAvailability.getPaymentMethods()) {
                // Here context is the constructor parameter. A method switched on in settings is
                // listed even if supportsPaymentMethod would reject it.
                if (SettingsUtils.getBoolean(context, paymentMethod.key)) {
                    enabledPaymentMethods.add(paymentMethod)
                } else if (supportsPaymentMethod(paymentMethod)) {
                    disabledPaymentMethods.add(paymentMethod)
                }
            }

            orderedPaymentMethods.addAll(enabledPaymentMethods)
            orderedPaymentMethods.addAll(disabledPaymentMethods)
        }

        /**
         * Any method other than Mercado Pago POS always counts as supported. POS counts only when
         * there is a context, a current organizer event and that event supports the instrument
         * under Callevik checkout. Otherwise it is false.
         */
        fun supportsPaymentMethod(paymentMethod: PaymentMethod): Boolean {
            // POS Mercado Pago is only offered to Callevik Checkout sellers
            return paymentMethod != PaymentMethod.MERCADO_PAGO_POS || context?.let {
                // Here context is the fragment's, because the adapter's constructor parameter is
                // visible only in init. A null from this lookup or from supportsPaymentInstrument
                // becomes false through the Elvis.
                val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(it)

                // Check if Seller supports POS with Callevik Checkout
                currentOrganizerEvent?.supportsPaymentInstrument(PaymentOptions.Type.CALLEVIK,
                        PaymentOptions.Instrument.MERCADO_PAGO_POS)
            } ?: false
        }

        /**
         * Every row uses the same holder type, so viewType is not consulted.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = SellPaymentMethodItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )

            return PaymentMethodViewHolder(itemBinding)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates PaymentMethodViewHolder.
            val paymentMethod = orderedPaymentMethods[position]
            (viewHolder as PaymentMethodViewHolder).bind(paymentMethod, enabledPaymentMethods)
        }

        /**
         * Counts both enabled and disabled supported methods, since inactive ones are shown too.
         */
        override fun getItemCount() = orderedPaymentMethods.size;
    }
}

/*
 * Shows a modal list of the delivery methods available for one ticket class and stores the tapped
 * choice in the activity-scoped SellViewModel. The ticket class id and variant come in as required
 * instance state, set through screenBuilder. createBinding reads the method already stored for
 * that ticket class to mark it with a check, then builds the adapter from the variant's available
 * methods. A row tap goes through choiceSelected, which writes the choice into the delivery map
 * and closes the screen.
 */
package com.callevik.organizer.sell.fragments

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellCommonOptionSelectFragmentBinding
import com.callevik.organizer.sell.model.DeliveryData
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.organizer.sell.model.getAvailableDeliverMethods
import com.callevik.shared.databinding.GenericPickerOverlayRowBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import java.io.Serializable

private const val TICKET_CLASS_ID = "TICKET_CLASS_ID"
private const val VARIANT = "VARIANT"

@ModalFragment
class DeliveryMethodPickerFragment : CommonFragment<SellCommonOptionSelectFragmentBinding>() {
    @InstanceState(TICKET_CLASS_ID, required = true)
    lateinit var ticketClassId: String

    @InstanceState(VARIANT, required = true)
    lateinit var variant: TicketClassVariant

    /**
     * Wrapped copy of the stored method, compared against each row to show the checkbox; stays
     * null when no method is stored yet.
     */
    var current: DeliveryMethodParcelable? = null

    lateinit var items: List<DeliveryMethodParcelable>

    private val sellViewModel: SellViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SellCommonOptionSelectFragmentBinding {
        val binding = SellCommonOptionSelectFragmentBinding.inflate(inflater, container, false)

        // Yields null when there is no delivery data or no entry for this ticket class.
        val selected = sellViewModel.delivery?.deliveryMethods?.get(ticketClassId)
        this.current = selected?.let { DeliveryMethodParcelable(it) }

        // The adapter computes its rows on construction, so the context must be attached and the
        // view model reachable at this point.
        binding.recyclerview.adapter = SimpleAdapter(variant)
        binding.recyclerview.addDivider(true)

        binding.stateLayout.showContentState()

        binding.modalToolbar.title.text = getString(R.string.sell_review_mod_selection_title)
        binding.modalToolbar.closeButton.setOnClickListener { goBack() }
        return binding
    }


    /**
     * Replaces only this ticket class's entry, keeping other entries and the other DeliveryData
     * fields via copy. If no attendee has this ticket class, delivery is left unchanged. Several
     * matching attendees just rewrite the same key.
     */
    fun choiceSelected(t: DeliveryMethodParcelable) {
        sellViewModel.attendees?.filter { it.ticketClassId == ticketClassId }?.forEach {
            val deliveryMethods = sellViewModel.delivery?.deliveryMethods?.toMutableMap()
                ?: emptyMap<String, DeliveryMethod>().toMutableMap()
            deliveryMethods[it.ticketClassId] = t.deliveryMethod
            val deliveryData = sellViewModel.delivery?.copy(deliveryMethods=deliveryMethods) ?: DeliveryData(deliveryMethods)
            sellViewModel.delivery = deliveryData
        }

        goBack()
    }

    data class DeliveryMethodParcelable(val deliveryMethod: DeliveryMethod) : GsonParcelable() {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DeliveryMethodParcelable::class.java)
        }
    }

    companion object {
        /**
         * The variant is stored as a Parcelable extra; a selected method is added under "current"
         * only when non-null.
         */
        fun screenBuilder(
            ticketClassId: String,
            variant: TicketClassVariant,
            selectedDeliveryMethod: DeliveryMethod?
        ): ScreenBuilder {
            return ScreenBuilder(DeliveryMethodPickerFragment::class.java)
                .putExtra(TICKET_CLASS_ID, ticketClassId)
                .putExtra(VARIANT, variant as Parcelable).also { sb ->
                    selectedDeliveryMethod?.let { sb.putExtra("current", it as Serializable) }
                }
        }
    }

    inner class SimpleHolder(internal val binding: GenericPickerOverlayRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeliveryMethodParcelable) {
            binding.text1.text = getString(item.deliveryMethod.title)

            // Data class equality compares the wrapped deliveryMethod values, so a fresh wrapper
            // still matches.
            binding.checkbox.visibility= if (current==item) View.VISIBLE else View.GONE

            binding.root.setOnClickListener {
                choiceSelected(item)
            }
        }
    }

    inner class SimpleAdapter(variant: TicketClassVariant?) :
        RecyclerView.Adapter<SimpleHolder>() {
        /**
         * An empty list results when variant is null; context!! throws if the fragment is
         * detached.
         */
        private val items = variant?.getAvailableDeliverMethods(
            context!!,
            sellViewModel.shippingEnabled
        )?.map { DeliveryMethodParcelable(it) } ?: emptyList()

        override fun getItemCount() = items.size


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder {
            return SimpleHolder(GenericPickerOverlayRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
            holder.bind(items[position])
        }

    }
}

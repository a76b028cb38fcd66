/*
 * Builds the ticket review list of a sell flow, with one summary row per ticket class variant
 * chosen by attendees. For reserved-seating variants, one row per attendee of that variant follows
 * its summary row. The debounced updateList rebuilds the flat data list from SellViewModel and
 * refreshes the whole list; it runs once on creation and again whenever the delivery, items, comp
 * mode or promo code LiveData fires. getItemViewType returns a DataElementType ordinal, which
 * onCreateViewHolder maps back to pick the holder class. Summary rows show the count, delivery
 * method and summed price, and can open a delivery method picker.
 */
package com.callevik.organizer.sell.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellTicketReviewAttendeeHolderBinding
import com.callevik.organizer.databinding.SellTicketReviewHolderBinding
import com.callevik.organizer.sell.fragments.DeliveryMethodPickerFragment
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.organizer.sell.model.getAvailableDeliverMethods
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.navigation.viewmodels.NavigationViewModel
import com.callevik.shared.utilities.RequestCode

class AttendeeSummaryAdapter(
        fragment: CommonFragment<*>,
        val sellViewModel: SellViewModel,
        val navigationViewModel: NavigationViewModel) : RecyclerView.Adapter<AttendeeSummaryAdapter.ReviewHolder>() {

    /**
     * Flattened rows in display order, replaced as a whole by updateList and read by getItemCount,
     * getItemViewType and onBindViewHolder.
     */
    private var data: List<DataElement> = emptyList()

    /**
     * Calls go through debounce with DebounceStrategy.BOTH; the body recomputes all rows from
     * sellViewModel each time.
     */
    val updateList = debounce(DebounceStrategy.BOTH) {
        val deliveryMethods = sellViewModel.delivery?.deliveryMethods ?: emptyMap()

        // Counts attendees per variant id; for example attendees with variants [A, A, B] give
        // {A=2, B=1}, so two GROUP rows with counts 2 and 1. Every attendee must have a
        // ticketClassVariant, since the !! throws on null.
        val groupElements: List<DataElement> =
            sellViewModel.attendees?.map { it.ticketClassVariant!! }?.groupingBy { it }?.eachCount()?.mapNotNull {
                // The ticket class id comes from the first attendee holding this variant; a group
                // whose id or variant cannot be resolved is dropped by mapNotNull.
                val ticketClassId = sellViewModel.attendees?.find { attendee -> attendee.ticketClassVariant == it.key }?.ticketClassId
                val pair = findVariant(it.key)
                if (ticketClassId != null && pair != null) {
                    val firstAttendee = sellViewModel.attendees?.firstOrNull()
                    // pair.first.variants cannot be null here, because findVariant only returns a
                    // pair when it found the variant inside that list. The delivery method is
                    // looked up by ticket class id and is null when none is chosen.
                    DataElement(DataElementType.GROUP, null, ticketClassId, pair.second, pair.first.variants!!, deliveryMethods[ticketClassId], it.value)
                } else {
                    null
                }
            } ?: emptyList()

        // Only show attendees for reserved seating
        val flattenedElements = groupElements.flatMap {
            val list = mutableListOf<DataElement>().apply {
                add(it)
            }
            if (it.variant.isReservedSeating()) {
                // Attendee rows store the attendee's position in the full attendees list as count,
                // not a per-group index. For example, the third attendee overall gets 2 and is
                // labelled 3 by SellAttendeeHolder.
                sellViewModel.attendees?.filter { attendee -> attendee.ticketClassVariant == it.variant.variantId }?.forEach { attendee ->
                    val index = sellViewModel.attendees?.indexOf(attendee) ?: 0
                    list.add(DataElement(DataElementType.ATTENDEE, attendee, attendee.ticketClassId, it.variant, it.variants, null, index))
                }
            }
            list
        }

        data = flattenedElements
        // The list is not diffed, so every row is rebound after each rebuild.
        notifyDataSetChanged()
    }

    init {
        // All observers are scoped to fragment.viewLifecycleOwner, so they stop when the
        // fragment's view is destroyed.
        sellViewModel.deliveryLiveData.observe(fragment.viewLifecycleOwner) { updateList() }
        sellViewModel.itemsLiveData.observe(fragment.viewLifecycleOwner) { updateList() }
        sellViewModel.compModeLiveData.observe(fragment.viewLifecycleOwner) { updateList() }
        sellViewModel.promoCodeLiveData.observe(fragment.viewLifecycleOwner) { updateList() }
        // Builds the rows immediately instead of waiting for the first LiveData notification.
        updateList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHolder {
        // viewType is the ordinal produced by getItemViewType, so both sides stay consistent as
        // long as they use the same enum.
        return when (DataElementType.values()[viewType]) {
            DataElementType.GROUP -> {
                val binding = SellTicketReviewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SellTicketReviewHolder(binding, this)
            }
            DataElementType.ATTENDEE -> {
                val binding = SellTicketReviewAttendeeHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SellAttendeeHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        holder.bind(data[position], sellViewModel)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    /**
     * Uses [variantId] to find the parent [TicketClass] and the [TicketClassVariant] that matches [variantId].
     *
     * If unable to locate both the [TicketClass] & [TicketClassVariant] then null is returned.
     *
     */
    fun findVariant(variantId:String) : Pair<TicketClass, TicketClassVariant>? {
        // Classes are scanned in order and the first class holding the id wins; null comes back
        // when ticketClassesForSale is null or nothing matches.
        sellViewModel.ticketClassesForSale?.forEach {ticketClass ->
            val variant = ticketClass.variants?.firstOrNull { it.variantId == variantId }

            variant?.let { return Pair(ticketClass, it) }
        }

        return null
    }

    enum class DataElementType {
        GROUP,
        ATTENDEE
    }

    /**
     * count means the number of attendees for a GROUP row, but the attendee's zero-based index for
     * an ATTENDEE row.
     */
    data class DataElement(
            val type: DataElementType,
            val attendee: Attendee? = null,
            val ticketClassId: String,
            val variant: TicketClassVariant,
            val variants: List<TicketClassVariant>,
            val deliveryMethod: DeliveryMethod? = null,
            val count: Int = 0
    )

    abstract class ReviewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(data: DataElement, viewModel: SellViewModel)
    }

    class SellAttendeeHolder(var rowBinding: SellTicketReviewAttendeeHolderBinding) : ReviewHolder(rowBinding.root) {
        override fun bind(data: DataElement, viewModel: SellViewModel) {
            // count + 1 turns the stored zero-based index into a one-based label.
            rowBinding.attendee.text = rowBinding.root.context.getString(R.string.sell_survey_attendee_separator, data.count + 1)
            rowBinding.seatInfo.text = data.attendee?.assignedUnit?.description
            // If the attendee is already assigned a ticket, find that specific variant.
            val variant = if (data.attendee?.ticketClassVariant.isNullOrEmpty()) null else data.variants.firstOrNull { it.variantId == data.attendee?.ticketClassVariant }
            // Uses the exact variant price when the attendee's variant id is in the group's
            // variants; otherwise falls back to the class-level price display.
            if (variant != null) {
                rowBinding.ticketClassPrice.showTicketClassVariantPrice(variant, viewModel.compMode, viewModel.isNewSellFlowEnabledFlag)
            } else {
                rowBinding.ticketClassPrice.showTicketClassPrice(data.variant, data.variants, viewModel.compMode, viewModel.isNewSellFlowEnabledFlag)
            }
        }
    }

    class SellTicketReviewHolder(var rowBinding: SellTicketReviewHolderBinding, val adapter: AttendeeSummaryAdapter) : ReviewHolder(rowBinding.root) {
        override fun bind(data: DataElement, viewModel: SellViewModel) {
            val ticketClass = data.variant
            val ticketClassId = data.ticketClassId
            val count = data.count
            val selectedDeliveryMethod = data.deliveryMethod
            // The row title combines the formatted attendee count with the variant's display name.
            rowBinding.ticketType.text = rowBinding.root.context.getString(R.string.sell_review_ticket_class_count, NumberUtils.formatNumber(count), ticketClass.displayName)

            if (selectedDeliveryMethod != null) {
                rowBinding.ticketMod.setText(selectedDeliveryMethod.title)
            } else {
                rowBinding.ticketMod.text = ""
            }

            val ticketDeliveryMethodOptions = ticketClass.getAvailableDeliverMethods(rowBinding.root.context, true)
            // The text is link-coloured when at least one option exists, but a tap opens the
            // picker only when there are two or more options.
            val clickable = ticketDeliveryMethodOptions.size > 1
            rowBinding.ticketMod.setTextColor(ContextCompat.getColor(rowBinding.root.context, if (ticketDeliveryMethodOptions.size > 0) R.color.link_text else R.color.body_text))

            // The listener is reassigned on every bind, so a recycled holder acts for its current
            // row.
            rowBinding.ticketMod.setOnClickListener {
                if (clickable) {
                    // The picker is opened only when the variant has an id. Its result comes back
                    // under RequestCode.SELL_SELECT_DELIVERY_METHOD.
                    ticketClass.variantId?.let { _ ->
                        adapter.navigationViewModel.requestOpenFragmentForResult(DeliveryMethodPickerFragment.screenBuilder(ticketClassId, ticketClass, selectedDeliveryMethod),
                                RequestCode.SELL_SELECT_DELIVERY_METHOD)
                    }
                }
            }

            // The dot is set to GONE for other variants, so a recycled holder never keeps a
            // previous row's dot.
            if (ticketClass.isReservedSeating()) {
                rowBinding.ticketClassDot.visibility = View.VISIBLE
                rowBinding.ticketClassDot.setColorFilter(ticketClass.getBackgroundColor())
            } else {
                rowBinding.ticketClassDot.visibility = View.GONE
            }

            // Produces one display price per attendee of this variant, all from the same variant.
            // For example, three attendees at 10 give three entries that sum to 30.
            val individualPrices: List<Price> =
                viewModel.attendees?.filter { it.ticketClassVariant == ticketClass.variantId }?.mapNotNull { ticketClass.getDisplayPrice(viewModel.isNewSellFlowEnabledFlag) } ?: emptyList()
            var total: Price? = null
            individualPrices.forEach {
                // The first price seeds the total, and each later price is added to it.
                total = total?.add(it) ?: it
            }
            // When no attendee price exists, the total stays null and the row falls back to the
            // ticket class price display.
            total?.let {
                rowBinding.ticketClassPrice.showPrice(it, viewModel.compMode)
            } ?: run {
                rowBinding.ticketClassPrice.showTicketClassPrice(ticketClass, data.variants, viewModel.compMode, viewModel.isNewSellFlowEnabledFlag)
            }
        }
    }
}

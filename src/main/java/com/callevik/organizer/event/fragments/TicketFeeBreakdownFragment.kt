/*
 * Shows how a ticket's price splits into fees for each sales channel, using a map of channel to
 * PriceBreakdown that is restored from instance state. createBinding shows the channel selector
 * and fills its popup menu only when the map has more than one channel, then posts a first
 * refreshView call. Each refreshView call builds two fresh FeeAdapters from the chosen channel's
 * components: a cost list of attendee-paid rows ending in a total, and an earnings list of
 * organizer-paid rows followed by exclusive attendee taxes.
 */
package com.callevik.organizer.event.fragments

import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.common.PriceName
import com.callevik.legacy.models.ticketclass.TicketClass.SalesChannel
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentBinding
import com.callevik.organizer.event.ui.fragments.FeeAdapter
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import java.io.Serializable

@ModalFragment
class TicketFeeBreakdownFragment : CommonFragment<EventTicketFeeBreakdownFragmentBinding>() {
    /**
     * Required state under the same key that PRICE_BREAKDOWN and screenBuilder use, so the map
     * passed to screenBuilder is what fills this field.
     */
    @InstanceState(required = true, value = "price_breakdown")
    val priceBreakdownChannels = HashMap<SalesChannel, PriceBreakdown>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventTicketFeeBreakdownFragmentBinding {
        val binding = EventTicketFeeBreakdownFragmentBinding.inflate(inflater, container, false)

        binding.salesChannel.isVisible = priceBreakdownChannels.size > 1

        // The popup is always built, but it only gets items and a click trigger in the
        // multi-channel branch below.
        val menu = PopupMenu(context!!, binding.salesChannel, 0, R.attr.popupMenuStyle, 0)
            .apply {
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.my_events_edit_ticket_channel_atd -> refreshView(SalesChannel.ATD)
                        R.id.my_events_edit_ticket_channel_online -> refreshView(SalesChannel.ONLINE)
                    }
                    true
                }
            }
        if (priceBreakdownChannels.size > 1) {
            MenuInflater(context)
                .inflate(R.menu.event_fee_breakdown_fragment_menu_sales_channel, menu.menu)
            binding.salesChannel.setOnClickListener {
                KeyboardUtils.hideKeyboard(requireContext())
                menu.show()
            }
            // Posting defers the first refresh until createBinding has returned. The default is
            // ONLINE, so if the map has no ONLINE entry, refreshView returns early and both lists
            // stay empty.
            binding.root.post {
                refreshView(SalesChannel.ONLINE)
            }
        } else {
            binding.root.post {
                // With one channel, that channel is the one shown. This relies on the map holding
                // at least one entry.
                refreshView(priceBreakdownChannels.keys.first())
            }
        }
        return binding
    }

    fun refreshView(channel: SalesChannel) {
        // A posted refresh may run after the view or fragment is gone, so it returns quietly
        // instead of touching a null binding or context.
        val binding = getBinding() ?: return // prevent crash postponing refresh
        val context = context ?: return // as above

        // A channel missing from the map leaves the current text and lists as they were.
        val priceBreakdown = priceBreakdownChannels[channel] ?: return

        binding.salesChannel.setText(
            if (channel == SalesChannel.ATD)
                R.string.my_events_fee_breakdown_channel_atd
            else
                R.string.my_events_fee_breakdown_channel_online
        )

        // Details
        FeeAdapter().apply {
            // ITEM_DISPLAY is always the first row when present, in both lists.
            priceBreakdown.components.firstOrNull { it.priceName == PriceName.ITEM_DISPLAY }?.let { itemDisplay ->
                addItem(itemDisplay.displayName(context), itemDisplay.value, false)
            }
            // Cost rows take non-intermediate attendee-paid components except ORGANIZER_SHARE.
            // Non-royalty components become rows at once, in order. Royalties are set aside and
            // added after them, and zero-valued royalties are dropped.
            val royalties = priceBreakdown.components
                .filter { !it.isIntermediate && it.payer == "attendee" && it.priceName != PriceName.ORGANIZER_SHARE }
                .run {
                    val newRoyalties = mutableListOf<FeeAdapter.Item>()
                    forEach { component ->
                        when {
                            component.priceName != PriceName.ROYALTY -> {
                                addItem(component.displayName(context), component.value, false)
                            }
                            !component.value.isZero -> newRoyalties.add(
                                FeeAdapter.Item(component.displayName(context), component.value, false)
                            )
                        }
                    }
                    newRoyalties
                }
            when {
                // A single royalty is shown on its own row. Two or more are collapsed into one
                // ROYALTY row valued at royaltiesTotal, with the individual items passed as its
                // children. For example, royalties of 1.00 and 0.50 give one row with two nested
                // items.
                royalties.isEmpty() -> {}
                royalties.size == 1 -> addAll(royalties)
                else -> addItem(
                    context.getString(PriceName.ROYALTY.displayName),
                    priceBreakdown.royaltiesTotal,
                    false,
                    royalties
                )
            }
            // The total comes from priceBreakdown.price, not from summing the rows above.
            addItem(
                context.getString(R.string.fee_breakdown_total),
                priceBreakdown.price,
                false
            )
            binding.costRecyclerView.adapter = this
        }

        // Earnings
        FeeAdapter().apply {
            priceBreakdown.components.firstOrNull { it.priceName == PriceName.ITEM_DISPLAY }?.let { itemDisplay ->
                addItem(itemDisplay.displayName(context), itemDisplay.value, false)
            }
            // Earnings use the same royalty grouping over non-intermediate organizer-paid
            // components, with true as the row flag instead of false.
            val royalties = priceBreakdown.components
                .filter { !it.isIntermediate && it.payer == "organizer" }
                .run {
                    val newRoyalties = mutableListOf<FeeAdapter.Item>()
                    forEach { component ->
                        when {
                            component.priceName != PriceName.ROYALTY -> {
                                addItem(component.displayName(context), component.value, true)
                            }
                            !component.value.isZero -> newRoyalties.add(
                                FeeAdapter.Item(component.displayName(context), component.value, true)
                            )
                        }
                    }
                    newRoyalties
                }
            when {
                // When no organizer royalty component is nonzero, a nonzero royaltiesTotal still
                // gets a single ROYALTY row without children.
                royalties.isEmpty() -> {
                    // If breakdown contains collective royalties display them
                    if (!priceBreakdown.royaltiesTotal.isZero) {
                        addItem(
                            context.getString(PriceName.ROYALTY.displayName),
                            priceBreakdown.royaltiesTotal,
                            false
                        )
                    }
                }
                royalties.size == 1 -> addAll(royalties)
                else -> addItem(
                    context.getString(PriceName.ROYALTY.displayName),
                    priceBreakdown.royaltiesTotal,
                    true,
                    royalties
                )
            }

            // Exclusive taxes paid by the attendee are appended after the earnings rows.
            priceBreakdown.components
                .filter { !it.isIntermediate && it.payer == "attendee" && it.bucket == "tax" && it.priceName == PriceName.TAX_EXCLUSIVE }
                .forEach { tax ->
                    addItem(tax.displayName(context), tax.value, false)
                }

            binding.earningsRecyclerView.adapter = this
        }
    }

    companion object {
        const val PRICE_BREAKDOWN = "price_breakdown"

        /**
         * The map is stored as a Serializable extra under PRICE_BREAKDOWN, which is the key the
         * instance-state field reads.
         */
        fun screenBuilder(priceBreakdown: HashMap<SalesChannel, PriceBreakdown>) =
            ScreenBuilder(TicketFeeBreakdownFragment::class.java)
                .putExtra(PRICE_BREAKDOWN, priceBreakdown as Serializable)
    }
}

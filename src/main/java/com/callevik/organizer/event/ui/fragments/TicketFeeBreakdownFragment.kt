/*
 * Shows organizers a modal with, for one sales channel at a time, what the attendee pays and what
 * the organizer earns, using a map of channel to price breakdown restored from instance state.
 * createBinding inflates the view and shows the channel selector only when the map has more than
 * one entry. It also posts an initial refreshView so the first render runs after the binding is
 * handed back. Each refreshView call builds two fresh FeeAdapter lists from the chosen breakdown's
 * components, grouping royalties under one total row when there are several. The companion builder
 * stores the map under the same key the field is restored from.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.common.PriceName
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import java.io.Serializable
import java.util.HashMap

/**
 * Modal to organizers to present the fee breakdown.
 */
@ModalFragment
class TicketFeeBreakdownFragment : CommonFragment<EventTicketFeeBreakdownFragmentBinding>() {

    /**
     * Price breakdown information to present in this modal.
     */
    @InstanceState(required = true, value = PRICE_BREAKDOWN)
    val priceBreakdownChannels = HashMap<TicketClass.SalesChannel, PriceBreakdown>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventTicketFeeBreakdownFragmentBinding {
        val binding = EventTicketFeeBreakdownFragmentBinding.inflate(inflater, container, false)
        // With a single channel the selector stays hidden and never gets menu items or a click
        // listener.
        binding.salesChannel.visibility = if (priceBreakdownChannels.size > 1) View.VISIBLE else View.GONE

        val menu = PopupMenu(context!!, binding.salesChannel, 0, R.attr.popupMenuStyle, 0)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.my_events_edit_ticket_channel_atd -> {
                    refreshView(TicketClass.SalesChannel.ATD)
                }
                R.id.my_events_edit_ticket_channel_online -> {
                    refreshView(TicketClass.SalesChannel.ONLINE)
                }
            }
            // Returning true reports every click as handled, including ids matched by neither
            // branch.
            true
        }

        if (priceBreakdownChannels.size > 1) {
            MenuInflater(context).inflate(R.menu.event_fee_breakdown_fragment_menu_sales_channel, menu.menu)

            binding.salesChannel.setOnClickListener {
                KeyboardUtils.hideKeyboard(requireContext())
                menu.show()
            }

            // refreshView returns early while getBinding() yields null, so the first render is
            // posted to run after this binding is returned; ONLINE is the default channel here.
            binding.root.post {
                refreshView(TicketClass.SalesChannel.ONLINE)
            }
        } else {
            binding.root.post {
                // The lone key is rendered; an empty map makes keys.first() throw
                // NoSuchElementException.
                refreshView(priceBreakdownChannels.keys.first())
            }
        }
        return binding
    }

    /**
     * A missing binding, context or map entry for the channel leaves the current lists as they
     * are.
     */
    fun refreshView(channel: TicketClass.SalesChannel) {
        val binding = getBinding() ?: return
        val context = context ?: return
        val priceBreakdown = priceBreakdownChannels[channel] ?: return

        binding.salesChannel.setText(
            when (channel) {
                // Only ATD gets its own label; every other channel, ONLINE included, shows the
                // online label.
                TicketClass.SalesChannel.ATD -> R.string.my_events_fee_breakdown_channel_atd
                else -> R.string.my_events_fee_breakdown_channel_online
            }
        )

        // Costs to attendee.
        val costAdapter = FeeAdapter()
        // Item displays might be missing in some cases.
        priceBreakdown.components.firstOrNull { it.priceName == PriceName.ITEM_DISPLAY }?.let {
            costAdapter.addItem(it.displayName(context), it.value, false)
        }
        val royalties = ArrayList<FeeAdapter.Item>()
        // Non-intermediate components paid by the attendee, except the organizer share, become
        // rows; royalties are set aside, dropping zero ones, so they can be grouped below.
        priceBreakdown.components.filter { !it.isIntermediate && it.payer == "attendee" && it.priceName != PriceName.ORGANIZER_SHARE }
                .forEach {
                    val priceName = it.priceName
                    if (priceName != PriceName.ROYALTY) {
                        costAdapter.addItem(it.displayName(context), it.value, false)
                    } else if (!it.value.isZero) {
                        royalties.add(FeeAdapter.Item(it.displayName(context), it.value, false))
                    }
                }
        if (royalties.isNotEmpty()) {
            // Example: one nonzero royalty is added as a plain row; three become a single row with
            // ROYALTY's name and royaltiesTotal, holding the three as its group.
            if (royalties.size == 1) {
                costAdapter.addAll(royalties)
            } else {
                costAdapter.addItem(context.getString(PriceName.ROYALTY.displayName), priceBreakdown.royaltiesTotal, false, royalties)
            }
        }

        // The total row shows the breakdown's overall price, not a sum of the rows above it.
        costAdapter.addItem(context.getString(R.string.fee_breakdown_total), priceBreakdown.price, false)
        binding.costRecyclerView.adapter = costAdapter

        // Earnings details by the organizer.
        val earningsAdapter = FeeAdapter()
        // Item displays might be missing in some cases.
        priceBreakdown.components.firstOrNull { it.priceName == PriceName.ITEM_DISPLAY }?.let {
            earningsAdapter.addItem(it.displayName(context), it.value, false)
        }
        val organizerRoyalties = ArrayList<FeeAdapter.Item>()
        // Organizer-paid rows are added with invert = true, unlike the cost rows.
        priceBreakdown.components.filter { !it.isIntermediate && it.payer == "organizer" }
                .forEach {
                    val priceName = it.priceName
                    if (priceName != PriceName.ROYALTY) {
                        earningsAdapter.addItem(it.displayName(context), it.value, invert = true)
                    } else if (!it.value.isZero) {
                        organizerRoyalties.add(FeeAdapter.Item(it.displayName(context), it.value, invert = true))
                    }
                }
        if (organizerRoyalties.isNotEmpty()) {
            if (organizerRoyalties.size == 1) {
                earningsAdapter.addAll(organizerRoyalties)
            } else {
                earningsAdapter.addItem(context.getString(PriceName.ROYALTY.displayName), priceBreakdown.royaltiesTotal, invert = true, group = organizerRoyalties)
            }
        } else if (!priceBreakdown.royaltiesTotal.isZero) {
            earningsAdapter.addItem(context.getString(PriceName.ROYALTY.displayName), priceBreakdown.royaltiesTotal, false)
        }
        // Exclusive tax paid by the attendee is also listed in the earnings, uninverted, after the
        // royalty rows.
        priceBreakdown.components.filter { !it.isIntermediate && it.payer == "attendee" && it.bucket == "tax" && it.priceName == PriceName.TAX_EXCLUSIVE }
                .forEach {
                    earningsAdapter.addItem(it.displayName(context), it.value, false)
                }
        binding.earningsRecyclerView.adapter = earningsAdapter
    }

    companion object {

        const val PRICE_BREAKDOWN = "price_breakdown"

        /**
         * The map is cast to Serializable for putExtra under PRICE_BREAKDOWN, the key the field's
         * InstanceState uses.
         */
        fun screenBuilder(priceBreakdown: HashMap<TicketClass.SalesChannel, PriceBreakdown>): ScreenBuilder =
                ScreenBuilder(TicketFeeBreakdownFragment::class.java)
                        .putExtra(PRICE_BREAKDOWN, priceBreakdown as Serializable)
    }
}

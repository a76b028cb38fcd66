/*
 * Shows the Sell screen's ticket classes as RecyclerView rows, with one row per ticket class and,
 * while a multi-variant class is expanded, one row per variant directly beneath it. All rows live
 * in the mutable eventTicketRows list. The view holders edit that list in place when a class is
 * expanded or collapsed, notifying the adapter of each insertion or removal. A new emission of
 * ticket classes rebuilds the list from scratch, so every class comes back collapsed. Basket, comp
 * mode and promo code changes only trigger a full rebind, because each bind reads basket counts
 * and pricing flags from the view model at that moment.
 */
package com.callevik.organizer.sell.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.ticketclass.OnSaleStatus
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.SellTicketClassRowBinding
import com.callevik.organizer.databinding.SellTicketClassVariantRowBinding
import com.callevik.organizer.sell.fragments.TicketNumberSelectorFragment
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.organizer.sell.model.countTicketClasses
import com.callevik.organizer.sell.ui.TicketsAdapter.ViewTypes.TICKET_CLASS_VARIANT_VIEW
import com.callevik.organizer.sell.ui.TicketsAdapter.ViewTypes.TICKET_CLASS_VIEW
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.navigation.viewmodels.NavigationViewModel
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

/**
 * Adapter that is used in the Sell screen to present the list of Ticket Classes that can be sold. Handles the display of
 * data in a list format and represents the interactions on the screen to the view model so they can then be processed by
 * the app.
 */
class TicketsAdapter(
    private val fragment: CommonFragment<*>,
    var sellViewModel: SellViewModel,
    val navigationViewModel: NavigationViewModel
) :
    RecyclerView.Adapter<TicketsAdapter.TicketClassBaseViewHolder>() {

    /**
     * Flat backing list in which class rows and variant rows interleave. While a class is
     * expanded, its variant rows immediately follow its class row, and positions here are adapter
     * positions.
     */
    internal var eventTicketRows: MutableList<EventTicketsRow>

    /**
     * Evaluated once when the adapter is constructed, so it needs the fragment to be attached. A
     * later permission change is not reflected in this value.
     */
    internal var hasPermissionToOverrideTicketCount =
        OrganizerEventDao.getCurrentNonNullOrganizerEvent(fragment.context!!)
            .hasPermission(PermissionName.EVENT_ORDERS_OVERRIDES_QUANTITY)

    init {
        // Ids come from EventTicketsRow.id. Class rows use the class's long object id, and variant
        // rows derive theirs from the public object id plus the variant id.
        setHasStableIds(true)
        // Builds the list synchronously so getItemCount is valid before any LiveData delivery. A
        // null list of ticket classes yields zero rows.
        eventTicketRows = createEventTicketRows(sellViewModel.ticketClassesForSale ?: emptyList())
        // Observing with the view lifecycle owner stops updates when the fragment's view is
        // destroyed. Because the rebuild creates fresh class rows, any expanded class collapses
        // and its variant rows disappear.
        sellViewModel.ticketClassesForSaleLiveData.observe(fragment.viewLifecycleOwner, { ticketClasses ->
            eventTicketRows = createEventTicketRows(sellViewModel.ticketClassesForSale ?: emptyList())
            notifyDataSetChanged()
        })

        // Basket counts are read during binding, so rebinding is enough here. The row list is
        // kept, so expanded classes stay expanded.
        sellViewModel.itemsLiveData.observe(fragment.viewLifecycleOwner, { items ->
            notifyDataSetChanged()
        })

        // Comp mode is passed to the price views on each bind, so a full rebind applies the new
        // pricing to every visible row.
        sellViewModel.compModeLiveData.observe(fragment.viewLifecycleOwner, {
            notifyDataSetChanged()
        })

        // A promo code change also only rebinds every row. The row list and expansion state stay
        // as they are.
        sellViewModel.promoCodeLiveData.observe(fragment.viewLifecycleOwner, {
            notifyDataSetChanged()
        })

        setHasStableIds(true)
    }

    /**
     * Creates the data structure of [EventTicketsRow] from the list of Ticket Classes
     */
    private fun createEventTicketRows(ticketClasses: List<TicketClass>): MutableList<EventTicketsRow> {
        // Each ticket class becomes exactly one collapsed class row. Variant rows are only added
        // later by expandTicketVariants.
        val result = ArrayList<EventTicketsRow>(ticketClasses.size)
        for (ticketClass in ticketClasses) {
            result.add(EventTicketClassRow(ticketClass.longObjectId, ticketClass))
        }
        return result
    }

    override fun getItemCount(): Int = eventTicketRows.size

    override fun getItemId(position: Int): Long = eventTicketRows[position].id

    /**
     * The view type is the ViewTypes ordinal, which onCreateViewHolder maps back to the enum by
     * indexing ViewTypes.values().
     */
    override fun getItemViewType(position: Int): Int = eventTicketRows[position].getItemViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketClassBaseViewHolder {
        // For example, viewType 1 indexes to TICKET_CLASS_VARIANT_VIEW. The when covers every enum
        // entry, so no else branch is needed.
        return when (ViewTypes.values()[viewType]) {
            TICKET_CLASS_VIEW -> {
                val binding = SellTicketClassRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TicketClassViewHolder(
                    binding,
                    this
                )
            }
            TICKET_CLASS_VARIANT_VIEW -> {
                val binding = SellTicketClassVariantRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The variant holder gets the fragment's activity, which may be null, because it
                // opens the count picker itself rather than through the navigation view model.
                TicketClassVariantViewHolder(
                    fragment.activity,
                    binding,
                    this
                )
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: TicketClassBaseViewHolder,
        position: Int
    ) {
        // Holders also read basket contents through adapter.sellViewModel, so the model passed
        // here and the adapter's field must be the same one.
        viewHolder.bindView(eventTicketRows[position], sellViewModel)
    }

    /**
     * Maps the ticket classes from the core module's data class [TicketClass] into the different layout views of the adapter.
     */
    abstract class EventTicketsRow(
        val id: Long,
        val ticketClass: TicketClass
    ) {
        /**
         * Each subclass returns its own ViewTypes ordinal. That ordinal decides which holder binds
         * the row and therefore which cast in bindView succeeds.
         */
        abstract fun getItemViewType(): Int
    }

    class EventTicketClassRow(
        id: Long,
        ticketClass: TicketClass
    ) : EventTicketsRow(id, ticketClass) {

        /**
         * True while this class's variant rows follow it in eventTicketRows. The expand and
         * collapse methods check it so they never insert or remove rows twice, and it also selects
         * the chevron direction.
         */
        var isExpanded: Boolean = false

        override fun getItemViewType(): Int = TICKET_CLASS_VIEW.ordinal
    }

    /**
     * Keeps the parent ticketClass so a tap on a variant row can locate and refresh its parent
     * class row by ticketClassId.
     */
    class EventTicketClassVariantRow(
        id: Long,
        ticketClass: TicketClass,
        val ticketClassVariant: TicketClassVariant
    ) : EventTicketsRow(id, ticketClass) {

        override fun getItemViewType(): Int = TICKET_CLASS_VARIANT_VIEW.ordinal

    }

    /**
     * Holds the adapter so holders can edit eventTicketRows, send change notifications and reach
     * the view models.
     */
    abstract class TicketClassBaseViewHolder constructor(
        view: View,
        val adapter: TicketsAdapter
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Implementations cast the row to their own row type, which relies on getItemViewType
         * pairing each row class with its holder.
         */
        abstract fun bindView(eventTicketsRow: EventTicketsRow, model: SellViewModel)
    }

    class TicketClassViewHolder constructor(
        val binding: SellTicketClassRowBinding,
        adapter: TicketsAdapter
    ) :
        TicketClassBaseViewHolder(binding.root, adapter) {

        private val incrementViewWidth: Int
        private val basketCountWidth: Int
        private val dividerWidth: Int

        /**
         * Resolves these pixel sizes once per view holder instead of on every bind.
         */
        init {
            val resources = itemView.context.resources
            incrementViewWidth = resources.getDimensionPixelSize(R.dimen.in_basket_count_increment_view_width)
            basketCountWidth = resources.getDimensionPixelSize(R.dimen.in_basket_count_view_width)
            dividerWidth = resources.getDimensionPixelSize(R.dimen.divider_thickness)
        }

        override fun bindView(eventTicketsRow: EventTicketsRow, model: SellViewModel) {
            // Only EventTicketClassRow reports TICKET_CLASS_VIEW, so this holder only ever
            // receives class rows.
            val row = eventTicketsRow as EventTicketClassRow
            showTicketClassInBasketCount(row)
            showTicketClassName(row)
            binding.ticketClassPrice.showTicketClassPrice(row.ticketClass, model.compMode, model.isNewSellFlowEnabledFlag)
            showTicketClassNote(row)
            showTicketClassLimits(row)

            // A class that is not on sale is greyed out and loses its row click listener. The
            // basket holder's listener set in showTicketClassInBasketCount is assigned regardless
            // of sale status.
            if (row.ticketClass.onSaleStatus != OnSaleStatus.AVAILABLE) {
                markTicketClassAsDisabled()
                itemView.setOnClickListener(null)
            } else {
                markTicketClassAsEnabled()
                setTicketClassViewHolderOnClickListener(row)
            }
            showTicketClassColor(row)
        }

        private fun showTicketClassColor(row: EventTicketClassRow) {
            // Reset on every bind because holders are recycled and may still show a dot from a
            // previous row.
            binding.ticketClassDot.visibility = View.GONE
            // Color dot only for a single reserved-seating variant
            if (row.ticketClass.variants?.size == 1) {
                row.ticketClass.variants?.let {
                    val variant = it[0]
                    variant?.apply {
                        if (variant.isReservedSeating()) {
                            binding.ticketClassDot.visibility = View.VISIBLE
                            binding.ticketClassDot.setColorFilter(getBackgroundColor())
                        }
                    }
                }
            }
        }

        /**
         * Handles the display of the quantity of that ticket class that have been added to the basket.
         * Depending on the number of tickets that have been added, the colors on the view will change.
         * Clicking opens the ticket count picker, or expands the variants of a multi-variant ticket class.
         */
        private fun showTicketClassInBasketCount(ticketClassRow: EventTicketClassRow) {
            // Number of basket items belonging to this ticket class, counted through the view
            // model's items.
            val inBasketCount = adapter.sellViewModel.items.countTicketClasses(ticketClassRow.ticketClass)
            // Only single-variant classes with items are highlighted. A multi-variant class keeps
            // neutral colours because its counts appear on its variant rows.
            if (inBasketCount != 0 && !ticketClassRow.ticketClass.isMultiVariant()) {
                binding.inBasketHolder.setBackgroundColor(ActivityCompat.getColor(binding.root.context, R.color.ui_blue))
                binding.inBasketCount.setTextColor(ActivityCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.inBasketHolder.setBackgroundColor(ActivityCompat.getColor(binding.root.context, R.color.background))
                binding.inBasketCount.setTextColor(ActivityCompat.getColor(binding.root.context, R.color.body_text))
            }
            // For example, a single-variant class with 3 in the basket shows "3", with none it
            // shows "+", and a multi-variant class always shows an empty text.
            binding.inBasketCount.text = if (ticketClassRow.ticketClass.isMultiVariant()) ""
            else if (inBasketCount == 0) "+" else inBasketCount.toString()

            // Hidden only for a multi-variant class with nothing in the basket. A multi-variant
            // class with items keeps the view visible, but with empty text.
            binding.inBasketCount.visibility = if (inBasketCount > 0 || !ticketClassRow.ticketClass.isMultiVariant()) View.VISIBLE else View.GONE
            binding.inBasketArrow.visibility = if (ticketClassRow.ticketClass.isMultiVariant()) View.VISIBLE else View.GONE
            // An up chevron means the variant rows are currently shown below this row.
            if (ticketClassRow.isExpanded) {
                binding.inBasketArrow.setImageResource(R.drawable.ic_chevron_up_chunky_24dp)
            } else {
                binding.inBasketArrow.setImageResource(R.drawable.ic_chevron_down_chunky_24dp)
            }
            // Reassigned on every bind so the listener captures the row currently bound to this
            // recycled holder.
            binding.inBasketHolder.setOnClickListener {
                when {
                    ticketClassRow.ticketClass.isMultiVariant() -> {
                        // Delegates to the row's own click listener, which toggles the variant
                        // rows when the class is on sale.
                        itemView.callOnClick()
                    }
                    else -> {
                        // Opens the count picker for the first variant, with the result tied to
                        // SELL_TICKET_COUNT_PICKER. A class with no variants does nothing.
                        ticketClassRow.ticketClass.variants?.firstOrNull()?.let { variant ->
                            adapter.navigationViewModel.requestOpenFragmentForResult(
                                TicketNumberSelectorFragment.screenBuilder(
                                    variant
                                ),
                                RequestCode.SELL_TICKET_COUNT_PICKER
                            )
                        }
                    }
                }
            }
        }

        /**
         * Adds the name value of the current ticket class to the text item.
         */
        private fun showTicketClassName(ticketClassRow: EventTicketClassRow) {
            val ticketClass = ticketClassRow.ticketClass
            binding.ticketClassName.text = ticketClass.name
        }

        /**
         * The ticket class note updates according to the quantity available of the ticket class and the quantity
         * of that ticket class that is available in the basket.
         */
        private fun showTicketClassNote(ticketClassRow: EventTicketClassRow) {
            val ticketClass = ticketClassRow.ticketClass
            if (ticketClass.onSaleStatus == OnSaleStatus.AVAILABLE) {
                // A class with no allocated quantity and no sales shows no remaining note.
                if (ticketClass.quantity == 0 && ticketClass.quantitySold == 0) {
                    binding.ticketClassNote.visibility = View.GONE
                } else {
                    val quantitySold = ticketClass.quantitySold
                    val quantityAllocated = ticketClass.quantity
                    val inBasketCount = adapter.sellViewModel.items.countTicketClasses(ticketClass)
                    // For example, 100 allocated, 40 sold and 5 in the basket gives a note of 55
                    // remaining. The basket portion changes as items are added.
                    val remaining = quantityAllocated - quantitySold - inBasketCount
                    binding.ticketClassNote.text = itemView.resources.getString(
                        R.string.my_events_sell_ticket_class_remain,
                        remaining
                    )

                    binding.ticketClassNote.visibility = View.VISIBLE
                }
            } else {
                // Classes that are not on sale show a fixed text instead of a remaining count.
                binding.ticketClassNote.setText(R.string.my_events_sell_ticket_class_not_on_sale)
            }
        }

        /**
         * Checks the minimum ticket purchase and the maximum quantity per order limitations on the ticket class in
         * order to show the necessary text notes. If a ticket class is not on sale, it doesn't show the limitation.
         */
        private fun showTicketClassLimits(ticketClassRow: EventTicketClassRow) {
            val ticketClass = ticketClassRow.ticketClass
            val minimumQuantity = ticketClass.minimumQuantity
            val maximumQuantityPerOrder = ticketClass.maximumQuantityPerOrder
            // A minimum of 1 or less, or a per-order maximum of 0, counts as no limitation in this
            // check.
            val hasLimitations = minimumQuantity > 1 || maximumQuantityPerOrder != 0
            if (ticketClass.onSaleStatus == OnSaleStatus.AVAILABLE && hasLimitations) {
                val limitationBuilder = StringBuilder()
                if (minimumQuantity > 1) {
                    limitationBuilder.append(
                        itemView.resources.getString(
                            R.string.my_events_sell_ticket_class_min_tickets_per_order,
                            ticketClass.minimumQuantity
                        )
                    )
                    // The separator is added only when both limits apply. For example, a minimum
                    // of 2 and a maximum of 4 produce the minimum text, " | ", then the maximum
                    // text.
                    if (maximumQuantityPerOrder != 0) limitationBuilder.append(" | ")
                }

                if (maximumQuantityPerOrder != 0) {
                    // A maximum of exactly 1 uses the singular string, which takes no number.
                    if (maximumQuantityPerOrder == 1) {
                        limitationBuilder.append(itemView.resources.getString(R.string.my_events_sell_ticket_class_max_tickets_per_order_singular))
                    } else {
                        limitationBuilder.append(
                            itemView.resources.getString(
                                R.string.my_events_sell_ticket_class_max_tickets_per_order_multiple,
                                ticketClass.maximumQuantityPerOrder
                            )
                        )
                    }
                }

                binding.ticketClassLimitation.visibility = View.VISIBLE
                binding.ticketClassLimitation.text = limitationBuilder.toString()
            } else {
                binding.ticketClassLimitation.visibility = View.GONE
            }
        }

        private fun setTicketClassViewHolderOnClickListener(ticketClassRow: EventTicketClassRow) {
            // if is a parent quantity view, allow click to expand
            itemView.setOnClickListener {
                if (ticketClassRow.ticketClass.isMultiVariant()) {
                    if (ticketClassRow.isExpanded) {
                        closeTicketVariants(ticketClassRow)
                    } else {
                        expandTicketVariants(ticketClassRow)
                    }
                } else {
                    Analytics.logAnalyticsEvent(
                        itemView.context,
                        AnalyticsCategory.SELL,
                        AnalyticsAction.ADD_TICKET,
                        "inline"
                    )
                    addTicketToBasket(ticketClassRow)
                }
            }
        }

        private fun markTicketClassAsDisabled() {
            val disabledColor = ContextCompat.getColor(itemView.context, R.color.ui_200)
            binding.ticketClassName.setTextColor(disabledColor)
            binding.ticketClassPrice.markTicketClassAsDisabled()
            binding.ticketClassNote.setTextColor(disabledColor)
        }

        private fun markTicketClassAsEnabled() {
            val context = itemView.context
            val primaryTextColor = ResUtils.getColor(context, android.R.attr.textColorPrimary)
            binding.ticketClassName.setTextColor(primaryTextColor)
            binding.ticketClassPrice.markTicketClassAsEnabled()
            val secondaryTextColor = ResUtils.getColor(itemView.context, android.R.attr.textColorSecondary)
            binding.ticketClassNote.setTextColor(secondaryTextColor)
        }

        private fun addTicketToBasket(ticketClassRow: EventTicketClassRow) {
            val list = ticketClassRow.ticketClass.variants

            // A class with null or empty variants adds nothing and leaves the row unchanged.
            if (list.isNullOrEmpty()) return

            val firstTicket = list[0]

            // Single-variant classes sell through their first variant, so that variant is what
            // gets added.
            adapter.sellViewModel.addTicketClass(firstTicket)

            // Refreshes this row's count right away, in addition to any refresh triggered by the
            // items observer.
            adapter.notifyItemChanged(adapterPosition)
        }

        /**
         * Adds rows for the variants of the expanded ticket class
         */
        private fun expandTicketVariants(ticketClassRow: EventTicketClassRow) {
            // The guard prevents a second set of variant rows being inserted for the same class.
            if (ticketClassRow.isExpanded) return
            ticketClassRow.isExpanded = true
            val ticketClassPosition = adapterPosition
            // Rebinds the class row so its chevron switches to pointing up.
            adapter.notifyItemChanged(ticketClassPosition)
            // A local name that shadows the holder's adapterPosition. It starts just below the
            // class row and advances so the variants keep their original order, for example a
            // class at 2 with three variants fills positions 3, 4 and 5.
            var adapterPosition = ticketClassPosition + 1
            val ticketClass = ticketClassRow.ticketClass
            val variants = ticketClass.variants
            variants?.forEach { variant ->
                val id = variant.variantId ?: "primary"
                adapter.eventTicketRows.add(
                    adapterPosition,
                    EventTicketClassVariantRow(
                        (ticketClass.publicObjectId + id).apiLongObjectId,
                        ticketClass,
                        variant
                    )
                )
                // Each insertion is announced on its own, so RecyclerView can animate every new
                // row.
                adapter.notifyItemInserted(adapterPosition)
                adapterPosition++
            }
        }

        /**
         * Collapses the ticket class and removes its variant rows from the list.
         */
        private fun closeTicketVariants(ticketClassRow: EventTicketClassRow) {
            // The guard prevents removing rows that belong to other classes when the class is
            // already collapsed.
            if (!ticketClassRow.isExpanded) return
            ticketClassRow.isExpanded = false
            val ticketClassPosition = adapterPosition
            adapter.notifyItemChanged(ticketClassPosition)
            // With null variants, only the flag and the chevron change, since no rows were
            // inserted for it.
            val variants = ticketClassRow.ticketClass.variants ?: return
            // Removes variants.size rows, always at the slot just below the class row, because
            // each removal shifts the next variant row up. For example, a class at 2 with three
            // variants has index 3 removed three times.
            for (i in variants.indices) {
                adapter.eventTicketRows.removeAt(ticketClassPosition + 1)
                adapter.notifyItemRemoved(ticketClassPosition + 1)
            }
        }
    }

    /**
     * The activity is passed straight to openForResult when the count view is tapped.
     */
    class TicketClassVariantViewHolder constructor(
        val fragmentActivity: FragmentActivity?,
        val binding: SellTicketClassVariantRowBinding,
        adapter: TicketsAdapter
    ) :
        TicketClassBaseViewHolder(binding.root, adapter) {

        override fun bindView(eventTicketsRow: EventTicketsRow, model: SellViewModel) {
            // Only EventTicketClassVariantRow reports TICKET_CLASS_VARIANT_VIEW, so the cast
            // matches the row type.
            val ticketClassVariantRow = eventTicketsRow as EventTicketClassVariantRow
            showBasketQuantity(ticketClassVariantRow)
            // The primary variant is labelled with the best-available string. Other variants use
            // their display name, falling back to the class name.
            val variantName: CharSequence = if (ticketClassVariantRow.ticketClassVariant.isPrimary) {
                itemView.context.getString(R.string.best_available)
            } else {
                ticketClassVariantRow.ticketClassVariant.displayName ?: ticketClassVariantRow.ticketClass.name
            }
            binding.ticketClassVariantName.text = variantName
            binding.ticketClassPrice.showTicketClassVariantPrice(ticketClassVariantRow.ticketClassVariant, model.compMode, model.isNewSellFlowEnabledFlag)
            // Both branches set visibility explicitly because recycled holders may still show a
            // dot from a previous row.
            if (ticketClassVariantRow.ticketClassVariant.isReservedSeating()) {
                binding.ticketClassDot.visibility = View.VISIBLE
                binding.ticketClassDot.setColorFilter(ticketClassVariantRow.ticketClassVariant.getBackgroundColor())
            } else {
                binding.ticketClassDot.visibility = View.GONE
            }
            setClickListener(ticketClassVariantRow)
        }

        /**
         * The count of basket changes according to the ticket variants in the basket
         */
        private fun showBasketQuantity(ticketClassVariantRow: EventTicketClassVariantRow) {
            // Counts only this variant's items, unlike the class row, which counts across the
            // whole ticket class.
            val quantityInBasket = adapter.sellViewModel.items.countTicketClasses(
                ticketClassVariantRow.ticketClassVariant
            )
            // For example, zero items shows "+", and 1200 is shown through
            // NumberUtils.formatNumber.
            binding.inBasketCount.text = if (quantityInBasket == 0) "+" else NumberUtils.formatNumber(
                quantityInBasket
            )
            // Opens the count picker for this variant directly with the activity, while the class
            // row goes through the navigation view model.
            binding.inBasketCount.setOnClickListener {
                TicketNumberSelectorFragment.screenBuilder(
                    ticketClassVariantRow.ticketClassVariant
                ).openForResult(
                    fragmentActivity,
                    RequestCode.SELL_TICKET_COUNT_PICKER
                )
            }
            // Blue with white text marks a variant that has items in the basket, and neutral
            // colours mean it has none.
            if (quantityInBasket == 0) {
                binding.inBasketCount.setBackgroundColor(ActivityCompat.getColor(binding.root.context, R.color.background))
                binding.inBasketCount.setTextColor(ActivityCompat.getColor(binding.root.context, R.color.body_text))
            } else {
                binding.inBasketCount.setBackgroundColor(ActivityCompat.getColor(binding.root.context, R.color.ui_blue))
                binding.inBasketCount.setTextColor(ActivityCompat.getColor(binding.root.context, R.color.white))
            }
        }

        private fun setClickListener(ticketClassVariantRow: EventTicketClassVariantRow) {
            // A tap on the row body adds one of this variant to the basket. A tap on the count
            // opens the picker instead.
            binding.rowBody.setOnClickListener {
                this.adapter.sellViewModel.addTicketClass(ticketClassVariantRow.ticketClassVariant)
                // Captured before the list scan, so it is this variant row's own position.
                val ticketVariantRowPosition = adapterPosition

                var ticketClassPosition = -1
                // The class row always precedes its variant rows, so the first row with a matching
                // ticketClassId is the parent class row.
                for ((index, item) in adapter.eventTicketRows.withIndex()) {
                    if (item.ticketClass.ticketClassId == ticketClassVariantRow.ticketClass.ticketClassId) {
                        ticketClassPosition = index
                        break
                    }
                }

                // Updates count on ticket class
                adapter.notifyItemChanged(ticketClassPosition)

                // Updates count on ticket variant
                adapter.notifyItemChanged(ticketVariantRowPosition)
            }
        }
    }

    /**
     * The entry order fixes the integers used as view types in getItemViewType and
     * onCreateViewHolder. Reordering the entries changes both sides together.
     */
    enum class ViewTypes {
        TICKET_CLASS_VIEW,
        TICKET_CLASS_VARIANT_VIEW
    }
}

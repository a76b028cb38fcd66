/*
 * Shows discount codes in a RecyclerView as two groups, historical code titles followed by current
 * ACCESS or CODED codes, with a header before each group only when both groups are present.
 * setCodes builds completeRows from its inputs and copies it into rows, the list the adapter
 * actually binds. setFilter then swaps rows for a prefix-filtered subset of completeRows, or
 * restores the full copy. Each Row's RowType ordinal serves as the view type, which
 * onCreateViewHolder maps back to one of three holders. Row clicks, edits and deletes go to the
 * OnRowClickListener given to the constructor.
 */
package com.callevik.organizer.discount.ui

import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.organizer.R
import com.callevik.organizer.databinding.CommonListHeaderHolderBinding
import com.callevik.organizer.databinding.DiscountDiscountCodeHolderBinding

internal class DiscountCodesAdapter(private val onCodeClickListener: OnRowClickListener) :
    RecyclerView.Adapter<DiscountCodesAdapter.DiscountViewHolder>() {
    /**
     * Set by setCodes; the two counts size completeRows and decide whether headers are added.
     */
    private var actualCodesCount: Int = 0
    private var historicalCodesCount: Int = 0
    /**
     * Full list from the last setCodes call; setFilter always filters this list and never changes
     * it.
     */
    private var completeRows: MutableList<Row> = mutableListOf()
    /**
     * Rows currently displayed; either a copy of completeRows or a filtered list.
     */
    private var rows: MutableList<Row> = mutableListOf()
    /**
     * Shared header instances, reused by both setCodes and setFilter.
     */
    private val historicalCodesHeader = Row.createHeaderRow(R.string.my_events_discount_codes_header_history)
    private val actualCodesHeader = Row.createHeaderRow(R.string.my_events_discount_codes_header_promo_code)

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder =
        when (Row.RowType.values()[viewType]) {
            Row.RowType.HEADER -> HeaderViewHolder.create(parent)
            Row.RowType.HISTORICAL_CODE -> HistoricalCodeViewHolder.create(parent)
            Row.RowType.ACTUAL_CODE -> DiscountCodeViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(rows[position], onCodeClickListener)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int) = rows[position].type.ordinal

    fun setCodes(codes: List<DiscountCode>, historicalCodes: List<String>?) {
        // Codes of any other type are dropped and never shown.
        val actualCodes = codes
            .filter { it.type == DiscountCode.Type.ACCESS || it.type == DiscountCode.Type.CODED }
            .map { Row.createCodeRow(it) }
        actualCodesCount = actualCodes.size
        // A null history list is treated the same as an empty one.
        val historyCodes = historicalCodes?.map { Row.createHistoryRow(it) } ?: listOf()
        historicalCodesCount = historyCodes.size
        // Capacity allows for both headers; for example, 3 current and 2 historical codes give 7.
        completeRows = ArrayList(1 + actualCodesCount + historicalCodesCount + 1)
        // Add historical codes and header, if applies
        if (historyCodes.isNotEmpty()) {
            // A history header is added only when current codes follow, so a list with only
            // history has no header at all.
            if (actualCodesCount > 0) {
                completeRows.add(historicalCodesHeader)
            }
            completeRows.addAll(historyCodes)
        }
        if (actualCodes.isNotEmpty()) {
            if (historicalCodesCount > 0) {
                completeRows.add(actualCodesHeader)
            }
            completeRows.addAll(actualCodes)
        }
        // Copied so that setFilter can later replace rows while completeRows stays intact.
        rows = ArrayList(completeRows)
        notifyDataSetChanged()
    }

    /**
     * filters the list based on searchTerm; if searchTerm == null or empty, returns the original list.
     *
     * @param searchTerm the term to filter by. Null or Empty strings are interpreted as "no filter".
     */
    fun setFilter(searchTerm: String?) {
        if (searchTerm.isNullOrEmpty()) {
            // Quick qualification for showing complete list.
            if (rows.size != completeRows.size) {
                rows = ArrayList(completeRows)
                notifyDataSetChanged()
            }
        } else {
            // Headers never match, so the result holds only code rows, with history rows still
            // ahead of current ones.
            val filteredList = completeRows.filter { it.startsWith(searchTerm) }
            // Because all history rows come before current rows, the first and last types differ
            // only when both kinds matched; headers are then re-added, so prefix "A" matching 1
            // history and 2 current rows gives 5 rows.
            val newRows = if (filteredList.isNotEmpty() && (filteredList.first().type != filteredList.last().type)) {
                ArrayList<Row>(filteredList.size + 2).apply {
                    add(historicalCodesHeader)
                    addAll(filteredList.filter { it.type == Row.RowType.HISTORICAL_CODE })
                    add(actualCodesHeader)
                    addAll(filteredList.filter { it.type == Row.RowType.ACTUAL_CODE })
                }
            } else {
                filteredList
            }
            // Copied into a mutable list to match the type of rows.
            rows = newRows.toMutableList()

            notifyDataSetChanged()
        }
    }

    /**
     * onClick receives the displayed code text; onEdit and onDelete come only from the popup menu
     * of CODED rows.
     */
    interface OnRowClickListener {
        fun onClick(code: String)
        fun onDelete(code: DiscountCode)
        fun onEdit(code: DiscountCode)
    }

    /**
     * Only the field that matches type is set; the other fields keep their defaults.
     */
    data class Row(
        val type: RowType,
        val headerLabelId: Int = 0,
        val discountCode: DiscountCode? = null,
        val historyCodeTitle: String? = null
    ) {

        companion object {
            fun createHeaderRow(labelId: Int) = Row(type = RowType.HEADER, headerLabelId = labelId)

            fun createHistoryRow(codeTitle: String) = Row(type = RowType.HISTORICAL_CODE, historyCodeTitle = codeTitle)

            fun createCodeRow(code: DiscountCode) = Row(type = RowType.ACTUAL_CODE, discountCode = code)
        }

        /**
         * Given a search term, check if the code (or title, for history) of the code as the prefix given by the search term.
         *
         * @param prefix the search term.
         * @return true if the code starts with the prefix, false otherwise. Non-qualifying rows (headers) always return false.
         */
        fun startsWith(prefix: String): Boolean {
            // Matching is case-sensitive, and a null title or code never matches.
            return when (type) {
                RowType.HISTORICAL_CODE -> historyCodeTitle?.startsWith(prefix) ?: false
                RowType.ACTUAL_CODE -> (discountCode?.code?.startsWith(prefix) ?: false)
                else -> false
            }
        }

        enum class RowType {
            HEADER, HISTORICAL_CODE, ACTUAL_CODE
        }
    }

    abstract class DiscountViewHolder(itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(row: Row, listener: OnRowClickListener)
    }

    class HeaderViewHolder(private val viewHolder: CommonListHeaderHolderBinding
    ) : DiscountViewHolder(viewHolder.root) {
        /**
         * Headers are labels only and do not react to taps.
         */
        init {
            viewHolder.root.isClickable = false
        }
        override fun bind(row: Row, listener: OnRowClickListener) {
            // headerLabelId is a string resource id passed straight to setText.
            viewHolder.text1.setText(row.headerLabelId)
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder = HeaderViewHolder(
                CommonListHeaderHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Uses the same layout as current codes but hides the type label and the menu icon.
     */
    class HistoricalCodeViewHolder(private val viewHolder: DiscountDiscountCodeHolderBinding) : DiscountViewHolder(viewHolder.root) {
        override fun bind(row: Row, listener: OnRowClickListener) {
            // A null title is shown as, and clicked as, an empty string.
            val title: String = row.historyCodeTitle ?: ""

            viewHolder.icon.setImageResource(R.drawable.ic_history_chunky_24dp)
            viewHolder.title.text = title
            viewHolder.type.visibility = View.GONE
            viewHolder.menuIcon.visibility = View.GONE

            // Set on every bind, which replaces any listener left by the row this holder showed
            // earlier.
            itemView.setOnClickListener { listener.onClick(title) }
        }

        companion object {
            fun create(parent: ViewGroup): HistoricalCodeViewHolder = HistoricalCodeViewHolder(
                DiscountDiscountCodeHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class DiscountCodeViewHolder(private val viewHolder: DiscountDiscountCodeHolderBinding
    ) : DiscountViewHolder(viewHolder.root) {

        override fun bind(row: Row, listener: OnRowClickListener) {
            // Rows without a DiscountCode return at once and leave the holder's views unchanged.
            val discountCode: DiscountCode = row.discountCode ?: return

            viewHolder.icon.setImageResource(R.drawable.ic_label_chunky_24dp)
            viewHolder.title.text = discountCode.code
            viewHolder.type.visibility = View.VISIBLE
            // ACCESS and CODED each get their own label, and these are the only types setCodes
            // keeps.
            viewHolder.type.setText(
                when (discountCode.type) {
                    DiscountCode.Type.ACCESS -> R.string.my_events_discount_codes_type_access
                    DiscountCode.Type.CODED -> R.string.my_events_discount_codes_type_discount
                    else -> -1
                }
            )

            // The menu shows only for CODED codes tied to an event; the else branch hides it again
            // on recycled holders.
            if (discountCode.type === DiscountCode.Type.CODED && discountCode.eventId != null) {
                viewHolder.menuIcon.visibility = View.VISIBLE
                viewHolder.menuIcon.setOnClickListener {
                    val context = itemView.context

                    // A new popup is built on each tap and anchored to the menu icon.
                    val popup = PopupMenu(context, viewHolder.menuIcon, 0, R.attr.popupMenuStyle, 0)
                    val inflater = MenuInflater(context)
                    inflater.inflate(R.menu.discount_discount_codes_adapter_menu, popup.menu)
                    // Returns true for the handled edit and delete items and false for any other
                    // item.
                    popup.setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.menu_item_edit -> {
                                listener.onEdit(discountCode)
                                true
                            }
                            R.id.menu_item_delete -> {
                                listener.onDelete(discountCode)
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    popup.show()
                }
            } else {
                viewHolder.menuIcon.visibility = View.GONE
            }
            // The row click listener is set only when the code text is non-null.
            discountCode.code?.let {c ->
                itemView.setOnClickListener { listener.onClick(c) }
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false, since RecyclerView attaches item views itself.
             */
            fun create(parent: ViewGroup): DiscountCodeViewHolder = DiscountCodeViewHolder(
                DiscountDiscountCodeHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}

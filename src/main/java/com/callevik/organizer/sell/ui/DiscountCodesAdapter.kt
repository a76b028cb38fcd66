/*
 * Shows an event's discount codes in a RecyclerView as a flat list of header, past-code and
 * live-code rows, and lets the user filter, select, edit or delete them. Three LiveData observers
 * on the view model push data in: code and history changes rebuild the full row list through
 * setCodes, and filter-term changes narrow it through setFilter. Both methods write the shared
 * rows list, which is what the RecyclerView callbacks read. Each row's RowType ordinal is its view
 * type, which picks one of three holder classes. Clicks and menu actions go back to the view model
 * or open the edit screen.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.databinding.CommonListHeaderHolderBinding
import com.callevik.organizer.databinding.SellDiscountCodeHolderBinding
import com.callevik.organizer.sell.fragments.DiscountEditFragment
import com.callevik.organizer.sell.model.DiscountCodesViewModel
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode

/**
 * Observers are tied to the fragment's view lifecycle, so the adapter must be built after the
 * fragment's view exists.
 */
internal class DiscountCodesAdapter(val fragment: CommonFragment<*>, val discountViewModel: DiscountCodesViewModel, val oe: OrganizerEvent)
    : RecyclerView.Adapter<DiscountCodesAdapter.DiscountViewHolder>() {

    /**
     * Rows currently shown, after filtering; every RecyclerView callback reads only this list.
     */
    private val rows = mutableListOf<Row>()
    /**
     * Full unfiltered row list, headers included, rebuilt on each data change and used as the
     * source for every filter pass.
     */
    private var completeRows = mutableListOf<Row>()
    /**
     * Last filter term applied; setFilter compares against it to skip repeat work.
     */
    private var searchFilter: String? = null

    init {
        setHasStableIds(false)

        // Reads discountViewModel.discountCodes rather than the emitted value, and does nothing
        // while it is null, so history alone never fills the list.
        discountViewModel.discountCodesLiveData.observe(fragment.viewLifecycleOwner, Observer {
            discountViewModel.discountCodes?.also { discountCodes ->
                setCodes(discountCodes, discountViewModel.historicalCodes, oe)
            }
        })

        // Runs the same rebuild as the codes observer, so a history update also re-reads the
        // current codes; historicalCodes may be null.
        discountViewModel.historicalCodesLiveData.observe(fragment.viewLifecycleOwner, Observer {
            discountViewModel.discountCodes?.also { discountCodes ->
                setCodes(discountCodes, discountViewModel.historicalCodes, oe)
            }
        })

        discountViewModel.filterTermLiveData.observe(fragment.viewLifecycleOwner, Observer {
            setFilter(it)
        })
    }

    /**
     * The ordinal doubles as the RecyclerView view type, and onCreateViewHolder turns it back with
     * values(), so both sides stay matched when entries are reordered.
     */
    enum class RowType {
        HEADER,
        HISTORICAL_CODE,
        ACTUAL_CODE
    }

    /**
     *
     * Since a recycler view [DiscountViewHolder] can represent multiple underlying data objects, this unified
     * [Row] object is used to represent all the different, interchangeable discounts.
     *
     **/
    data class Row(
            val type: RowType,
            val headerLabelId: Int = 0,
            val discountCode: DiscountCode? = null,
            val historyCodeTitle: String? = null,
            val organizerEvent: OrganizerEvent? = null) {

        /**
         * Factories that fill only the fields each row type uses and leave the rest at their
         * defaults.
         */
        companion object {
            fun createHeaderRow(@StringRes labelId: Int)
                    = Row(RowType.HEADER, labelId)

            fun createHistoryRow(codeTitle: String)
                    = Row(RowType.HISTORICAL_CODE, historyCodeTitle = codeTitle)

            fun createCodeRow(code: DiscountCode, oe: OrganizerEvent)
                    = Row(RowType.ACTUAL_CODE, discountCode = code, organizerEvent = oe)
        }

        /**
         * A null or empty prefix matches every row, headers included; otherwise headers never
         * match and the match is case-sensitive. For example, "SUM" matches "SUMMER20" but not
         * "summer20".
         */
        fun startsWith(prefix: String?): Boolean {
            if (prefix.isNullOrEmpty()) return true
            return when (type) {
                RowType.HISTORICAL_CODE -> historyCodeTitle?.startsWith(prefix) ?: false
                RowType.ACTUAL_CODE -> discountCode?.code?.startsWith(prefix) ?: false
                else -> false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        // Throws if viewType is not an ordinal of RowType; getItemViewType only returns valid
        // ones.
        return when (RowType.values()[viewType]) {
            RowType.HEADER -> HeaderViewHolder.create(parent)
            RowType.HISTORICAL_CODE -> HistoricalCodeViewHolder.create(parent)
            RowType.ACTUAL_CODE -> DiscountCodeViewHolder.create(parent, fragment)
        }
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(rows[position], discountViewModel)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].type.ordinal
    }

    /**
     *
     * Recomputes the unified [rows] from the newly set data.
     *
     */
    private fun setCodes(codes: List<DiscountCode>, historicalCodes: List<String>?, oe: OrganizerEvent) {
        // Rebuilds in a fixed order: history header and rows first, then the promo header and
        // codes. Each header is added only when its group is non-empty.
        completeRows.clear()

        historicalCodes?.map { Row.createHistoryRow(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.also {
                    completeRows.add(Row.createHeaderRow(R.string.my_events_discount_codes_header_history))
                    completeRows.addAll(it)
                }

        // Only ACCESS and CODED codes are listed; codes of any other type are dropped here.
        codes.filter { it.type == DiscountCode.Type.ACCESS || it.type == DiscountCode.Type.CODED }
                .map { Row.createCodeRow(it, oe) }
                .takeIf { it.isNotEmpty() }
                ?.also {
                    completeRows.add(Row.createHeaderRow(R.string.my_events_discount_codes_header_promo_code))
                    completeRows.addAll(it)
                }

        initRows()
        rows.addAll(completeRows)
        notifyDataSetChanged()
        // searchFilter is reset to null before reapplying, because otherwise setFilter's equality
        // check would return early and the new data would stay unfiltered.
        searchFilter?.also { term ->
            searchFilter = null
            setFilter(term)
        }
    }

    /**
     *
     * Filters [rows] so that only discount codes starting with [searchTerm] will be shown.
     *
     */
    private fun setFilter(searchTerm: String?) {
        // Repeat emissions of the same term leave the list alone and avoid a full
        // notifyDataSetChanged.
        if (searchTerm == searchFilter) {
            return
        }
        searchFilter = searchTerm

        // With a non-empty term, every header drops out here, because header rows never match a
        // non-empty prefix.
        var newRows = completeRows.filter { it.startsWith(searchTerm) }

        // History rows always come before code rows, so first and last differ in type only when
        // both groups are present; in that case the two headers are re-inserted. For example,
        // "SUM" matching "SUMMER" and "SUMMER20" gives history header, SUMMER, promo header,
        // SUMMER20. If only one group matches, its rows are shown without a header.
        if (newRows.isNotEmpty() && newRows.first().type != newRows.last().type) {
            newRows = mutableListOf<Row>().apply {
                add(Row.createHeaderRow(R.string.my_events_discount_codes_header_history))
                addAll(newRows.filter { it.type == RowType.HISTORICAL_CODE })
                add(Row.createHeaderRow(R.string.my_events_discount_codes_header_promo_code))
                addAll(newRows.filter { it.type == RowType.ACTUAL_CODE })
            }
        }

        initRows()
        rows.addAll(newRows)
        notifyDataSetChanged()
    }

    /**
     * Empties only the displayed list; completeRows is kept as the filter source.
     */
    private fun initRows() {
        rows.clear()
    }

    abstract class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(row: Row, discountViewModel: DiscountCodesViewModel)
    }

    class DiscountCodeViewHolder(private val viewHolder: SellDiscountCodeHolderBinding, private val fragment: CommonFragment<*>)
        : DiscountViewHolder(viewHolder.root) {

        override fun bind(row: Row, discountViewModel: DiscountCodesViewModel) {
            val code = row.discountCode ?: return
            val oe = row.organizerEvent ?: return

            // Holders are recycled, so each visible field is set on every bind rather than only
            // when it differs from a default.
            viewHolder.title.text = code.code
            viewHolder.type.visibility = View.VISIBLE
            viewHolder.type.setText(when (code.type) {
                DiscountCode.Type.ACCESS -> R.string.my_events_discount_codes_type_access
                DiscountCode.Type.CODED -> R.string.my_events_discount_codes_type_discount
                else -> -1
            })

            // Only CODED codes tied to an event get the edit/delete menu; all others hide the icon
            // so a recycled holder does not keep a stale one.
            if (code.type == DiscountCode.Type.CODED && code.eventId != null) {
                viewHolder.menuIcon.visibility = View.VISIBLE
                viewHolder.menuIcon.contentDescription = "edit " + code.code
                viewHolder.menuIcon.setOnClickListener {
                    val context = itemView.context

                    val p = PopupMenu(context, viewHolder.menuIcon, 0, R.attr.popupMenuStyle, 0)
                    val menuInflater = MenuInflater(context)
                    menuInflater.inflate(R.menu.discount_discount_codes_adapter_menu, p.menu)
                    // The popup captures code and oe from this bind, so a menu opened later still
                    // acts on the row that was bound when it was built.
                    p.setOnMenuItemClickListener { onMenuItemClicked(context, code, this, discountViewModel, oe, it) }
                    p.show()
                }
            } else {
                viewHolder.menuIcon.visibility = View.GONE
            }

            // Tapping a row with a code title selects it in the view model, which is the same
            // action used for history rows.
            code.code?.also { codeTitle ->
                itemView.setOnClickListener {
                    discountViewModel.selectDiscountCode(codeTitle)
                }
            }
        }

        /**
         * Returns true when the item was handled, and false for unknown ids so that other handling
         * can run.
         */
        private fun onMenuItemClicked(context: Context, code: DiscountCode, holder: DiscountCodeViewHolder, discountViewModel: DiscountCodesViewModel, oe: OrganizerEvent, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.menu_item_edit -> {
                    Analytics.logAnalyticsEvent(context, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "edit")
                    // The edit screen opens for a result through the hosting fragment's activity,
                    // using RequestCode.PROMO_CODE.
                    DiscountEditFragment.screenBuilder(code.clonewithGson() as DiscountCode)
                            .openForResult(holder.fragment.activity, RequestCode.PROMO_CODE)
                    return true
                }

                R.id.menu_item_delete -> {
                    onDelete(holder.viewHolder.root.context, discountViewModel, code, oe)
                    return true
                }

                else -> return false
            }
        }

        /**
         * Deletes only after the positive button is tapped; cancel, back and outside touches just
         * close the dialog. Analytics is logged only on a confirmed delete.
         */
        private fun onDelete(context: Context, discountViewModel: DiscountCodesViewModel, code: DiscountCode, oe: OrganizerEvent) {
            val dialog = CallevikDialogBuilder(context)
                    .setCancelable(true)
                    .setTitle(R.string.my_events_discount_codes_delete_title)
                    .setMessage(R.string.my_events_discount_codes_delete_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.my_events_discount_codes_delete_confirm) {
                        Analytics.logAnalyticsEvent(context, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "remove")
                        discountViewModel.deleteDiscountCode(oe, code)
                    }
                    .create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        companion object {
            fun create(parent: ViewGroup, fragment: CommonFragment<*>) =
                    DiscountCodeViewHolder(SellDiscountCodeHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false), fragment)
        }
    }

    class HeaderViewHolder(private val viewHolder: CommonListHeaderHolderBinding) : DiscountViewHolder(viewHolder.root) {

        init {
            // Headers are labels only, so they do not take clicks.
            viewHolder.root.isClickable = false
        }

        override fun bind(row: Row, discountViewModel: DiscountCodesViewModel) {
            viewHolder.text1.setText(row.headerLabelId)
        }

        companion object {
            fun create(parent: ViewGroup) =
                    HeaderViewHolder(CommonListHeaderHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Reuses the live-code layout and hides its type label and menu, because past codes can be
     * selected but not edited.
     */
    class HistoricalCodeViewHolder(private val viewHolder: SellDiscountCodeHolderBinding)
        : DiscountViewHolder(viewHolder.root) {

        override fun bind(row: Row, discountViewModel: DiscountCodesViewModel) {
            // A null title falls back to empty text, and that same value is passed when the row is
            // tapped.
            val codeTitle = row.historyCodeTitle ?: ""
            viewHolder.title.text = codeTitle
            viewHolder.type.visibility = View.GONE
            viewHolder.menuIcon.visibility = View.GONE

            itemView.setOnClickListener {
                discountViewModel.selectDiscountCode(codeTitle)
            }
        }

        companion object {
            fun create(parent: ViewGroup) =
                    HistoricalCodeViewHolder(SellDiscountCodeHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}

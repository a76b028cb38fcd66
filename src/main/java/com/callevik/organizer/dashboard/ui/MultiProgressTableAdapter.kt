/*
 * Builds up to three dashboard progress-table rows for admission, add-on and donation ticket
 * classes, each summarizing either sales or check-ins depending on the Mode passed in. setData
 * groups the ticket classes by category and keeps the IDs allowed by the DisplayOptions settings.
 * Each non-empty group becomes a GraphData through getSales, and the rows are stored before the
 * list is refreshed. onBindViewHolder passes each stored row to SalesProgressRow.bind, which
 * configures the progress-table view and, for groups with more than three ticket classes, makes
 * the header open an overlay. Mode supplies both the bar color and the order of each row's
 * details.
 */
package com.callevik.organizer.dashboard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.DashboardDashboardProgressTableHolderBinding
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Collections

/**
 * rawMode shows every ticket class regardless of display settings, turns off header progress and
 * the see-more header, and lifts the holder's item limit.
 */
class MultiProgressTableAdapter(
    val activity: FragmentActivity?,
    val context: Context,
    val rawMode: Boolean = false,
    val mode: Mode
) : RecyclerView.Adapter<MultiProgressTableAdapter.SalesProgressRow>() {

    /**
     * Rows are rebuilt on each setData call; calling setData again replaces the existing rows.
     */
    private val data = mutableListOf<SalesProgressDataRow>()

    /**
     * Rows are always added in the order admission, add-on, donation, and a group is skipped when
     * none of its IDs survive filtering. Only the admission row gets a progress title, header
     * progress and the current organizer event, so the other rows always get a max of 0. For
     * example, with five add-ons of which two are visible, the add-on row shows two details and
     * still has seeMore set, because 5 > 3.
     */
    fun setData(ticketClasses: List<TicketClass>) {

        data.clear()

        val settings = DisplayOptions.getCurrentSettings(context)
        // A null selection in the settings makes every ticket class ID visible. An empty selection
        // hides every row unless rawMode is on.
        val visibleTickets = settings.ticketClasses ?: ticketClasses.map { it.ticketClassId }

        ticketClasses
            .filter { it.category != TicketClass.Category.DONATION && it.category != TicketClass.Category.ADD_ON }
            .mapNotNull { it.ticketClassId }
            .filter { rawMode || visibleTickets.contains(it) }
            .let {
                // Here `it` is the filtered list of visible IDs; the lambdas inside shadow it.
                if (it.isNotEmpty()) {

                    // This counts every ticket class in the category, not only the visible ones,
                    // so see-more depends on the total number of classes.
                    val ticketsTypes = ticketClasses.filter { it.category != TicketClass.Category.DONATION && it.category != TicketClass.Category.ADD_ON }.mapNotNull { it.ticketClassId }

                    data.add(
                        SalesProgressDataRow(
                            headerTitle = if (mode == Mode.SALES) R.string.dashboard_admission_sales_title else R.string.dashboard_admission_checkin_title,
                            title = if (mode == Mode.SALES) R.string.my_events_tickets_sold_title else R.string.my_events_check_ins_title,
                            category = TicketClass.Category.ADMISSION,
                            data = getSales(ticketClasses, it, OrganizerEventDao.getCurrentOrganizerEvent(context)),
                            showHeaderProgress = !rawMode,
                            seeMore = !rawMode && ticketsTypes.size > 3,
                            mode = mode
                        )
                    )
                }
            }

        ticketClasses
            .filter { it.category == TicketClass.Category.ADD_ON }
            .mapNotNull { it.ticketClassId }
            .filter { rawMode || visibleTickets.contains(it) }
            .let {
                if (it.isNotEmpty()) {

                    val ticketsTypes = ticketClasses.filter { it.category == TicketClass.Category.ADD_ON }.mapNotNull { it.ticketClassId }

                    data.add(
                        SalesProgressDataRow(
                            headerTitle = if (mode == Mode.SALES) R.string.dashboard_add_ons_sales_title else R.string.dashboard_add_ons_checkin_title,
                            category = TicketClass.Category.ADD_ON,
                            data = getSales(ticketClasses, it),
                            showHeaderProgress = false,
                            mode = mode,
                            seeMore = !rawMode && ticketsTypes.size > 3
                        )
                    )
                }
            }

        ticketClasses
            .filter { it.category == TicketClass.Category.DONATION }
            .mapNotNull { it.ticketClassId }
            .filter { rawMode || visibleTickets.contains(it) }
            .let {
                if (it.isNotEmpty()) {

                    val ticketsTypes = ticketClasses.filter { it.category == TicketClass.Category.DONATION }.mapNotNull { it.ticketClassId }

                    data.add(
                        SalesProgressDataRow(
                            headerTitle = if (mode == Mode.SALES) R.string.dashboard_donation_sales_title else R.string.dashboard_donation_checkin_title,
                            category = TicketClass.Category.DONATION,
                            data = getSales(ticketClasses, it),
                            showHeaderProgress = false,
                            mode = mode,
                            seeMore = !rawMode && ticketsTypes.size > 3
                        )
                    )
                }
            }

        // The whole row list is replaced, so the entire adapter is refreshed rather than
        // individual items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesProgressRow {
        val inflater = LayoutInflater.from(parent.context)

        return SalesProgressRow(
            activity,
            DashboardDashboardProgressTableHolderBinding.inflate(
                inflater,
                parent,
                false
            ),
            rawMode
        )
    }

    data class SalesProgressDataRow(
        val headerTitle: Int? = null,
        val title: Int? = null,
        val category: TicketClass.Category,
        val data: GraphData,
        val showHeaderProgress: Boolean,
        val seeMore: Boolean,
        val mode: Mode
    )

    data class SalesProgressRow(
        val activity: FragmentActivity?,
        val binding: DashboardDashboardProgressTableHolderBinding,
        val rawMode: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // In rawMode the table's item limit is raised to Int.MAX_VALUE, so no cap from that
            // limit applies.
            if (rawMode)
                binding.progressTable.maxItemsToShow = Int.MAX_VALUE
        }

        fun bind(data: SalesProgressDataRow) {

            // The Mode's color resource is resolved against the item view's context on every bind.
            binding.progressTable.barColor = ContextCompat.getColor(itemView.context, data.mode.barColor)
            binding.progressTable.showData(data.data)

            binding.progressTable.headerTitle = data.headerTitle?.let { binding.root.context.getString(it) }

            binding.progressTable.progressTitle = data.title?.let { binding.root.context.getString(it) }

            binding.progressTable.showHeaderProgress = data.showHeaderProgress

            // Holders are recycled, so the else branch clears any header listener left over from a
            // row that had see-more.
            if (data.seeMore) {
                binding.progressTable.setOnHeaderClickListener {
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.DASHBOARD, AnalyticsAction.TICKETS_SOLD)
                    activity.let {
                        MultiProgressOverlayFragment.screenBuilder(data.mode).open(it)
                    }
                }
            } else binding.progressTable.setOnHeaderClickListener(null)
        }
    }

    /**
     * The result combines the summed count, a max taken from the event (or 0) and one detail per
     * selected ticket class, sorted by the mode's comparator. For example, in SALES mode with two
     * classes that sold 3 and 7, count is 10 and the details are ordered 7 first, then 3.
     */
    private fun getSales(
        ticketsTypes: List<TicketClass>,
        tickets: List<String>,
        oe: OrganizerEvent? = null
    ): GraphData {

        // filter builds a new list, so the sort below reorders this copy and leaves the caller's
        // list untouched.
        val all = ticketsTypes.filter { tickets.contains(it.ticketClassId) }

        // In SALES mode quantitySold is summed; in CHECK_IN mode quantityCheckedIn is summed.
        val count = all.sumBy { if (mode == Mode.SALES) it.quantitySold else it.quantityCheckedIn }

        // A value of 16777215 is reported as no maximum
        val max = (oe?.event?.maxSales
            ?: oe?.event?.capacity
            ?: 0)
            .let {
                // maxSales takes precedence over capacity. A missing event, missing values and the
                // unlimited marker all produce 0.
                if (it != Event.UNLIMITED_CAPACITY) it
                else 0
            }

        Collections.sort(all, mode.comparator)

        val tc = all.map {
            when (mode) {
                Mode.SALES ->
                    if (it.isDonation && it.quantity == 0)
                        GraphDetail(
                            it.displayName,
                            it.quantitySold,
                            Int.MAX_VALUE
                        )
                    else
                        GraphDetail(
                            it.displayName,
                            it.quantitySold,
                            it.quantity
                        )
                // The check-in total is the number sold, so each bar shows checked-in out of sold.
                Mode.CHECK_IN ->
                    GraphDetail(
                        it.displayName,
                        it.quantityCheckedIn,
                        total = it.quantitySold
                    )
            }
        }

        // Arguments are the overall count, the max, and the per-class details in sorted order.
        return GraphData(count, max, tc)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SalesProgressRow, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Both comparators sort by the mode's count in descending order and break ties by ascending
     * quantity. For example, sold counts of 10 and 4 put the 10 first, while equal counts with
     * quantities of 100 and 50 put the 50 first.
     */
    enum class Mode(@ColorRes val barColor: Int, val comparator: Comparator<TicketClass>) {
        SALES(
            R.color.progress,
            Comparator { tc1, tc2 ->
                (-(tc1.quantitySold - tc2.quantitySold))
                    .let { if (it == 0) tc1.quantity - tc2.quantity else it }
            }),
        CHECK_IN(
            R.color.ui_orange,
            Comparator { tc1, tc2 ->
                (-(tc1.quantityCheckedIn - tc2.quantityCheckedIn))
                    .let { if (it == 0) tc1.quantity - tc2.quantity else it }
            }
        )
    }
}

package com.callevik.organizer.dashboard.ui

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The dashboard's tickets sold and check-in tables: what each category's table counts and which
 * ticket classes it lists, as the organizer sees them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiProgressTableAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light)

    private fun ticketClass(
        id: String,
        category: TicketClass.Category,
        sold: Int,
        quantity: Int,
        checkedIn: Int = 0,
    ) = TicketClass(
        ticketClassId = id,
        displayName = id,
        isDonation = category == TicketClass.Category.DONATION,
        quantity = quantity,
        quantitySold = sold,
        quantityCheckedIn = checkedIn,
        eventId = "ev-1",
        salesStart = null,
        salesEnd = Date(),
        categoryInternal = category,
    )

    /** A table as the dashboard shows it: header title, header count, its rows and the see-more link. */
    private data class Table(val title: String, val count: String, val rows: List<String>, val seeMore: Int)

    private fun tables(mode: MultiProgressTableAdapter.Mode, ticketClasses: List<TicketClass>): List<Table> {
        val adapter = MultiProgressTableAdapter(null, context, mode = mode)
        adapter.setData(ticketClasses)
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, position)
            val table = holder.binding.progressTable.binding
            val rowsAdapter = table.recyclerView.adapter as GenericProgressTableAdapter
            val rows = (0 until rowsAdapter.itemCount).map { index ->
                val row = rowsAdapter.onCreateViewHolder(FrameLayout(context), 0)
                rowsAdapter.onBindViewHolder(row, index)
                val view = row.rowBinding.progress.binding
                "${view.progressTitle.text} ${view.progressText.text}".replace('\u00a0', ' ')
            }
            Table(
                table.title.text.toString(),
                table.progressText.text.toString().replace('\u00a0', ' ').substringBefore(" /"),
                rows,
                table.progressHeaderSeeMore.visibility,
            )
        }
    }

    private fun title(id: Int) = context.getString(id)

    @Test
    fun eachCategoryCountsItsOwnSalesWithTheBestSellingClassesFirst() {
        val result = tables(
            MultiProgressTableAdapter.Mode.SALES,
            listOf(
                ticketClass("donation", TicketClass.Category.DONATION, sold = 4, quantity = 0),
                ticketClass("general", TicketClass.Category.ADMISSION, sold = 5, quantity = 50),
                ticketClass("parking", TicketClass.Category.ADD_ON, sold = 2, quantity = 20),
                ticketClass("vip", TicketClass.Category.ADMISSION, sold = 9, quantity = 10),
            ),
        )

        assertEquals(
            listOf(
                Table(title(R.string.dashboard_admission_sales_title), "14", listOf("vip 9 / 10", "general 5 / 50"), View.GONE),
                Table(title(R.string.dashboard_add_ons_sales_title), "2", listOf("parking 2 / 20"), View.GONE),
                Table(title(R.string.dashboard_donation_sales_title), "4", listOf("donation 4"), View.GONE),
            ),
            result,
        )
    }

    @Test
    fun theTicketClassFilterLeavesHiddenClassesOutOfTheCountsAndACategoryWithoutAnyGetsNoTable() {
        DisplayOptions.save(context, DisplayOptions(ticketClasses = listOf("general", "student", "senior", "child")))
        val classes = listOf(
            ticketClass("general", TicketClass.Category.ADMISSION, sold = 5, quantity = 50),
            ticketClass("vip", TicketClass.Category.ADMISSION, sold = 9, quantity = 10),
            ticketClass("student", TicketClass.Category.ADMISSION, sold = 3, quantity = 30),
            ticketClass("senior", TicketClass.Category.ADMISSION, sold = 1, quantity = 30),
            ticketClass("parking", TicketClass.Category.ADD_ON, sold = 2, quantity = 20),
        )

        val result = tables(MultiProgressTableAdapter.Mode.SALES, classes)

        assertEquals(1, result.size)
        assertEquals("9", result[0].count)
        assertEquals(listOf("general 5 / 50", "student 3 / 30", "senior 1 / 30"), result[0].rows)
        // Four admission classes, more than the table lists: the header opens the full list.
        assertEquals(View.VISIBLE, result[0].seeMore)
    }

    @Test
    fun checkInsAreCountedAgainstTheTicketsSold() {
        val result = tables(
            MultiProgressTableAdapter.Mode.CHECK_IN,
            listOf(
                ticketClass("general", TicketClass.Category.ADMISSION, sold = 10, quantity = 50, checkedIn = 3),
                ticketClass("vip", TicketClass.Category.ADMISSION, sold = 4, quantity = 10, checkedIn = 4),
            ),
        )

        assertEquals(
            listOf(Table(title(R.string.dashboard_admission_checkin_title), "7", listOf("vip 4 / 4", "general 3 / 10"), View.GONE)),
            result,
        )
    }
}

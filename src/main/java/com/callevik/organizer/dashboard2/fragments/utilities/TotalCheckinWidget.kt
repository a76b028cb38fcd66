/*
 * Shows the total number of checked-in people for the current organizer event on a two-column
 * dashboard card. A refresh launches a coroutine in the fragment that reads the current event,
 * pages through the check-in counts for all its event ids, and passes the combined list to
 * onFetchTotalChecking, which sums and displays it. Both methods share an atomic flag so that only
 * one fetch runs at a time.
 */
package com.callevik.organizer.dashboard2.fragments.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.callevik.legacy.components.utilities.fadeIn
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.Dashboard2TotalCheckinWidgetBinding
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.shared.fragments.CommonFragment
import kotlinx.coroutines.Job
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class TotalCheckinWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WidgetView<Dashboard2TotalCheckinWidgetBinding>(context, attrs, defStyleAttr) {

    override val columnCount: Int
        get() = 2
    override val needsEventSelected: Boolean
        get() = true

    override fun getCardView(): LinearLayout = binding.content
    override fun createView() = Dashboard2TotalCheckinWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    /**
     * Set to true only by the compare-and-set in fetchTotalCheckIns, and cleared on every exit
     * path so a later refresh can start.
     */
    val loadingData = AtomicBoolean(false)

    fun fetchTotalCheckIns(
        fragment: CommonFragment<*>,
        getCheckInCounts: GetCheckInCounts
    ): Job = fragment.launch {
        val context = context ?: return@launch
        // Skip when a fetch is already running
        if (!loadingData.compareAndSet(false, true)) return@launch
        when (val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)) {
            // With no current event, the flag is released and the previously shown total stays on
            // screen.
            null -> loadingData.set(false)
            else -> try {
                binding.total.text = ""
                binding.loadingIndicator.visibility = View.VISIBLE
                // A grouped event contributes every member's id; otherwise the single event's id
                // is used, and the list is empty when there is no event at all.
                val eventIds = organizerEvent.eventGroupEvents?.map { it.eventId }
                    ?: listOfNotNull(organizerEvent.event?.eventId)
                val statistics =
                    getAllPagesSuspending { getCheckInCounts(eventIds, it) }
                onFetchTotalChecking(statistics)
            } catch (e: ConnectionException) {
                // A failed connection shows 0, because summing an empty list gives zero.
                onFetchTotalChecking(emptyList())
            } finally {
                loadingData.set(false)
            }
        }
    }

    fun onFetchTotalChecking(statistics: List<TotalCheckInData>) {
        loadingData.set(false)
        binding.loadingIndicator.visibility = View.GONE
        val showGuests = DisplayOptions.getCurrentSettings(context).includeGuestList
        val total = when {
            // For entries (attendees 3, guests 1) and (5, 0), the total is 9 with guests included
            // and 8 without.
            showGuests -> statistics.sumBy { it.attendeeCheckedIn + it.guestCheckedIn }
            else -> statistics.sumBy { it.attendeeCheckedIn }
        }
        // Uses the device locale's grouping, so 1234 shows as "1,234" in a US locale.
        binding.total.text = NumberFormat.getInstance(Locale.getDefault()).format(total)
        binding.total.fadeIn()
    }

    override fun refresh(fragment: CommonFragment<*>, getCheckInCounts: GetCheckInCounts) {
        fetchTotalCheckIns(fragment, getCheckInCounts)
    }
}

/*
 * A two-column card showing the current organizer event's sales total, as either gross or net
 * depending on a stored setting. refresh loads the current event from OrganizerEventDao and picks
 * the figure and matching title from that setting. It then writes the formatted amount into the
 * card. With no current event, it leaves whatever the card showed before.
 */
package com.callevik.organizer.dashboard2.fragments.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.Dashboard2GrossSalesWidgetBinding
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CurrencyUtils
import java.math.BigDecimal

class GrossSalesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetView<Dashboard2GrossSalesWidgetBinding>(context, attrs, defStyleAttr) {
    override val columnCount: Int
        get() = 2

    /**
     * Set to true; this card only has content once an event exists.
     */
    override val needsEventSelected: Boolean
        get() = true

    override fun getCardView() = binding.content

    override fun createView(): Dashboard2GrossSalesWidgetBinding {
        return Dashboard2GrossSalesWidgetBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun refresh(fragment: CommonFragment<*>, getCheckInCounts: GetCheckInCounts) {
        // Returns early with no event, leaving title and total unchanged.
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context) ?: return
        val event = organizerEvent.event ?: return
        val showGross = SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_SHOW_GROSS_SALES)
        // A missing figure counts as zero, e.g. net chosen and netSales null formats
        // BigDecimal.ZERO.
        val amount = (if (showGross) event.grossSales else event.netSales) ?: BigDecimal.ZERO
        // The title names whichever figure was chosen, so label and number stay consistent.
        binding.title.setText(if (showGross) R.string.my_events_sales_gross else R.string.my_events_sales_net)
        // Formatting uses the event's own currency; a null result shows as an empty total.
        binding.total.text = CurrencyUtils.formatCurrency(event.currency, amount, true, true) ?: ""
    }

}

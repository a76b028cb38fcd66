/*
 * Binds one Event into a dashboard card: its name, date and either a sales progress readout or a
 * draft marker. It also wires a peek gesture that opens a sales overlay and closes it when the
 * peek ends. Instances come only from create, which inflates the layout unattached. showEvent is
 * then called on each bind and resets every view it toggles, so a reused holder shows nothing from
 * its previous event.
 */
package com.callevik.organizer.event.ui.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.PeekFrameLayout
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment
import com.callevik.organizer.common.fragments.ProgressOverlayFragment
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.dashboard.ui.MultiProgressTableAdapter
import com.callevik.organizer.databinding.EventMyEventsCardHolderBinding
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

class MyEventsCardViewHolder private constructor(
    val activity: FragmentActivity,
    val binding: EventMyEventsCardHolderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity, parent: ViewGroup): MyEventsCardViewHolder =
            MyEventsCardViewHolder(
                activity,
                EventMyEventsCardHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }

    fun showEvent(event: Event) {
        // Without a current profile, the method returns before touching any view, so the card
        // keeps whatever its previous bind showed.
        if (UserProfileSync.currentProfile(itemView.context) == null) {
            return
        }

        val context = itemView.context
        // TextUtils.isEmpty treats null and "" alike, so either one shows the untitled label.
        val eventName =
            if (TextUtils.isEmpty(event.textName)) {
                context.getString(R.string.untitled_event)
            } else {
                event.textName
            }
        // The setting picks gross or net sales. The amount may be null, which blanks the money
        // text below.
        val sales: BigDecimal? =
            if (SettingsUtils.getBoolean(
                    context,
                    SettingsUtils.BooleanKey.ORGANIZER_SHOW_GROSS_SALES,
                )
            ) {
                event.grossSales
            } else {
                event.netSales
            }
        binding.eventName.text = eventName
        binding.eventDate.text = OrganizerDateUtils.getEventDisplayDate(event)

        // Draft mode needs the event to be both unpublished and without sales. A published event
        // with no sales, or an unpublished one with sales, still gets the progress view.
        if (event.isPublished.not() && event.hasSales().not()) {
            binding.eventSalesProgress.visibility = View.GONE
            // The count view is hidden for drafts, and the other branch makes it visible again.
            binding.eventSalesCount.visibility = View.GONE
            binding.eventSalesMoney.visibility = View.GONE
            binding.eventSalesDraft.visibility = View.VISIBLE
            binding.eventSalesDraft.setImageResource(R.drawable.ic_pencil_24dp)
            binding.eventSalesDraft.setBackgroundResource(R.drawable.draft_event_circle)
        } else {
            // Each view hidden in draft mode is made visible again here, because the same holder
            // may be rebound to a different event.
            binding.eventSalesProgress.visibility = View.VISIBLE
            binding.eventSalesCount.visibility = View.VISIBLE
            binding.eventSalesMoney.visibility = View.VISIBLE
            // For example, totalSales 40 with maxSales 100 fills 40 of 100 on the progress view,
            // and the count text is formatted from the same two numbers.
            binding.eventSalesProgress.max = event.maxSales
            binding.eventSalesProgress.progress = event.totalSales
            binding.eventSalesProgress.setShowText(true)
            binding.eventSalesDraft.visibility = View.GONE
            binding.eventSalesCount.text =
                NumberUtils.getFormattedProgressString(
                    event.totalSales,
                    event.maxSales,
                )
            if (sales != null) {
                binding.eventSalesMoney.text =
                    CurrencyUtils.formatCurrency(
                        event.currency,
                        sales,
                        roundUp = true,
                        trimTrailingZeros = true,
                    )
            } else {
                // Clearing the text keeps a previously bound event's amount from lingering when no
                // sales figure exists.
                binding.eventSalesMoney.text = ""
            }
        }
        // Each bind replaces the listener with one that captures the current event. onPeekDone
        // pops ProgressOverlayFragment only when it is the topmost screen.
        binding.eventCard.onPeekListener =
            object : PeekFrameLayout.OnPeekListener {
                override fun onPeek(): Boolean {
                    MultiProgressOverlayFragment
                        .screenBuilder(
                            MultiProgressTableAdapter.Mode.SALES,
                            event,
                        ).open(activity)
                    return true
                }

                override fun onPeekDone() {
                    ScreenBuilder.popIfTopMost(activity, ProgressOverlayFragment::class.java)
                }
            }
        // Flushes pending data-binding work now instead of at the next frame, so the card shows
        // the new values at once.
        binding.executePendingBindings()
    }
}

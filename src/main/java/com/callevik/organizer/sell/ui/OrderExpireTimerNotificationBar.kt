/*
 * Shows a top notification bar with the time left on an order, driven by countdown events from
 * SellViewModel. Once init subscribes the bar to the fragment's view lifecycle, each tick either
 * shows the bar with the formatted remaining time or hides it, depending on a fixed threshold.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.callevik.common.utilities.formatTimeMillisAsMinuteSecond
import com.callevik.legacy.components.ui.TopNotificationView
import com.callevik.organizer.R
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.shared.fragments.CommonFragment

class OrderExpireTimerNotificationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TopNotificationView(context, attrs, defStyleAttr) {

    /**
     * Observing with viewLifecycleOwner stops tick updates once the fragment's view is destroyed.
     */
    fun init(fragment: CommonFragment<*>, sellViewModel: SellViewModel) {

        sellViewModel.orderCountDownLiveEvent
            .observe(fragment.viewLifecycleOwner) { millisUntilFinished ->
                onTimerTick(millisUntilFinished)
            }
    }

    fun onTimerTick(millisUntilFinished: Long) {
        val context = context ?: return
        // The comparison is inclusive, so at exactly 120000 ms the bar shows, while at 120001 ms
        // it is hidden. The bar also hides again if a later tick rises above the threshold.
        if (millisUntilFinished <= TOP_NOTIFICATION_BAR_THRESHOLD) {
            visibility = View.VISIBLE
            val text = context.getString(
                R.string.sell_time_remaining,
                millisUntilFinished.formatTimeMillisAsMinuteSecond()
            )
            this.text = text
        } else {
            visibility = View.GONE
        }
    }

    companion object {
        // The bar is shown once 120 seconds or less remain.
        private const val TOP_NOTIFICATION_BAR_THRESHOLD = 120_000L
    }
}

package com.callevik.organizer.order.fragments

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundAmountFragmentBinding
import com.callevik.organizer.databinding.OrderRefundTicketHolderBinding
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import java.text.ParseException

/**
 * Partial refund: one page per ticket being refunded, each asking how much of that ticket to give
 * back. An amount is never more than what was paid for the ticket. The last page moves on to the
 * review.
 */
class RefundAmountFragment : RefundFragment<OrderRefundAmountFragmentBinding>() {

    /**
     * The tickets chosen for the refund, in the order of the refundable attendees.
     */
    private val refundingAttendees: List<RefundAttendee>
        get() = refundableAttendees.mapNotNull { refunds[it.attendeeId] }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundAmountFragmentBinding =
        OrderRefundAmountFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            toolbar.inflateMenu(R.menu.order_common_refund_menu)
            setActionBarTitle(R.string.my_events_refund_review_amount)

            viewPager.adapter = AmountPagerAdapter()
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    render()
                }
            })
            buttonPrevious.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem - 1
            }
            buttonNext.setOnClickListener { onNextClicked() }

            if (refundingAttendees.isEmpty()) {
                stateLayout.showEmptyState(R.drawable.ic_cross_48dp, getString(R.string.my_events_refund_empty_title))
            } else {
                stateLayout.showContentState()
            }
        }

    override fun onResume() {
        super.onResume()
        render()
    }

    /**
     * Shows which page of how many is open; previous is hidden on the first page, and next reads
     * "done" on the last one.
     */
    private fun render() {
        val binding = binding ?: return
        val position = binding.viewPager.currentItem
        val count = refundingAttendees.size
        binding.selectionCount.text = NumberUtils.getFormattedProgressString(position + 1, count)
        binding.buttonPrevious.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.buttonNext.setText(if (position < count - 1) R.string.next else R.string.done)
    }

    private fun onNextClicked() {
        val binding = binding ?: return
        val position = binding.viewPager.currentItem
        if (position < refundingAttendees.size - 1) {
            binding.viewPager.currentItem = position + 1
        } else {
            logAnalyticsEvent(AnalyticsAction.AMOUNT_SET)
            RefundReviewFragment.screenBuilder(refundState).open(activity)
        }
    }

    /**
     * Stores the typed amount for the ticket, capped at what was paid for it. Text that is not a
     * number leaves the ticket without a refund.
     */
    private fun onAmountChanged(refundAttendee: RefundAttendee, text: String) {
        val paid = refundAttendee.attendee.grossCosts
        val amount = try {
            Price.priceFromLocaleString(paid?.currency, text)
        } catch (e: ParseException) {
            null
        }
        refundAttendee.refund = if (amount != null && paid != null && amount.value > paid.value) paid else amount
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled later step cancels this one too.
        when (resultCode) {
            Activity.RESULT_CANCELED -> goBackAsCancelled()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private inner class AmountPagerAdapter : PagerAdapter() {

        override fun getCount(): Int = refundingAttendees.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val refundAttendee = refundingAttendees[position]
            val attendee = refundAttendee.attendee
            val page = OrderRefundTicketHolderBinding.inflate(LayoutInflater.from(container.context), container, false)
            page.attendeeName.text = attendee.getDisplayName(container.context)
            page.barcode.text = getString(R.string.my_events_refund_barcode, attendee.barcodeString)
            page.price.text = attendee.grossCosts?.let { CurrencyUtils.formatPrice(it) } ?: ""
            page.selection.visibility = View.GONE
            page.checkedIn.root.visibility = View.GONE
            page.badge.visibility = View.GONE
            page.refundAmount.visibility = View.GONE
            page.amountEdit.visibility = View.VISIBLE
            page.amountEdit.setText(refundAttendee.refund?.let { CurrencyUtils.formatPriceForEditing(it) } ?: "")
            page.amountEdit.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    onAmountChanged(refundAttendee, s.toString())
                }
            })
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        fun screenBuilder(refundState: RefundState) =
            ScreenBuilder(RefundAmountFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.REFUND_FLOW)
                .putExtra(REFUND_STATE, refundState as Parcelable)
    }
}

/*
 * Shows the orders screen for the current organizer event: a toolbar with the event's name and
 * date, and a pager with an orders tab and a refund-requests tab. If the event lacks the
 * orders-read permission, it shows a permission overlay instead. getCustomOverlayView loads the
 * event into oe, and setToolbar reads it from there, so the title and date are filled only when
 * that lookup has already run. The options menu opens the search or scan screens, and each resume
 * asks the hosting activity to rebuild its menu for this fragment.
 */
package com.callevik.organizer.order.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.common.utilities.setEventDate
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.OrderOrdersFragmentBinding
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

private const val FORCE_REFUND_REQUEST_TAB = "force_refund_request_tab"
/**
 * Pager position of the refund-requests page. Both getPageTitle and getItem map every other
 * position to the orders page.
 */
private const val REFUND_REQUESTS_TAB_INDEX = 1

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment<OrderOrdersFragmentBinding>() {

    @Inject
    lateinit var isTimedEntryEnabled: IsTimedEntryEnabled

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    @Inject
    internal lateinit var organizerAnalytics: OrganizerAnalytics

    /**
     * Current event, assigned only in getCustomOverlayView. While it is null, setToolbar leaves
     * the title and date untouched.
     */
    var oe: OrganizerEvent? = null

    /**
     * When true, createBinding opens the pager on the refund-requests tab instead of the orders
     * tab.
     */
    @InstanceState(FORCE_REFUND_REQUEST_TAB)
    private var forceRefundRequestTab: Boolean = false

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val context = context ?: return null
        oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        // Without EVENT_ORDERS_READ, an overlay with the orders title and a no-permission message
        // is returned; otherwise null is returned.
        if (!oe!!.hasPermission(PermissionName.EVENT_ORDERS_READ))
            return createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.orders,
                R.string.you_dont_have_permission_to_see_orders
            )
        return null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderOrdersFragmentBinding {
        val binding = OrderOrdersFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding)
        // childFragmentManager makes the tab fragments children of this fragment rather than of
        // the activity.
        binding.pager.adapter = OrdersPageAdapter(requireContext(), childFragmentManager)
        // Tab labels come from OrdersPageAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager)
        // The tab is selected only after the adapter is attached, because ViewPager has no pages
        // to select before then.
        if (forceRefundRequestTab) {
            binding.pager.currentItem = REFUND_REQUESTS_TAB_INDEX
        }
        return binding
    }

    fun setToolbar(binding: OrderOrdersFragmentBinding) {
        setToolbar(binding.toolbar)
        oe?.event?.apply {
            setListener(this, binding)
            // If the event has no textName, the title falls back to the orders string.
            binding.toolbarTitle.text = textName ?: getString(R.string.orders)

            binding.txtEventDate.setEventDate(this)
        }
    }

    private fun setListener(event: Event, binding: OrderOrdersFragmentBinding) {
        // Tapping the date opens session selection for this event. The launch uses the fragment's
        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
        binding.txtEventDate.setOnClickListener {
            lifecycleScope.launch {
                commonExternalNavigation.openSessionSelectionScreen(
                    requireContext(),
                    event,
                    isTimedEntryEnabled(),
                    NavigationSource.ORDER
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        logAnalyticsScreen("Orders")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.order_orders_fragment_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no attached activity, every item is passed to the superclass unhandled.
        val activity = activity ?: return super.onOptionsItemSelected(item)

        return when (item.itemId) {
            R.id.menu_item_search -> {
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDERS, AnalyticsAction.SEARCH)
                SearchFragment.screenBuilder().open(activity)
                true
            }

            R.id.menu_item_scan -> {
                // true is returned at once, before the coroutine logs scan mode "on" and opens the
                // scan screen.
                lifecycleScope.launch {
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDERS, AnalyticsAction.SCAN_MODE, "on")
                    SearchFragmentFactory.screenBuilder(activity).open(activity)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is not an OrganizerActivity.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as OrganizerActivity).rebuildMenu(screenBuilder().fragmentClass)
    }

    /**
     * The page count is fixed at two. FragmentPagerAdapter calls getItem only when a page's
     * fragment does not already exist.
     */
    class OrdersPageAdapter(val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                REFUND_REQUESTS_TAB_INDEX -> context.getString(R.string.my_events_refund_requests_title)
                else -> context.getString(R.string.orders)
            }
        }

        override fun getItem(position: Int): Fragment {
            return if (position == REFUND_REQUESTS_TAB_INDEX) OrdersFragmentTabRefundRequestFragment.screenBuilder().createFragment()
            else OrdersFragmentTabOrdersFragment.screenBuilder().createFragment()
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder() = ScreenBuilder(OrdersFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.ORDERS)
        /**
         * screenBuilder(true) stores the flag under the key that forceRefundRequestTab is
         * annotated with. The no-argument builder adds no extra, so the field keeps its default of
         * false.
         */
        fun screenBuilder(refundRequestTab: Boolean) = ScreenBuilder(OrdersFragment::class.java)
            .putExtra(FORCE_REFUND_REQUEST_TAB, refundRequestTab)
            .setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }
}

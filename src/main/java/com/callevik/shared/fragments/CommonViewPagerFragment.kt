/*
 * Base fragment for screens that show the constants of an enum as pages of a ViewPager2,
 * optionally with a TabLayout. The current page sits in the lateinit `page`, saved and restored as
 * instance state under "page", so it must be set before bindViewPager runs. The tab helpers look
 * up each position in `pagerAdapter.availablePages` for titles and analytics actions. Each read of
 * `pagerAdapter` builds a new CommonViewPagerAdapter from `pageClass`.
 */
package com.callevik.shared.fragments

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.ui.CommonViewPagerAdapter
import com.callevik.shared.ui.ViewPagerPage
import com.callevik.shared.utilities.logAnalyticsEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

abstract class CommonViewPagerFragment<T : ViewDataBinding, U> : CommonFragment<T>()
    where U : Enum<U>, U : ViewPagerPage {

    @InstanceState(value = "page")
    lateinit var page: U

    protected abstract val pageClass: Class<U>

    protected fun bindViewPager(viewPager: ViewPager2) {
        // Swiping is turned off, so the page changes only through setCurrentItem or a tab.
        viewPager.isUserInputEnabled = false

        // An adapter is assigned only when none is set, so binding the same ViewPager2 again keeps
        // its existing adapter.
        if (viewPager.adapter == null) {
            viewPager.adapter = pagerAdapter
        }
        // The enum ordinal is used as the item position; for example, the third constant selects
        // position 2.
        viewPager.setCurrentItem(page.ordinal)
        viewPager.offscreenPageLimit = 1
        // Logs an analytics event for the starting page only when that page supplies a non-null
        // action.
        page.getGoogleAnalyticsAction()?.let { logAnalyticsEvent(it) }
    }

    protected open fun attachTabLayoutMediator(tabLayout: TabLayout, viewPager: ViewPager2) {
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (pagerAdapter.availablePages[position].isAvailable()) {
                tab.text = pagerAdapter.availablePages[position].getTitle()
            }
        }.attach()
    }

    protected open fun addOnTabSelectedListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab is ignored, so no event is logged.
                    if (tab == null) {
                        return
                    }
                    pagerAdapter.availablePages[tab.position].getGoogleAnalyticsAction()?.let {
                        logAnalyticsEvent(it)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }


    /**
     * This getter builds a new adapter on every access and keeps no instance.
     */
    protected val pagerAdapter
        get() = CommonViewPagerAdapter(this, pageClass)

}

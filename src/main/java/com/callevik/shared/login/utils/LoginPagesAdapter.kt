/*
 * Supplies the login pager with one fragment per Page, which it builds through screenProducer and
 * caches by page. Only the current fragment is resumed, and a cached fragment is rebuilt once it
 * is no longer added.
 */
package com.callevik.shared.login.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.utilities.ScreenBuilder

class LoginPagesAdapter(fragmentManager: FragmentManager, val screenProducer: (InnerSplitLoginFragment.SplitLoginFragment.Page) -> ScreenBuilder) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages: MutableMap<InnerSplitLoginFragment.SplitLoginFragment.Page, Fragment> = mutableMapOf()

    override fun getCount() = InnerSplitLoginFragment.SplitLoginFragment.Page.values().size
    /**
     * Positions run from 0 up to the Page count, so Page.from only receives those values.
     */
    override fun getItem(position: Int) = fragmentForPage(InnerSplitLoginFragment.SplitLoginFragment.Page.from(position))

    // Recreates the fragment when it is missing or no longer attached
    private fun fragmentForPage(page: InnerSplitLoginFragment.SplitLoginFragment.Page): Fragment {
        val fragment = pages[page]
        if (fragment == null || !fragment.isAdded) {
            pages[page] = screenProducer(page).createFragment()
        }
        // This is never null here, because the branch above stores a fragment whenever no usable
        // one was cached.
        return pages[page]!!
    }
}

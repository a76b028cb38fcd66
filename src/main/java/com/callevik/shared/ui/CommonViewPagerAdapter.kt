/*
 * Backs a ViewPager2 with an enum's constants, keeping only available ones in declaration order
 * and building each position's fragment from its constant.
 */
package com.callevik.shared.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callevik.shared.fragments.CommonFragment

class CommonViewPagerAdapter<T>(
    fragment: CommonFragment<*>,
    private val pages: Class<T>
) : FragmentStateAdapter(fragment)
    where T : Enum<T>, T : ViewPagerPage {

    /**
     * Filtered once at construction; positions index this list, not enum ordinals.
     */
    val availablePages = pages.enumConstants.asSequence().filter {
        it.isAvailable()
    }.toList()

    override fun createFragment(position: Int): Fragment = availablePages[position].getFragment()

    override fun getItemCount(): Int = availablePages.size
}

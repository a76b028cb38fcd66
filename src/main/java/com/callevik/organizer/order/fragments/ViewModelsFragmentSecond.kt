/*
 * A producer that returns the fragment it was built with, every time it is called.
 */
package com.callevik.organizer.order.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragmentSecond(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

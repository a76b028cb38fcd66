/*
 * Returns the fragment it was built with on every call, acting as a producer function.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Same as [FragmentProvider].
 */
internal class FragmentProviderAlt(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

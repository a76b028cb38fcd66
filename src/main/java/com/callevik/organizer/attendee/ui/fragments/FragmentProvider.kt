/*
 * Wraps a fragment as a no-argument function returning that same fragment.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Function object that hands back the fragment it was built with.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.fragment.app.Fragment

private class FragmentProducer2(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}

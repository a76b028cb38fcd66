/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.callevik.organizer.multisession.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}

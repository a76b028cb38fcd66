/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.callevik.organizer.multisession.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProviderAlt(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}

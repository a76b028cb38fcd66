/*
 * Returns the host activity's default ViewModel factory on each call, throwing if the fragment
 * isn't attached.
 */
package com.callevik.shared.login.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SplitOnboardingActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

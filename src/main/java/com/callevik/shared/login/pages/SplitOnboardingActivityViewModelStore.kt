/*
 * Returns the host activity's ViewModelStore on each call, throwing when the fragment isn't
 * attached.
 */
package com.callevik.shared.login.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SplitOnboardingActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}

package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Same activity-scoped store lookup as InnerSplitLoginSmartLockActivityStore, for a second ViewModel.
 */
internal class InnerSplitLoginSharedLoginActivityStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

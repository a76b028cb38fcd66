package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Same activity-scoped store lookup as InnerSplitLoginActivityStore1, for a second ViewModel.
 */
internal class InnerSplitLoginActivityStore4(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

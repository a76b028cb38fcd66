/*
 * Yields the activity's ViewModelStore, so the view model is shared with other fragments of that
 * activity using it.
 */
package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class InnerSplitLoginSmartLockActivityStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

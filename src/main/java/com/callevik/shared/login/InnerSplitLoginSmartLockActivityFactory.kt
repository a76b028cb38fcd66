/*
 * Returns the host activity's default ViewModelProvider.Factory at each call, so the activity's
 * own factory builds the view model.
 */
package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class InnerSplitLoginSmartLockActivityFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

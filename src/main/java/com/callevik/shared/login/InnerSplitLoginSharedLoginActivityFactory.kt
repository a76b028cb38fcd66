/*
 * Hands out the host activity's default ViewModelProvider.Factory, fetched anew on every invoke;
 * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
 */
package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity default factory paired with InnerSplitLoginSharedLoginActivityStore.
 */
internal class InnerSplitLoginSharedLoginActivityFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Yields the hosting activity's default view model factory, looked up from the fragment each time
 * it is invoked.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Default view model provider factory for the parent activity.
 */
class ActivityViewModelFactoryProducer: () -> ViewModelProvider.Factory {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}

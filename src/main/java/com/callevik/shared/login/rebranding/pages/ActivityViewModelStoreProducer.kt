/*
 * Yields the hosting activity's view model store, so view models obtained through it share the
 * activity's lifetime rather than the fragment's.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * View model store producer for a parent activity.
 */
class ActivityViewModelStoreProducer: () -> ViewModelStore {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}

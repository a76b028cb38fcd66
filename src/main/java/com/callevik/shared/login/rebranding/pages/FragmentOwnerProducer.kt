package com.callevik.shared.login.rebranding.pages

import androidx.fragment.app.Fragment

/**
 * Produces the fragment itself as the view model store owner.
 */
class FragmentOwnerProducer: () -> Fragment {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Returns the fragment itself, scoping view models to the fragment's lifecycle.
     */
    override fun invoke(): Fragment {
        return this.fragment
    }
}

/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.callevik.shared.login.pages

import androidx.fragment.app.Fragment

private class SplitOnboardingFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Turns each organization list effect into a UI action on the given fragment. An error becomes a
 * short snackbar on the fragment's wrapper activity. Navigation opens the builder's screen as the
 * main view.
 */
package com.callevik.organizer.organization.contract

import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.SnackbarTools
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class OrganizationsListEffectHandler @Inject constructor() {
    fun handle(fragment: CommonFragment<*>, effect: OrganizationsListEffect) {
        // The when covers every subtype of the sealed interface, so a new effect type must be
        // handled here.
        when (effect) {
            is OrganizationsListEffect.ShowError -> {
                val message = effect.message
                SnackbarTools.newInstance(
                    fragment.simpleWrapperActivity,
                    message,
                    duration = Snackbar.LENGTH_SHORT,
                ).show()
            }

            is OrganizationsListEffect.Navigate -> {
                // requireActivity throws if the fragment is not attached to an activity.
                effect.builder.openAsMainView(fragment.requireActivity())
            }
        }
    }
}

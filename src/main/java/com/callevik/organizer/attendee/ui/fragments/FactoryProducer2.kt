/*
 * Chooses a ViewModel factory by asking the resolved owner for its default factory and falling
 * back to the fragment's default.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FactoryProducer2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner; Lazy keeps it, so repeat calls see the same owner.
        val ownerDelegateValue = ownerDelegate.value
        return (ownerDelegateValue as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

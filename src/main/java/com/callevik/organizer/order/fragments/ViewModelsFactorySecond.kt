/*
 * Chooses the ViewModelProvider.Factory for a view model. The owner's default factory is used when
 * the owner has one; otherwise the fragment's default factory is used.
 */
package com.callevik.organizer.order.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactorySecond(private val fragment: Fragment,
                              private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, so the owner must be available
        // by then.
        val storeOwner = ownerDelegate.value
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}

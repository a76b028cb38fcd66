/*
 * Returns the view model store of the lazily resolved owner. The first call resolves the delegate,
 * so the owner must be ready by then.
 */
package com.callevik.organizer.order.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreSecond(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val storeOwner = ownerDelegate.value
        return storeOwner.viewModelStore
    }
}

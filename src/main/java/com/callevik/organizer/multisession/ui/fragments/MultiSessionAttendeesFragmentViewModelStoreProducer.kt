/*
 * Hands a ViewModel the store of an owner that is resolved lazily, on the first invoke.
 */
package com.callevik.organizer.multisession.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MultiSessionAttendeesFragmentViewModelStoreProducer(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

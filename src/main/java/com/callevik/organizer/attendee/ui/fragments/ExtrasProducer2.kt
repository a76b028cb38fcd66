/*
 * Yields ViewModel creation extras, preferring an explicit producer and otherwise using the
 * owner's default extras, with empty extras when the owner has none.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved only on this fallback path; Lazy then caches it for any later
        // call.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}

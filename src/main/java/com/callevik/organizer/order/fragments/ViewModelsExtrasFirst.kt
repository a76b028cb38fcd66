/*
 * Supplies the CreationExtras used to create a view model. It returns the producer's extras when a
 * producer is given and it returns non-null. Otherwise it uses the owner's default creation extras
 * when the owner has a default factory, and CreationExtras.Empty when it does not.
 */
package com.callevik.organizer.order.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasFirst(private val extrasProducer: (() -> CreationExtras?)?,
                            private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultProducer =
            if (extrasProducer == null) {
                null
            } else {
                extrasProducer()
            }
        if (defaultProducer != null) {
            return defaultProducer
        }
        // The lazy owner is resolved only when the producer gives nothing.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}

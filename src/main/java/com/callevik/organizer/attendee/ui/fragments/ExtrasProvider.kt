/*
 * Produces the creation extras for building a view model: the caller's producer wins when it
 * returns extras, otherwise the owner's default extras are used, or empty extras when the owner
 * has none.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is only resolved on this fallback path.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            @Suppress("NAME_SHADOWING")
            val owner = owner as HasDefaultViewModelProviderFactory
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

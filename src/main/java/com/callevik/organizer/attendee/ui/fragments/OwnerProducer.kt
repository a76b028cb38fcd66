/*
 * Casts each result of an untyped producer to ViewModelStoreOwner; null or another type throws.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
private class OwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

/*
 * Forwards each request for a view-model store owner to the wrapped producer, without caching the
 * result.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

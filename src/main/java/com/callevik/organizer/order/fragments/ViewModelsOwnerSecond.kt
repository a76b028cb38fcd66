/*
 * Turns whatever ownerProducer returns into a ViewModelStoreOwner by a cast. A null or any other
 * type throws when this is invoked.
 */
package com.callevik.organizer.order.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerSecond(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer()
        return owner as ViewModelStoreOwner
    }
}

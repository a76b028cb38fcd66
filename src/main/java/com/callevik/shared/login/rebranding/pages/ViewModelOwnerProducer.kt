package com.callevik.shared.login.rebranding.pages

import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model owner producer that delegates to the given owner producer.
 */
class ViewModelOwnerProducer: () -> ViewModelStoreOwner {
    private val ownerProducer: Function0<ViewModelStoreOwner>

    constructor(ownerProducer: Function0<ViewModelStoreOwner>) {
        this.ownerProducer = ownerProducer
    }

    /**
     * The owner producer is called again on every invocation, with no caching here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}

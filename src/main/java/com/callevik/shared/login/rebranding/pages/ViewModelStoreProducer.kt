/*
 * Yields the view model store of an owner held as a Lazy, so the owner is resolved only when the
 * store is first requested.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * View model store producer for the lazily resolved owner.
 */
class ViewModelStoreProducer: () -> ViewModelStore {
    private val owner: Lazy<ViewModelStoreOwner>

    constructor(owner: Lazy<ViewModelStoreOwner>) {
        this.owner = owner
    }

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

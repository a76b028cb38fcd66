/*
 * Adapts an owner-producing function to the function type, calling it anew on each invoke without
 * caching.
 */
package com.callevik.shared.login.pages

import androidx.lifecycle.ViewModelStoreOwner

private class SplitOnboardingOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

/*
 * Supplies creation extras for a view model. When extrasProducer is given, its result is returned
 * as is; only when it is null does the lazily resolved owner provide its default extras, or
 * CreationExtras.Empty if that owner has no default factory.
 */
package com.callevik.shared.login.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class SplitOnboardingViewModelExtrasA(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

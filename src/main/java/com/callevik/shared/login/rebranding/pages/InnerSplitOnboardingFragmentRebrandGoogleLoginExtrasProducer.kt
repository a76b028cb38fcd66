/*
 * Builds CreationExtras for a view model lookup by calling the optional extras producer first. A
 * missing producer or a null result falls back to the lazily resolved owner's default extras, or
 * to CreationExtras.Empty when the owner lacks a default factory.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Supplies the producer's creation extras, falling back to the owner's defaults. */
class InnerSplitOnboardingFragmentRebrandGoogleLoginExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>?
) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
  override fun invoke(): CreationExtras =
      if (extrasProducer != null) {
        extrasProducer.invoke() ?: defaultCreationExtras(ownerDelegate)
      } else {
        defaultCreationExtras(ownerDelegate)
      }

  private fun defaultCreationExtras(owner: Lazy<ViewModelStoreOwner>?): CreationExtras {
    // The owner delegate must be non-null here or !! throws, and reading value triggers its lazy
    // resolution.
    val activity = owner!!.value
    return if (activity is HasDefaultViewModelProviderFactory) {
      (activity as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}

/*
 * Picks the view model factory: the lazily resolved owner's default factory when that owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Supplies the owner's default factory, falling back to the fragment's one. */
class InnerSplitOnboardingFragmentRebrandFacebookLoginFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>?
) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
  /**
   * The !! throws if no owner delegate was given, and reading value resolves the owner on the
   * first call.
   */
  override fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate!!.value
                  as? HasDefaultViewModelProviderFactory)
              ?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
}

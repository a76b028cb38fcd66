package com.callevik.shared.login.rebranding.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Supplies the view model store of the lazily resolved owner. */
class InnerSplitOnboardingFragmentRebrandGoogleLoginStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>?
) : Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
  /**
   * Reading the value resolves the owner on first call; a null delegate throws instead of yielding
   * a null store.
   */
  override fun invoke(): ViewModelStore =
      ownerDelegate!!.value.viewModelStore
}

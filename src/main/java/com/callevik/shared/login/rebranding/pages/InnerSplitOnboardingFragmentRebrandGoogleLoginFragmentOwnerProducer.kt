package com.callevik.shared.login.rebranding.pages

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment itself as the view model owner. */
class InnerSplitOnboardingFragmentRebrandGoogleLoginFragmentOwnerProducer(
    private val fragment: Fragment
) : Lambda<Fragment?>(0), Function0<Fragment?> {
  /**
   * Returns the same fragment instance on every call.
   */
  override fun invoke(): Fragment = fragment
}

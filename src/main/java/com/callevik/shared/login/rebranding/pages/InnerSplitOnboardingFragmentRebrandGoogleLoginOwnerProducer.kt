/*
 * Forwards each invocation to the wrapped owner producer and returns its result unchanged, so a
 * null from that producer passes straight through.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Supplies the owner created by the given producer. */
class InnerSplitOnboardingFragmentRebrandGoogleLoginOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner?>
) : Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
  override fun invoke(): ViewModelStoreOwner? = ownerProducer()
}

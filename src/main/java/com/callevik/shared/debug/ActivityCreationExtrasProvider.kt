package com.callevik.shared.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras provider for view models scoped to the parent activity.
 */
public class ActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A supplied producer wins; otherwise the activity's default extras are used, so the view
    // model sees activity-level arguments.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}

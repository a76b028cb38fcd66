package com.callevik.shared.debug

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras provider for view models scoped to the parent activity.
 */
public class SmartLockActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Producer extras take priority; the activity's defaults apply only when no producer was
    // given.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }

}

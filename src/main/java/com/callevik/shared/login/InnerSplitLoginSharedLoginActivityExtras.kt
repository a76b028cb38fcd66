/*
 * Supplies view model creation extras: the result of extrasProducer when one is given, otherwise
 * the host activity's default extras, read at each invoke call.
 */
package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class InnerSplitLoginSharedLoginActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}

/*
 * Picks creation extras for the smart lock view model: extrasProducer wins when supplied.
 * Otherwise the activity's defaults are used, and the fragment must then be attached.
 */
package com.callevik.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class InnerSplitLoginSmartLockActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}

/*
 * Supplies view model creation extras, preferring a producer given by the caller and otherwise
 * falling back to the hosting activity's default extras.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * View model creation extras producer for the parent activity.
 */
class ActivityCreationExtrasProducer: () -> CreationExtras {
    private val fragment: Fragment

    private val extrasProducer: Function0<CreationExtras>?

    constructor(extrasProducer: Function0<CreationExtras>?, fragment: Fragment) {
        this.fragment = fragment
        this.extrasProducer = extrasProducer
    }

    override fun invoke(): CreationExtras {
        val result = this.extrasProducer?.invoke()
        // Falls back when no producer was given or the producer returned null; requireActivity
        // throws if the fragment is not attached.
        return (result ?: this.fragment.requireActivity().defaultViewModelCreationExtras)
    }
}

/*
 * Suspending check for whether the Braze vendor is enabled; its body always returns true.
 */
package com.callevik.android.integrations.braze.featureflag

import javax.inject.Inject

class IsBrazeVendorEnabled @Inject constructor() {
    suspend operator fun invoke(): Boolean {
        return true
    }
}

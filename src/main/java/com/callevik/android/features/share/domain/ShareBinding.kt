package com.callevik.android.features.share.domain

import com.callevik.android.features.share.domain.model.Shareable

/**
 * Binding related to sharing.
 */
internal interface ShareBinding {
    /**
     * Shares [shareable] object on the device.
     */
    operator fun invoke(shareable: Shareable)
}

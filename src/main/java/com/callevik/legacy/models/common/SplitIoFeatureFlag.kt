/*
 * Models a feature flag for a key and name whose effective state is an optional override that
 * falls back to the fetched value.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable

data class SplitIoFeatureFlag(val splitKey: SplitIoFeatureKey,
                              val splitName: String,
                              var value: Boolean,
                              val splitRefreshmentTime: Long? = null,
                              var overrideValue: Boolean?) : GsonParcelable() {
    val enabled: Boolean
        get() = overrideValue ?: value

    /**
     * True only when an override is set and differs from value; a null override never equals a
     * Boolean.
     */
    val overridden: Boolean
        get() = overrideValue == !value

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(SplitIoFeatureFlag::class.java) }
}

const val ONE_MINUTE_IN_MILLIS = 1L * 60L * 1000

/**
 * 12 × 60 minutes, which is twelve hours or 43,200,000 ms.
 */
private const val DEFAULT_REFRESHMENT_TIME = 12L * 60L * ONE_MINUTE_IN_MILLIS

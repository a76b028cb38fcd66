/*
 * Holds one flag's fetched value and an optional override; enabled returns the override when it is
 * set and value otherwise, and CREATOR parcels it through GsonParcelable.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable

data class SplitIoFeatureFlag constructor(
    val splitKey: SplitIoFeatureKey,
    val splitName: String,
    var value: Boolean,
    val splitRefreshmentTime: Long? = null,
    var overrideValue: Boolean?
) : GsonParcelable() {

    val enabled: Boolean get() = this.overrideValue ?: this.value

    /**
     * True only when the override is non-null and opposite to value.
     */
    val overridden get() = this.overrideValue == !this.value

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(SplitIoFeatureFlag::class.java)
    }
}

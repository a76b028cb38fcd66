/*
 * Holds one feature flag's server value and an optional local override, and is equal to any other
 * flag with the same key.
 */
package com.callevik.models.common

import com.google.gson.annotations.SerializedName

data class FeatureFlag(
    @SerializedName("feature_key")
    val featureKey: FeatureKey,
    @SerializedName("value")
    var value: Boolean,
    @SerializedName("override_value")
    var overrideValue: Boolean?
) {
    /**
     * A set override wins: value true with overrideValue false gives enabled false, and setting
     * overrideValue back to null returns to value.
     */
    val enabled: Boolean
        get() = overrideValue ?: value
    val overriden: Boolean
        get() = overrideValue != null

    override fun equals(other: Any?): Boolean {
        return other === this || other is FeatureFlag && other.featureKey == featureKey
    }

    override fun hashCode(): Int {
        return featureKey.hashCode()
    }
}

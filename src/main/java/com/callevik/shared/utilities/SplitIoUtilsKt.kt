package com.callevik.shared.utilities

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.shared.database.SplitIoFeatureFlagsDao

private const val TAG = "SplitIO"

/**
 * Provides the feature flag value for the given feature key. While running tests the value comes from
 * [TestUtils], otherwise from the values stored from the split.io backend.
 */
fun featureFlagEnabled(
        featureKey: SplitIoFeatureKey?
): Boolean {
    // A null key counts as disabled.
    if (featureKey == null) return false

    return when {
            TestUtils.isUnitTest || TestUtils.isRunningTests -> {
                // This throws if the key has no serialized name.
                val featureFlag : Boolean? = TestUtils.getFeatureFlag(featureKey.serializedName!!)
                // A flag not set in TestUtils counts as disabled.
                featureFlag ?: false
            }

            else -> SplitIoFeatureFlagsDao.get().enabled(featureKey)
    }
}

/**
 * Provides the feature flag value for the given feature name. It looks for the [SplitIoFeatureKey] with
 * the serialized name [name] and returns [featureFlagEnabled] for it.
 */
fun isFeatureFlagEnabled(
        name: String?
): Boolean {
    // A null name counts as enabled, unlike a null key in featureFlagEnabled.
    name ?: return true
    val featureKey = SplitIoFeatureKey.values()
            .find { key -> key.serializedName == name }
    // An unknown name is logged and then passed on as a null key, so it reads as disabled.
    if (featureKey == null) {
        ELog.i("Failed to deserialize $name as instance of ${SplitIoFeatureKey.values().firstOrNull()?.javaClass?.name}")
    }

    return featureFlagEnabled(featureKey)
}

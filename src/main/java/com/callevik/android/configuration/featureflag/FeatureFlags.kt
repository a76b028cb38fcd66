/*
 * Helpers that key flags and statuses by flag key and turn a Boolean into Enabled or Disabled.
 */
package com.callevik.android.configuration.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.Status

/**
 * associateBy keeps the last item when two share a key.
 */
fun Collection<FeatureFlag>.toFlagsMap() =
    associateBy { it.key }

fun Collection<FeatureFlagStatus>.toStatusMap() =
    associateBy { it.flag.key }

fun Boolean.toFeatureFlagStatus(): Status {
    return if (this) Status.Enabled else Status.Disabled
}

/*
 * Makes the bulk attendance fetch flag the only member of this package's internal feature flag
 * set.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.features.socialgraph.core.domain.usecase.ShouldFetchAttendanceInBulkEnabled

internal val featureFlags: Set<FeatureFlag> = setOf(
    ShouldFetchAttendanceInBulkEnabled
)

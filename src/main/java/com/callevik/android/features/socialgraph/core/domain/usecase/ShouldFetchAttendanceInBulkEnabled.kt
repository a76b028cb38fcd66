/*
 * Defines the feature flag that gates bulk attendance loading, declared Disabled by default and
 * tied to the social-graph feature.
 */
@file:JvmName("ShouldFetchAttendanceInBulkKt")

package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

internal val ShouldFetchAttendanceInBulkEnabled =
    FeatureFlag(
        key = "enable_loading_events_attendance_in_bulk",
        name = "Enable Loading Events Attendance In Bulk",
        description = "Feature flag to enable loading events attendance in bulk",
        default = Status.Disabled,
        feature = Feature.SocialGraph,
        date = LocalDate.of(2025, 7, 7),
    )

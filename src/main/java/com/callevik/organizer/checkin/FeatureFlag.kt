/*
 * Declares four check-in feature flags, each defaulting to Disabled and identified by its key
 * string. The use cases in this package pass one flag to GetFeatureFlagStatus and treat only
 * Status.Enabled as on, so any other status keeps a feature off.
 */
package com.callevik.organizer.checkin

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Read by IsCheckInBottomSheetFlowEnabled. Unlike the others it is grouped under
 * Feature.TimedEntry rather than CheckIn.
 */
val checkInBottomSheetFlow = FeatureFlag(
    key = "check_in_bottom_sheet_flow",
    name = "Check-In Bottom Sheet",
    description = "Enables Check-In bottom sheet flow",
    default = Status.Disabled,
    feature = Feature.TimedEntry,
    date = LocalDate.of(2024, 9, 2),
)

/**
 * Read by IsEnableMultiSessionCheckInEnabled to gate checking in to several sessions at once.
 */
val enableMultiSessionCheckIn = FeatureFlag(
    key = "enable_multi_session_check_in",
    name = "Multi-Session Check-In",
    description = "Enables check-in for multiple sessions at once",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2025, 1, 12),
)

/**
 * Read by IsEnableTimeBoundCheckinEnabled.
 */
val enableTimeBoundCheckin = FeatureFlag(
    key = "enable_time_bound_checkin",
    name = "Time-Bound Check-In",
    description = "Enables time-bound check-in flow with alternate status view",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2025, 2, 25),
)

/**
 * Read by IsEnableOnlineBarcodeCheckinEnabled; its description names an online lookup used when a
 * barcode is missing locally.
 */
val enableOnlineBarcodeCheckin = FeatureFlag(
    key = "enable_online_barcode_checkin",
    name = "Online Barcode Check-In",
    description = "Enables online barcode lookup fallback when barcode is not found in local DB",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 4, 15),
)

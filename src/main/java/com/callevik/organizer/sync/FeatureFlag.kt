/*
 * Defines the check-in feature flags as top-level FeatureFlag values, each with a string key, a
 * display name, a description, a default status, the CheckIn feature and a date. Every flag here
 * defaults to Status.Disabled. The Is...Enabled classes in this package each take one of these
 * values and pass it to GetFeatureFlagStatus. They turn the result into a Boolean, so callers see
 * true only when that lookup reports Status.Enabled.
 */
package com.callevik.organizer.sync

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * The three phase flags share one key pattern, name and description. They differ only in phase
 * number and date, and each is its own FeatureFlag object with its own key.
 */
val enableMobileBffPhase1 = FeatureFlag(
    key = "enable_mobile_bff_phase_1",
    name = "Enable Mobile BFF for Phase 1",
    description = "Enable Mobile BFF for Phase 1",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2025, 5, 22)
)

val enableMobileBffPhase2 = FeatureFlag(
    key = "enable_mobile_bff_phase_2",
    name = "Enable Mobile BFF for Phase 2",
    description = "Enable Mobile BFF for Phase 2",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2025, 6, 3)
)

val enableMobileBffPhase3 = FeatureFlag(
    key = "enable_mobile_bff_phase_3",
    name = "Enable Mobile BFF for Phase 3",
    description = "Enable Mobile BFF for Phase 3",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2025, 10, 31)
)

/**
 * The key says offline sync, while the name and description say downloading events data; both
 * describe this one setting.
 */
val enableOfflineSync = FeatureFlag(
    key = "enable_offline_sync",
    name = "Enable downloading events data",
    description = "Enable downloading events data",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2025, 11, 20)
)

/**
 * Read through IsEnableCheckinSyncSkipDirtyEnabled. The description gives the change it gates:
 * dirty attendees are skipped rather than the whole sync batch being aborted.
 */
val enableCheckinSyncSkipDirty = FeatureFlag(
    key = "enable_checkin_sync_skip_dirty",
    name = "Check-in: skip dirty attendees during sync",
    description = "Skips dirty attendees during sync instead of aborting the entire batch, preventing infinite sync failures",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 8, 5)
)

/**
 * Read through IsEnableCheckinScanWhileSyncingEnabled, which returns true only for Status.Enabled.
 */
val enableCheckinScanWhileSyncing = FeatureFlag(
    key = "enable_checkin_scan_while_syncing",
    name = "Check-in: scan while syncing",
    description = "Shows the scan button during initial attendee sync before all data is loaded",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 8, 5)
)

/**
 * Read through IsEnableCheckinNextPagePrefetchEnabled; the description says the next attendee page
 * is fetched while the current one is written to the database.
 */
val enableCheckinNextPagePrefetch = FeatureFlag(
    key = "enable_checkin_next_page_prefetch",
    name = "Check-in: next page prefetch",
    description = "Fetches next attendee page while writing current page to DB during check-in sync",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 8, 5)
)

/**
 * Read through IsEnableCheckinSyncInsertAllEnabled.
 */
val enableCheckinSyncInsertAll = FeatureFlag(
    key = "enable_checkin_sync_insert_all",
    name = "Check-in: bulk insertAll",
    description = "Uses single getDirtyAttendeeIds query + bulk insertAll instead of per-row insert during attendee sync",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 11, 21)
)

/**
 * Read through IsEnableCheckinSyncKotlinxSerializationEnabled. Per its description it covers both
 * AttendeeSync database read/write and network deserialization, not just one of them.
 */
val enableCheckinSyncKotlinxSerialization = FeatureFlag(
    key = "enable_checkin_sync_kotlinx_serialization",
    name = "Check-in: kotlinx serialization",
    description = "Uses kotlinx.serialization instead of Gson for AttendeeSync DB read/write and network deserialization",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 11, 21)
)

/**
 * The key and description both refer to the organizer-mobile sessions endpoints for timed entry.
 */
val enableOrganizerMobileSessionsEndpoint = FeatureFlag(
    key = "enable_organizer_mobile_sessions_endpoint",
    name = "Enable organizer mobile sessions endpoint",
    description = "Use organizer-mobile sessions endpoints for timed entry",
    default = Status.Disabled,
    feature = Feature.CheckIn,
    date = LocalDate.of(2026, 2, 9)
)

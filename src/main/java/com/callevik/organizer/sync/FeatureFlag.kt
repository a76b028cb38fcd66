package com.callevik.organizer.sync

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Every flag here starts as Status.Disabled, so each gated path stays off until the flag service
 * reports it enabled. The key string is what that service looks up, so renaming it orphans any
 * stored status.
 */
val enableMobileBffPhase1 = FeatureFlag(
    key = "enable_mobile_bff_phase_1",
    title = "Enable Mobile BFF for Phase 1",
    summary = "Enable Mobile BFF for Phase 1",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2025, 5, 22)
)

val enableMobileBffPhase2 = FeatureFlag(
    key = "enable_mobile_bff_phase_2",
    title = "Enable Mobile BFF for Phase 2",
    summary = "Enable Mobile BFF for Phase 2",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2025, 6, 3)
)

/**
 * Phases 1 to 3 share Feature.CheckIn and differ only in key and activation date, so each phase is
 * toggled on its own.
 */
val enableMobileBffPhase3 = FeatureFlag(
    key = "enable_mobile_bff_phase_3",
    title = "Enable Mobile BFF for Phase 3",
    summary = "Enable Mobile BFF for Phase 3",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2025, 10, 31)
)

val enableOfflineSync = FeatureFlag(
    key = "enable_offline_sync",
    title = "Enable downloading events data",
    summary = "Enable downloading events data",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2025, 11, 20)
)

/**
 * When enabled, attendees still marked dirty are skipped during sync rather than aborting the
 * whole batch, which per the summary would otherwise fail every sync.
 */
val enableCheckinSyncSkipDirty = FeatureFlag(
    key = "enable_checkin_sync_skip_dirty",
    title = "Check-in: skip dirty attendees during sync",
    summary = "Skips dirty attendees during sync instead of aborting the entire batch, preventing infinite sync failures",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2026, 8, 5)
)

val enableCheckinScanWhileSyncing = FeatureFlag(
    key = "enable_checkin_scan_while_syncing",
    title = "Check-in: scan while syncing",
    summary = "Shows the scan button during initial attendee sync before all data is loaded",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2026, 8, 5)
)

/**
 * When enabled, the next attendee page is fetched while the current page is written to the
 * database.
 */
val enableCheckinNextPagePrefetch = FeatureFlag(
    key = "enable_checkin_next_page_prefetch",
    title = "Check-in: next page prefetch",
    summary = "Fetches next attendee page while writing current page to DB during check-in sync",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2026, 8, 5)
)

/**
 * When enabled, dirty attendee ids come from one query and rows go in through a bulk insertAll
 * instead of per-row inserts.
 */
val enableCheckinSyncInsertAll = FeatureFlag(
    key = "enable_checkin_sync_insert_all",
    title = "Check-in: bulk insertAll",
    summary = "Uses single getDirtyAttendeeIds query + bulk insertAll instead of per-row insert during attendee sync",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2026, 11, 21)
)

/**
 * Switches AttendeeSync database read/write and network parsing from Gson to
 * kotlinx.serialization.
 */
val enableCheckinSyncKotlinxSerialization = FeatureFlag(
    key = "enable_checkin_sync_kotlinx_serialization",
    title = "Check-in: kotlinx serialization",
    summary = "Uses kotlinx.serialization instead of Gson for AttendeeSync DB read/write and network deserialization",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2026, 11, 21)
)

val enableOrganizerMobileSessionsEndpoint = FeatureFlag(
    key = "enable_organizer_mobile_sessions_endpoint",
    title = "Enable organizer mobile sessions endpoint",
    summary = "Use organizer-mobile sessions endpoints for timed entry",
    defaultStatus = Status.Disabled,
    feature = Feature.CheckIn,
    activationDate = LocalDate.of(2026, 2, 9)
)

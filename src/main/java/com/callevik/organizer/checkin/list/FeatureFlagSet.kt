/*
 * Gathers feature flags from the checkin, dashboard, printing, sell, session, settings and sync
 * packages into one read-only top-level set, built once when the file's class loads. A flag
 * declared in another package is left out of this set unless it is also listed here.
 */
package com.callevik.organizer.checkin.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.organizer.checkin.checkInBottomSheetFlow
import com.callevik.organizer.checkin.enableMultiSessionCheckIn
import com.callevik.organizer.checkin.enableTimeBoundCheckin
import com.callevik.organizer.checkin.enableOnlineBarcodeCheckin
import com.callevik.organizer.dashboard.usecase.android8AndAboveSupport
import com.callevik.organizer.printing.enableBocaExtendedCharPrinting
import com.callevik.organizer.sell.newSellFlowFeatureFlag
import com.callevik.organizer.sell.enableCreditCardWebviewForm
import com.callevik.organizer.session.timedEntryFeatureFlag
import com.callevik.organizer.settings.payment.disableManualCreditCardForFPP
import com.callevik.organizer.sync.enableMobileBffPhase1
import com.callevik.organizer.sync.enableMobileBffPhase2
import com.callevik.organizer.sync.enableMobileBffPhase3
import com.callevik.organizer.sync.enableOfflineSync
import com.callevik.organizer.sync.enableCheckinSyncSkipDirty
import com.callevik.organizer.sync.enableCheckinScanWhileSyncing
import com.callevik.organizer.sync.enableCheckinNextPagePrefetch
import com.callevik.organizer.sync.enableCheckinSyncInsertAll
import com.callevik.organizer.sync.enableCheckinSyncKotlinxSerialization
import com.callevik.organizer.sync.enableOrganizerMobileSessionsEndpoint

/**
 * setOf keeps the listed order when iterated and merges entries that are equal, so listing a flag
 * twice adds nothing. Each imported flag must already be set up when this value is built, because
 * its reference is captured here.
 */
val featureFlags: Set<FeatureFlag> = setOf(
    checkInBottomSheetFlow,
    enableMultiSessionCheckIn,
    enableTimeBoundCheckin,
    enableOnlineBarcodeCheckin,
    android8AndAboveSupport,
    enableBocaExtendedCharPrinting,
    newSellFlowFeatureFlag,
    enableCreditCardWebviewForm,
    timedEntryFeatureFlag,
    disableManualCreditCardForFPP,
    enableMobileBffPhase1,
    enableMobileBffPhase2,
    enableMobileBffPhase3,
    enableOfflineSync,
    enableCheckinSyncSkipDirty,
    enableCheckinScanWhileSyncing,
    enableCheckinNextPagePrefetch,
    enableCheckinSyncInsertAll,
    enableCheckinSyncKotlinxSerialization,
    enableOrganizerMobileSessionsEndpoint
)

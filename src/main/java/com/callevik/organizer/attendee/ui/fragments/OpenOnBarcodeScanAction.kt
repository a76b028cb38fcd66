/*
 * Deferred action that calls the attendee detail fragment's openScreen with fixed analytics,
 * check-in method and navigation flags.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.app.Activity
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.database.AttendeeSyncDbo
import kotlin.jvm.internal.Ref

internal class OpenOnBarcodeScanAction(
    private val activity: Activity,
    private val attendee: Ref.ObjectRef<AttendeeSyncDbo>,
    private val analyticsCategory: AnalyticsCategory,
    private val checkInMethod: BarcodeSync.CheckInMethod,
    private val goBack: Boolean,
    private val replace: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        // The attendee is read from the shared reference when the action runs, so whatever
        // attendee was stored there last is the one passed on.
        AttendeeDetailFragment.openScreen(
            activity,
            attendee.element,
            analyticsCategory,
            checkInMethod,
            goBack,
            replace,
        )
    }
}

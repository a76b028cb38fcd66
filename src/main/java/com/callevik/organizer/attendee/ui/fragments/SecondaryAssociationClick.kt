/*
 * Handles a secondary tap on an attendee by loading the attendee's event, finding the most
 * relevant race bib association for its barcode, and passing that with the fragment and its
 * settings to the secondary click handler.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.callevik.legacy.models.attendee.Association
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.SecondaryAssignmentListener
import com.callevik.organizer.database.onSecondaryClick

/**
 * Looks up the race bib association for the attendee's barcode and forwards the secondary click.
 * Does nothing when the attendee's event is not stored.
 */
internal suspend fun onSecondaryAssociationClick(
    fragment: AttendeeDetailFragment,
    fragmentActivity: FragmentActivity,
) {
    val event = OrganizerEventDao.getInstance().getOrganizerEventByPk(
        fragment.attendeeSyncDbo.organizerEventId
    ) ?: return

    // A null association is passed on unchanged to the click handler.
    val association: AssociationDbo? = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(
        event,
        fragment.attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
        Association.Type.RACE_BIB
    )

    // The fragment is cast to the listener type, so it must implement it or this call throws a
    // ClassCastException.
    fragment.attendeeSyncDbo.onSecondaryClick(
        fragmentActivity as Activity,
        association,
        fragment as SecondaryAssignmentListener,
        fragment.analyticsCategory,
        fragment.checkInMethod
    )
}

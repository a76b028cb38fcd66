/*
 * Turns a GateDiagnostic into display-ready strings tied to the organizer event currently selected
 * on the device. The companion wrap looks up that event, and the private constructor works out
 * every field once at creation. It maps the charging flag to a localized yes or no, the last sync
 * time to a relative duration, and zone and location ids to names. Creation yields null when there
 * is no context or no current event.
 */
package com.callevik.organizer.accesscontrol.model

import android.content.Context
import com.callevik.gatehceservice.model.GateDiagnostic
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getAccessControlLocationById
import com.callevik.organizer.database.getAccessControlZoneById
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Returns null for a missing timestamp or one later than the device clock, so a future sync time
 * shows no duration.
 */
private fun timeSince(date: Date?, context: Context): String? {
    if (date == null) {
        return null
    }

    if (date > Date()) {
        return null
    }

    return OrganizerDateUtils.humanReadableDuration(context = context, date = date)
}

class GateDiagnosticWrapper private constructor(
        context: Context,
        oe: OrganizerEvent,
        gd: GateDiagnostic
) {
    val serialNumber: String? = gd.serialNumber
    val state: String? = gd.state.code
    val charging: String = context.getString(if (gd.charging) R.string.yes else R.string.no)
    val lastSynced: String? = timeSince(gd.lastSynced, context)
    val batteryLevel: String = gd.batteryLevel.toString()
    /**
     * Names resolve only against the current event, so a null id or one that event does not know
     * leaves the field null.
     */
    val zone = gd.zoneId?.let { id -> getAccessControlZoneById(oe, id)?.name }
    val location = gd.locationId?.let { id -> getAccessControlLocationById(oe, id)?.name }
    val scanBehavior = gd.scanBehavior?.code
    val volume = gd.volume?.toString()

    companion object {
        @JvmStatic
        fun wrap(context: Context?, gateDiagnostic: GateDiagnostic): GateDiagnosticWrapper? {
            val ctx = context ?: return null
            val oe = OrganizerEventDao.getCurrentOrganizerEvent(ctx)
            return oe?.let {
                GateDiagnosticWrapper(ctx, it, gateDiagnostic)
            }
        }
    }
}

/*
 * Decides for each ticket type whether check-in is allowed and whether it happens automatically,
 * using two maps from ticket type IDs to flags that are stored in one Room row per event.
 */
package com.callevik.organizer.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callevik.legacy.models.common.DeliveryMethod

@Entity
data class MyEventSettings(
    @PrimaryKey val organizerEventPk: String,
    val checkInRestrictions: MutableMap<String, Boolean> = mutableMapOf(),
    val checkInAutomatic: MutableMap<String, Boolean> = mutableMapOf(),
    val deliveryMethods: MutableList<DeliveryMethod> = mutableListOf()
) {
    private fun ticketTypesList(
        checkInSettings: Map<String, Boolean>,
        boolSetting: Boolean,
    ): List<String>? {
        // A map that is empty, or that holds only boolSetting values, yields null, meaning no
        // filter; otherwise the keys mapped to true are returned. For example, restrictions {A:
        // true, B: false} give [A], so canCheckIn is false for B and for an unlisted C.
        val allChecks = checkInSettings.values.firstOrNull { it != boolSetting }
        return if (allChecks == null) {
            // Empty -> All Allowed.
            null
        } else {
            checkInSettings.keys.filter { checkInSettings[it] == true }.toMutableList()
        }
    }

    val restrictedTicketTypes: List<String>?
        get() = ticketTypesList(checkInRestrictions, true)

    val automaticTicketTypes: List<String>?
        get() = ticketTypesList(checkInAutomatic, false)

    fun canCheckIn(ticketTypeId: String): Boolean {
        return restrictedTicketTypes?.contains(ticketTypeId) ?: true
    }

    fun shouldAutoCheckin(ticketTypeId: String): Boolean {
        return automaticTicketTypes?.contains(ticketTypeId) ?: false
    }
}

/*
 * Suspend contract for saving, fetching by key and listing organizer events.
 */
package com.callevik.organizer.database.datasource

import com.callevik.organizer.database.OrganizerEvent

interface OrganizerEventDataSource {
    suspend fun save(organizerEvent: OrganizerEvent)
    suspend fun get(organizerEventPk: String): OrganizerEvent?
    suspend fun getAll(): List<OrganizerEvent>
}

/*
 * Implements the organizer event data source by passing every call straight to the DAO, with no
 * caching, mapping or thread switching of its own.
 */
package com.callevik.organizer.database.datasource

import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao

class DefaultOrganizerEventLocalDataStore(private val dao: OrganizerEventDao) : OrganizerEventDataSource {

    /**
     * The DAO's nullable result is returned unchanged.
     */
    override suspend fun get(organizerEventPk: String): OrganizerEvent? = dao.get(organizerEventPk)

    override suspend fun save(organizerEvent: OrganizerEvent) {
        dao.save(organizerEvent)
    }

    override suspend fun getAll(): List<OrganizerEvent> = dao.getAll()

    companion object {
        const val TAG = "OrganizerEventDataSource"
    }
}

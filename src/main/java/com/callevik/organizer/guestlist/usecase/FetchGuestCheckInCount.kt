package com.callevik.organizer.guestlist.usecase

import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEvent

import javax.inject.Inject

/**
 * Use case to get the number of guests checked into an event.
 */
internal class FetchGuestCheckInCount @Inject constructor(
  private val attendeeSyncDao: AttendeeSyncDao,
) {

  /**
   * Returns the count the DAO reports for this event; no filtering or caching is done here.
   */
  operator fun invoke(
    organizerEvent: OrganizerEvent,
  ): Long {
    return attendeeSyncDao.getCheckedInGuestCount(organizerEvent = organizerEvent)
  }
}

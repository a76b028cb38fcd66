package com.callevik.features.guestlist.data.repository

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource
import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache
import com.callevik.features.guestlist.data.dto.Source
import com.callevik.features.guestlist.data.dto.mapper.toDomain
import com.callevik.features.guestlist.data.dto.mapper.toDto
import com.callevik.features.guestlist.domain.model.AddGuest
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.domain.model.EventGuestWithSubGuest
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.repository.GuestListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class DefaultGuestListRepository(
    private val dataSource: GuestListDataSource,
    private val cache: GuestListInMemoryCache,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : GuestListRepository {
    /**
     * filterNotNull drops null values from the cache flow, so collectors see nothing while the
     * cache holds null and only receive concrete events.
     */
    override fun getGuestListCurrentEvent(): Flow<GuestListCurrentEvent> = cache.currentEvent.filterNotNull()

    override suspend fun getGuestLists(eventId: String): Either<GuestListErrorCode, List<EventGuestList>> =
        withContext(dispatcher) {
            // The page response is unwrapped to its guestlists list, and each entry is mapped
            // separately. An empty list stays a successful empty result rather than an error.
            dataSource.getGuestListsPage(eventId = eventId)
                .map { it.guestlists.map { guest -> guest.toDomain() } }
                .mapLeft { it.toDomain(Source.GET_GUESTLIST) }
        }

    override suspend fun createGuestList(eventId: String, guestListName: String): Either<GuestListErrorCode, EventGuestList> =
        withContext(dispatcher) {
            dataSource.createGuestList(eventId, guestListName)
                .map { it.toDomain() }
                .mapLeft { it.toDomain(Source.ADD_GUESTLIST) }
        }

    override suspend fun updateGuestList(eventId: String, guestListId: String, guestListName: String): Either<GuestListErrorCode, EventGuestList> =
        withContext(dispatcher) {
            dataSource.updateGuestList(eventId, guestListId, guestListName)
                .map { it.toDomain() }
                .mapLeft { it.toDomain(Source.UPDATE_GUESTLIST) }
        }

    override suspend fun deleteGuestList(eventId: String, guestListId: String): Either<GuestListErrorCode, Unit> =
        withContext(dispatcher) {
            // The Unit success passes through untouched; only the error side is translated into a
            // domain code.
            dataSource.deleteGuestList(eventId, guestListId)
                .mapLeft { it.toDomain(Source.DELETE_GUESTLIST) }
        }

    override suspend fun addGuest(eventId: String, guestListId: String, guestDetails: AddGuest): Either<GuestListErrorCode, EventGuest> =
        withContext(dispatcher) {
            // The domain AddGuest is converted to its DTO before sending. Only the guest field of
            // the response wrapper is returned to the caller.
            dataSource.addGuest(eventId, guestListId, guestDetails.toDto())
                .map { it.guest.toDomain() }
                .mapLeft { it.toDomain(Source.ADD_GUEST) }
        }

    override suspend fun getGuests(eventId: String, guestListId: String): Either<GuestListErrorCode, List<EventGuest>> =
        withContext(dispatcher) {
            // The page wrapper is unwrapped to its guests list, the same way getGuestLists unwraps
            // guestlists.
            dataSource.getGuestsPage(eventId, guestListId)
                .map { it.guests.map { guest -> guest.toDomain() } }
                .mapLeft { it.toDomain(Source.GET_GUEST) }
        }

    override suspend fun getGuestById(eventId: String, guestListId: String, guestId: String): Either<GuestListErrorCode, EventGuest> =
        withContext(dispatcher) {
            // This shares Source.GET_GUEST with getGuests, so failures from fetching one guest and
            // from fetching a list are tagged identically.
            dataSource.getGuestById(eventId, guestListId, guestId)
                .map { it.toDomain() }
                .mapLeft { it.toDomain(Source.GET_GUEST) }
        }

    override suspend fun deleteGuest(eventId: String, guestListId: String, guestId: String): Either<GuestListErrorCode, Unit> =
        withContext(dispatcher) {
            dataSource.deleteGuest(eventId, guestListId, guestId)
                .mapLeft { it.toDomain(Source.DELETE_GUEST) }
        }

    override suspend fun updateGuestListCurrentEvent(guestListCurrentEvent: GuestListCurrentEvent) {
        // There is no withContext here: the call only touches the in-memory cache, so it runs on
        // the caller's dispatcher.
        cache.updateCurrentEvent(guestListCurrentEvent)
    }

    override suspend fun getGuestByAttendeeId(eventId: String, attendeeId: String): Either<GuestListErrorCode, EventGuestWithSubGuest> =
        withContext(dispatcher) {
            // The result type carries sub-guests, unlike getGuestById. Errors get their own
            // GET_GUEST_BY_ATTENDEE_ID source.
            dataSource.getGuestByAttendeeId(eventId, attendeeId)
                .map { it.toDomain() }
                .mapLeft { it.toDomain(Source.GET_GUEST_BY_ATTENDEE_ID) }
        }

    override suspend fun updateGuestListPermissions(hasReadPermission: Boolean, hasWritePermission: Boolean) {
        // The flags are stored in the cache only, and nothing here sends them to the data source.
        cache.updateGuestListPermissions(hasReadPermission, hasWritePermission)
    }
}

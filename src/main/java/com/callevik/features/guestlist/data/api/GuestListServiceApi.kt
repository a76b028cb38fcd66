/*
 * Retrofit declaration of the guest-list endpoints nested under an event. Each call is a suspend
 * function declared to return Either<NetworkFailure, DTO>. Paths are relative, so the base URL
 * comes from the Retrofit instance that builds this interface. DefaultGuestListDataSource is the
 * only caller shown.
 */
package com.callevik.features.guestlist.data.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.guestlist.data.dto.AddGuestRequestDto
import com.callevik.features.guestlist.data.dto.EventGuestDto
import com.callevik.features.guestlist.data.dto.EventGuestWithSubGuestDto
import com.callevik.features.guestlist.data.dto.GuestDto
import com.callevik.features.guestlist.data.dto.GuestListDto
import com.callevik.features.guestlist.data.dto.GuestListsDto
import com.callevik.features.guestlist.data.dto.GuestsDto
import com.callevik.features.guestlist.data.dto.ModifyGuestListRequestDto
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface GuestListServiceApi {
    /**
     * Sends no query parameters, so the request asks for no particular page.
     */
    @GET("events/{eventId}/guestlists")
    suspend fun getGuestListsPage(@Path("eventId") eventId: String): Either<NetworkFailure, GuestListsDto>

    /**
     * Creating and renaming both send ModifyGuestListRequestDto as the body.
     */
    @POST("events/{eventId}/guestlists")
    suspend fun createGuestList(
        @Path("eventId") eventId: String,
        @Body body: ModifyGuestListRequestDto
    ): Either<NetworkFailure, GuestListDto>

    /**
     * A rename is a POST to the guest list's own URL, not a PUT or PATCH.
     */
    @POST("events/{eventId}/guestlists/{guestListId}")
    suspend fun updateGuestList(
        @Path("eventId") eventId: String,
        @Path("guestListId") guestListId: String,
        @Body body: ModifyGuestListRequestDto
    ): Either<NetworkFailure, GuestListDto>

    /**
     * The success value is Unit, so any response body is not read into a result.
     */
    @DELETE("events/{eventId}/guestlists/{guestListId}")
    suspend fun deleteGuestList(
        @Path("eventId") eventId: String,
        @Path("guestListId") guestListId: String
    ): Either<NetworkFailure, Unit>

    /**
     * Adds a guest to the list and returns the created guest as GuestDto.
     */
    @POST("events/{eventId}/guestlists/{guestListId}/guests")
    suspend fun addGuest(
        @Path("eventId") eventId: String,
        @Path("guestListId") guestListId: String,
        @Body body: AddGuestRequestDto
    ): Either<NetworkFailure, GuestDto>

    @GET("events/{eventId}/guestlists/{guestListId}/guests")
    suspend fun getGuestsPage(
        @Path("eventId") eventId: String,
        @Path("guestListId") guestListId: String
    ): Either<NetworkFailure, GuestsDto>

    @GET("events/{eventId}/guestlists/{guestlistId}/guests/{guestId}?expand=guestlist")
    suspend fun getGuestById(
        @Path("eventId") eventId: String,
        @Path("guestlistId") guestListId: String,
        @Path("guestId") guestId: String
    ): Either<NetworkFailure, EventGuestDto>

    /**
     * Uses the same guestlistId placeholder spelling as getGuestById.
     */
    @DELETE("events/{eventId}/guestlists/{guestlistId}/guests/{guestId}")
    suspend fun deleteGuest(
        @Path("eventId") eventId: String,
        @Path("guestlistId") guestListId: String,
        @Path("guestId") guestId: String
    ): Either<NetworkFailure, Unit>

    /**
     * Looks a guest up through an attendee id instead of a guest-list id. The result type also
     * carries sub-guests.
     */
    @GET("events/{eventId}/attendees/{attendeeId}/guest")
    suspend fun getGuestByAttendeeId(
        @Path("eventId") eventId: String,
        @Path("attendeeId") attendeeId: String,
    ): Either<NetworkFailure, EventGuestWithSubGuestDto>
}

/*
 * Lists the current user's vault instruments, one page at a time. It filters by usable_on and by
 * instrument_types, which defaults to VIRTUAL_INCENTIVES_CARD.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.credits.UserVirtualIncentives
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserInstrumentsApi {

    @GET("users/me/vault_instruments/")
    fun getUserVirtualIncentives(
        @QueryMap pagination: Map<String, String>,
        @Query("usable_on") usable_on: String,
        @Query("instrument_types") instrument_types: String = VIRTUAL_INCENTIVES_CARD
    ): PaginatedCall<UserVirtualIncentives>

}

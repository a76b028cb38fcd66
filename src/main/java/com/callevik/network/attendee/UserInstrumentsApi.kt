/*
 * Declares a Retrofit endpoint that fetches the current user's vault instruments a page at a time,
 * filtered by where they can be used and, by default, to virtual incentive cards.
 */
package com.callevik.network.attendee

import com.callevik.models.credits.UserVirtualIncentives
import com.callevik.network.utilities.retrofit.PaginatedCall

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

const val VIRTUAL_INCENTIVES_CARD = "VIRTUAL_INCENTIVES_CARD"

interface UserInstrumentsApi {
    /**
     * Each pagination map entry is sent as its own query parameter.
     */
    @GET("users/me/vault_instruments/")
    fun getUserVirtualIncentives(
        @QueryMap pagination: Map<String, String>,
        @Query("usable_on") usableOn: String,
        @Query("instrument_types") instrumentTypes: String = VIRTUAL_INCENTIVES_CARD
    ): PaginatedCall<UserVirtualIncentives>
}

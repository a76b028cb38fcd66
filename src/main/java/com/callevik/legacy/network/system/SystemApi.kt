/*
 * Retrofit interface declaring GET endpoints for reference data: countries, regions, categories,
 * formats, timezones, the payment key and checkout settings. List endpoints return PaginatedCall
 * and single objects return SimpleCall. Paths have no leading slash, so they resolve against the
 * base URL of whichever Retrofit instance creates the interface.
 */
package com.callevik.legacy.network.system

import com.callevik.legacy.models.common.CountriesCurrenciesResponse
import com.callevik.legacy.models.common.CountryV3
import com.callevik.legacy.models.common.EncryptionKey
import com.callevik.legacy.models.common.EventCategory
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.common.ServerTimeZone
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SystemApi {
    /**
     * The expand=mobile query is fixed in the path, so every countries request carries it.
     */
    @GET("system/countries/?expand=mobile")
    fun getCountries(): PaginatedCall<CountryV3>

    @GET("system/regions/")
    fun getRegions(): PaginatedCall<Region>

    @GET("categories/")
    fun getCategories(): PaginatedCall<EventCategory>

    @GET("formats/")
    fun getFormats(): SimpleCall<FormatsResponse>

    @GET("system/timezones/")
    fun getTimezones(): PaginatedCall<ServerTimeZone>

    @GET("system/payment_public_key/")
    fun getPaymentKey(): SimpleCall<EncryptionKey>

    /**
     * organizationId is substituted into the path, and country and currency are sent as query
     * parameters exactly as passed.
     */
    @GET("organizations/{organizationId}/checkout_settings/methods/")
    fun getCheckoutMethods(
        @Path("organizationId") organizationId: String,
        @Query("country") country: String,
        @Query("currency") currency: String
    ): SimpleCall<CheckoutMethodList>

    @GET("checkout_settings/countries_currencies/")
    fun getPaymentCountriesCurrencies(): SimpleCall<CountriesCurrenciesResponse>
}

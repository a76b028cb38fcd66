/*
 * Declares the Retrofit endpoints for system-level lookups: payment countries and currencies, an
 * organization's checkout methods, timezones, formats, categories, regions, countries and the
 * payment public key. Endpoints that return one object give a SimpleCall and list endpoints give a
 * PaginatedCall; SystemService wraps each method one to one.
 */
package com.callevik.network.system

import com.callevik.models.common.CountriesCurrenciesResponse
import com.callevik.models.common.CountryV3
import com.callevik.models.common.EncryptionKey
import com.callevik.models.common.EventCategory
import com.callevik.models.common.Region
import com.callevik.models.common.ServerTimeZone
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SystemApi {

    @GET("checkout_settings/countries_currencies/")
    fun getPaymentCountriesCurrencies(): SimpleCall<CountriesCurrenciesResponse>

    /**
     * organizationId fills the path segment, and Retrofit leaves out any query parameter whose
     * value is null, so country or currency may be omitted.
     */
    @GET("organizations/{organizationId}/checkout_settings/methods/")
    fun getCheckoutMethods(@Path("organizationId") organizationId: String,
                           @Query("country") country: String?,
                           @Query("currency") currency: String?): SimpleCall<CheckoutMethodList>

    @GET("system/timezones/")
    fun getTimezones(): PaginatedCall<ServerTimeZone>

    @GET("formats/")
    fun getFormats(): SimpleCall<FormatsResponse>

    @GET("categories/")
    fun getCategories(): PaginatedCall<EventCategory>

    @GET("system/regions/")
    fun getRegions(): PaginatedCall<Region>

    /**
     * The expand=mobile query is fixed in the path, so every countries request carries it.
     */
    @GET("system/countries/?expand=mobile")
    fun getCountries(): PaginatedCall<CountryV3>

    @GET("system/payment_public_key/")
    fun getPaymentKey(): SimpleCall<EncryptionKey>
}

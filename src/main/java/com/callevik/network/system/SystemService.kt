/*
 * Exposes system-level lookups by forwarding each call unchanged to SystemApi, except
 * getCheckoutMethods, which first reduces Country and ParcelableCurrency to their codes. The
 * constructor is internal, so code outside the module gets an instance through buildForInjection,
 * which builds the Retrofit service from a Context. Every method is open and can be overridden by
 * a subclass.
 */
package com.callevik.network.system

import android.content.Context
import com.callevik.models.common.CountriesCurrenciesResponse
import com.callevik.models.common.Country
import com.callevik.models.common.CountryV3
import com.callevik.models.common.EncryptionKey
import com.callevik.models.common.EventCategory
import com.callevik.models.common.ParcelableCurrency
import com.callevik.models.common.Region
import com.callevik.models.common.ServerTimeZone
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import kotlin.jvm.JvmStatic

/**
 * A class that 'services' various system level requests
 */
open class SystemService internal constructor(private val api: SystemApi) {

    open fun getPaymentCountriesCurrencies(): SimpleCall<CountriesCurrenciesResponse> =
        api.getPaymentCountriesCurrencies()

    /**
     * Only the codes of country and currency are sent, as the country and currency query values.
     */
    open fun getCheckoutMethods(organizationId: String,
                           country: Country,
                           currency: ParcelableCurrency): SimpleCall<CheckoutMethodList> =
        api.getCheckoutMethods(organizationId, country.code, currency.code)

    open fun getTimezones(): PaginatedCall<ServerTimeZone> = api.getTimezones()

    open fun getFormats(): SimpleCall<FormatsResponse> = api.getFormats()

    open fun getCategories(): PaginatedCall<EventCategory> = api.getCategories()

    open fun getRegions(): PaginatedCall<Region> = api.getRegions()

    open fun getCountries(): PaginatedCall<CountryV3> = api.getCountries()

    open fun getPaymentKey(): SimpleCall<EncryptionKey> = api.getPaymentKey()

    companion object {
        // JvmStatic lets Java callers write SystemService.buildForInjection without going through
        // Companion.
        @JvmStatic
        fun buildForInjection(context: Context): SystemService {
            // Each call builds a new SystemApi implementation; nothing here caches it.
            val api = RetrofitTools.createWebService(context, SystemApi::class.java)
            return SystemService(api)
        }
    }
}

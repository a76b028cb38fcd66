/*
 * Thin facade over SystemApi that forwards each call unchanged, except getCheckoutMethods, which
 * turns Country and ParcelableCurrency objects into their code strings. Every method is open, so a
 * subclass can replace any endpoint. The returned calls are only handed back here and are never
 * executed. buildForInjection is the static factory that builds the SystemApi through
 * RetrofitTools.createWebService.
 */
package com.callevik.legacy.network.system

import android.content.Context

import com.callevik.legacy.models.common.CountriesCurrenciesResponse
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.CountryV3
import com.callevik.legacy.models.common.EncryptionKey
import com.callevik.legacy.models.common.EventCategory
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.common.ServerTimeZone
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

import kotlin.jvm.JvmStatic

open class SystemService(private val systemApi: SystemApi) {
    // LEGACY
    open fun getPaymentCountriesCurrencies(): SimpleCall<CountriesCurrenciesResponse> {
        return systemApi.getPaymentCountriesCurrencies()
    }

    // LEGACY
    open fun getCheckoutMethods(
        organizationId: String,
        country: Country,
        currency: ParcelableCurrency
    ): SimpleCall<CheckoutMethodList> {
        // Only the code of the country and of the currency reaches the request; their other fields
        // are ignored.
        return systemApi.getCheckoutMethods(organizationId, country.code, currency.code)
    }

    open fun getTimezones(): PaginatedCall<ServerTimeZone> {
        return systemApi.getTimezones()
    }

    open fun getFormats(): SimpleCall<FormatsResponse> {
        return systemApi.getFormats()
    }

    open fun getCategories(): PaginatedCall<EventCategory> {
        return systemApi.getCategories()
    }

    open fun getRegions(): PaginatedCall<Region> {
        return systemApi.getRegions()
    }

    open fun getCountries(): PaginatedCall<CountryV3> {
        return systemApi.getCountries()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SystemService.buildForInjection without going through
         * Companion.
         */
        @JvmStatic
        fun buildForInjection(context: Context): SystemService {
            val systemApi = RetrofitTools.createWebService(
                context,
                SystemApi::class.java
            )
            return SystemService(systemApi)
        }
    }
    // LEGACY
    open fun getPaymentKey(): SimpleCall<EncryptionKey> {
        return systemApi.getPaymentKey()
    }
}

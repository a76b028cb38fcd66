/*
 * Wraps FeesApi so callers pass plain codes and an optional Pagination, and gives a factory that
 * builds the API through RetrofitTools.
 */
package com.callevik.network.assortment

import android.content.Context
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.network.utilities.retrofit.RetrofitTools

class FeesService(private val api: FeesApi){

    /**
     * Named arguments map the codes onto the query fields, and the nullable pagination goes
     * straight to toQueryMap; the payment, channel and item defaults are never overridden here.
     */
    fun getAssortmentsFees(
            countryCode: String,
            currencyCode: String,
            planName: String,
            pagination: Pagination?
    ) = api.getAssortmentsFees(
            country = countryCode,
            currency = currencyCode,
            plan = planName,
            pagination = pagination.toQueryMap()
    )

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): FeesService {
            val api = RetrofitTools.createWebService(context, FeesApi::class.java)
            return FeesService(api)
        }
    }
}

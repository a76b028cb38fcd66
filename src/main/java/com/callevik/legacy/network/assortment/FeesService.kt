/*
 * Wraps FeesApi so that callers pass plain codes and an optional Pagination instead of a query
 * map; buildForInjection creates the Retrofit-backed instance.
 */
package com.callevik.legacy.network.assortment

import android.content.Context
import com.callevik.legacy.models.assortment.FeeRate
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import kotlin.jvm.JvmStatic

class FeesService(private val api: FeesApi) {
	/**
	 * toQueryMap is an extension that accepts a null Pagination, and the three remaining query
	 * values take FeesApi's defaults.
	 */
	fun getAssortmentsFees(countryCode: String, currencyCode: String, planName: String, pagination: Pagination?): PaginatedCall<FeeRate> =
		api.getAssortmentsFees(countryCode, currencyCode, planName, pagination.toQueryMap())

	companion object {
		@JvmStatic
		fun buildForInjection(context: Context): FeesService {
			return FeesService(RetrofitTools.createWebService(context, FeesApi::class.java))
		}
	}
}

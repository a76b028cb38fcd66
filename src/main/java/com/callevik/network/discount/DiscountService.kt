/*
 * Wraps DiscountApi so callers pass models instead of raw JSON: each method builds the request
 * body or query map and hands back the call object the API returns. Add and update both nest their
 * fields under a "discount" object.
 */
package com.callevik.network.discount

import android.content.Context
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.models.discount.DiscountCode
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject
import kotlin.jvm.JvmStatic

/**
 * The class and its methods are open, so a subclass can override any request; the api is the only
 * state.
 */
open class DiscountService(
        private val api: DiscountApi
) {

    open fun fetchDiscountCodes(
            organizationId: String,
            eventId: String,
            pagination: Pagination?
    ): PaginatedCall<DiscountCode> {
        // Pagination may be null; toQueryMap is called on the nullable value, and its result
        // becomes the query parameters.
        return api.fetchDiscountCodes(organizationId, eventId, pagination.toQueryMap())
    }

    open fun addDiscountCode(
            organizationId: String,
            discountCode: DiscountCode
    ): SimpleCall<DiscountCode> {
        // The fields are wrapped under a top-level "discount" key. serializeNulls = true keeps null
        // fields such as the unused one of amount_off or percent_off in the body.
        val json = jsonObject( "discount" to jsonObject(
                "type" to discountCode.type,
                "event_id" to discountCode.eventId,
                "code" to discountCode.code,
                "amount_off" to discountCode.amountOff,
                "percent_off" to discountCode.percentOff,
                "ticket_ids" to discountCode.ticketIds,
                serializeNulls = true
        ))

        return api.addDiscountCode(organizationId, json)
    }

    open fun updateDiscountCode(
            id: String,
            discountCode: DiscountCode
    ): SimpleCall<DiscountCode> {
        // Unlike addDiscountCode, type and event_id are left out, so an update sends only the
        // code, both amounts and the ticket ids.
        val json = jsonObject( "discount" to jsonObject(
                "code" to discountCode.code,
                "amount_off" to discountCode.amountOff,
                "percent_off" to discountCode.percentOff,
                "ticket_ids" to discountCode.ticketIds,
                serializeNulls = true
        ))

        return api.updateDiscountCode(id, json)
    }

    open fun deleteDiscountCode(id: String): SimpleCall<Unit>{
        return api.deleteDiscountCode(id)
    }

    companion object {
        /**
         * JvmStatic lets Java code call DiscountService.buildForInjection(context) directly; the
         * api implementation comes from RetrofitTools.createWebService for the given context.
         */
        @JvmStatic
        fun buildForInjection(context: Context): DiscountService {
            return DiscountService(
                    RetrofitTools.createWebService(
                            context,
                            DiscountApi::class.java))
        }
    }
}

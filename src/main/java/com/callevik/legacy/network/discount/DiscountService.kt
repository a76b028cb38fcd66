package com.callevik.legacy.network.discount

import android.content.Context
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject

/**
 * Provides high-level API client functionality for the Discount Code endpoints.
 *
 * @property api the interface describing raw HTTP endpoints, specific to this service.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class DiscountService(private val api: DiscountApi) {

    /**
     * Fetches a paginated collection of [DiscountCode] elements from the API.
     * @return [PaginatedCall] containing a sequence of discount codes in the response body if call is successful.
     */
    open fun fetchDiscountCodes(organizationId: String, eventId: String, pagination: Pagination?): PaginatedCall<DiscountCode> =
        api.fetchDiscountCodes(organizationId, eventId, pagination.toQueryMap())

    /**
     * Adds a new discount code to an event.
     * @param organizationId the organization to add the new discount code to.
     * @param discountCode The discount code to add.
     * @return [SimpleCall] containing [DiscountCode] added.
     */
    open fun addDiscountCode(organizationId: String, discountCode: DiscountCode): SimpleCall<DiscountCode> {
        // The fields are nested under a "discount" key. serializeNulls = false keeps null fields
        // out of the body, such as an unset percent_off when amount_off is given.
        val data = jsonObject(
            "discount" to jsonObject(
                "type" to discountCode.type,
                "event_id" to discountCode.eventId,
                "code" to discountCode.code,
                "amount_off" to discountCode.amountOff,
                "percent_off" to discountCode.percentOff,
                "ticket_ids" to discountCode.ticketIds,
                serializeNulls = false
            )
        )
        return api.addDiscountCode(organizationId, data)
    }

    /**
     * Updates a discount code.
     * @param id discount code id to be updated.
     * @param discountCode The updated discount code.
     * @return [SimpleCall] containing [DiscountCode] updated.
     */
    open fun updateDiscountCode(id: String, discountCode: DiscountCode): SimpleCall<DiscountCode> {
        // Unlike creation, type and event_id are not sent, so this method cannot move a code to
        // another event or change its type.
        val data = jsonObject(
            "discount" to jsonObject(
                "code" to discountCode.code,
                "amount_off" to discountCode.amountOff,
                "percent_off" to discountCode.percentOff,
                "ticket_ids" to discountCode.ticketIds,
                serializeNulls = false
            )
        )
        // The id in the path selects the code. Any id held inside discountCode is not part of the
        // body.
        return api.updateDiscountCode(id, data)
    }

    /**
     * Deletes a discount code.
     * @param id discount code id to be deleted.
     */
    open fun deleteDiscountCode(id: String): SimpleCall<Unit> = api.deleteDiscountCode(id)

    /**
     * Lets Java callers build the service without a dependency graph. Each call creates a new
     * DiscountApi from the given Context.
     */
    companion object {
        /**
         * @suppress Injection support for Java-based classes
         */
        @JvmStatic
        fun buildForInjection(context: Context) =
            DiscountService(RetrofitTools.createWebService(context, DiscountApi::class.java))
    }
}

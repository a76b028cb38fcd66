/*
 * Wraps TicketClassApi and converts domain arguments into query values: Pagination becomes a query
 * map, Price goes through toApiFormat, and SalesChannel is sent as its serialized name. Both
 * methods return unexecuted calls.
 */
package com.callevik.network.event

import android.content.Context
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.Pagination
import com.callevik.models.common.Price
import com.callevik.models.common.PriceBreakdown
import com.callevik.models.common.toQueryMap
import com.callevik.models.ticketclass.TicketClass
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall

open class TicketClassService(private val api: TicketClassApi) {

  companion object {
      @JvmStatic
      fun buildForInjection(context: Context): TicketClassService {
          return TicketClassService(RetrofitTools.createWebService(
              context,
              TicketClassApi::class.java
          ))
      }
  }

  fun getTicketClassesForSale(eventId: String, code: String?, useComposite: Boolean = true, pagination: Pagination?): PaginatedCall<TicketClass> {
    // pos is not passed, so the interface's default, the ATD point of sale, is sent. Named
    // arguments keep promoCode and pagination clear of the defaulted parameters.
    return api.getTicketClassesForSale(eventId,
        promoCode = code,
        useCompositeVariants = useComposite,
        pagination = pagination.toQueryMap())
  }

  fun getPriceBreakdown(eventId: String, price: Price, includeFees: Boolean, channel: SalesChannel = SalesChannel.WEB, ticketId: String? = null): SimpleCall<PriceBreakdown> {
    // channel defaults to WEB. A null ticketId leaves item_id out of the request, because Retrofit
    // omits @Query parameters whose value is null.
    return api.getPriceBreakdown(eventId, price.toApiFormat(), includeFees, channel.serializedName, ticketId)
  }
}

/*
 * Wraps the EventSyncApi Retrofit interface, turning domain objects such as Event,
 * CheckoutSettings, Pagination and EventSales.Grouping into path arguments, query maps and JSON
 * bodies. Every method except getPaymentCapabilities hands back the api's call as is.
 * getPaymentCapabilities maps the response, regrouping raw capability entries into one
 * PaymentOptions per payment type. Calls are returned unexecuted, so the caller decides when and
 * how to run them. buildForInjection creates the api through RetrofitTools from a Context.
 */
package com.callevik.network.event

import android.content.Context
import com.callevik.common.utilities.serializedName
import com.callevik.common.utilities.toIso8601
import com.callevik.models.checkout.CheckoutSettings
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.models.dashboard.EventSales
import com.callevik.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.models.sell.PaymentOptions
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.transport.PaginatedList
import java.util.Date

open class EventSyncService(
  protected val api: EventSyncApi
) {

  companion object {
      @JvmStatic
      fun buildForInjection(context: Context): EventSyncService {
          return EventSyncService(
              RetrofitTools.createWebService(
                  context,
                  EventSyncApi::class.java
              )
          )
      }
  }

  fun getV3SalesGrouped(organizationId: String,
                        eventId: String,
                        grouping: EventSales.Grouping,
                        ticketClassIds: List<String>?): SimpleCall<EventSales> {
    // A body is built only when ticket ids are given. A null list sends a null body, while an
    // empty list still sends {"ticket_ids": []}.
    val requestBody = ticketClassIds?.let { jsonObject("ticket_ids" to ticketClassIds) }

    // The grouping supplies two separate arguments, its countWanted flag and its dateFacet.
    return api.getV3SalesGrouped(
        organizationId,
        eventId,
        grouping.countWanted,
        grouping.dateFacet,
        requestBody)
  }

  fun getGroup(groupId: String): SimpleCall<EventGroup> {
    return api.getGroup(groupId)
  }

  fun getGroupEvents(groupId: String, pagination: Pagination?): PaginatedCall<Event> {
    // toQueryMap is an extension on the nullable Pagination, so a null pagination goes straight
    // into it rather than being checked here.
    return api.getGroupEvents(groupId, pagination.toQueryMap())
  }

  @Deprecated(message = "Use getPaymentCapabilities")
  fun getPaymentOptions(event: Event, pagination: Pagination?): PaginatedCall<PaymentOptions> {
    return api.getPaymentOptions(event.eventId, pagination.toQueryMap())
  }

  fun getPaymentCapabilities(event: Event, pagination: Pagination?): PaginatedCall<PaymentOptions> {
    val requestBody =
        jsonObject("event_id" to event.eventId)
    // Invalid entries are dropped, the rest are grouped by type, and each group becomes one
    // PaymentOptions holding one InstrumentType per entry, with null payment methods removed. For
    // example, entries (card, A), (card, B) and (paypal, C) give two options: card with [A, B] and
    // paypal with [C].
    return api.getPaymentCapabilities(requestBody, pagination.toQueryMap()).map { capabilities ->
      val payments = capabilities.content
          .filter { it.isValid() }
          .groupBy { it.type }
          .map { entry ->
              PaymentOptions(
                  entry.key!!, // verified in isValid condition
                  entry.value.map { PaymentOptions.InstrumentType(it.paymentMethods!!.filterNotNull(), it.instrumentType!!) }) // verified in isValid condition
          }

      PaginatedList(payments)
    }
  }

  fun getCheckoutSettings(
      organizationId: String,
      countryCode: String,
      currencyCode: String,
      checkoutMethod: CheckoutSettings.CheckoutMethod
  ): SimpleCall<CheckoutSettingsResult> {
    // The checkout method travels as its serialized name, not as the Kotlin enum name.
    return api.getCheckoutSettings(organizationId, countryCode, currencyCode, checkoutMethod.serializedName)
  }

  fun createCheckoutSettings(organizationId: String, checkoutSettings: CheckoutSettings): SimpleCall<CheckoutSettings> {
    // Country, currency and method are nested under "checkout_settings", while paypal_email sits
    // at the top level. With serializeNulls = false, paypal_email is left out whenever there is no
    // user instrument or no email.
    val requestBody = jsonObject("checkout_settings" to
        jsonObject("country_code" to checkoutSettings.countryCode,
            "currency_code" to checkoutSettings.currencyCode,
            "checkout_method" to checkoutSettings.checkoutMethod),
        "paypal_email" to checkoutSettings.userInstrument?.email,
        serializeNulls = false)
    return api.createCheckoutSettings(organizationId, requestBody)
  }

  fun setCheckoutSettings(event: Event, checkoutSettings: List<CheckoutSettings>): SimpleCall<Unit> {
    // The settings list is reduced to its ids and spread into jsonArray; an empty list sends an
    // empty array.
    val requestBody = jsonObject("checkout_settings_ids" to jsonArray(
        *checkoutSettings.map { it.id }.toTypedArray()
    ))
    return api.setCheckoutSettings(event.eventId, requestBody)
  }

  // region internal

  protected fun getPagination(continuationToken: String?) = when ((continuationToken ?: "").isNotEmpty()) {
    // The token is non-empty here, so the !! cannot fail, and only the continuation parameter is
    // sent.
    true -> mapOf("continuation" to continuationToken!!)
    // A null or empty token starts from the beginning, with changed_since set to time zero in
    // ISO-8601 and last_item_seen set to "0".
    false -> mapOf("changed_since" to Date(0L).toIso8601(),
        "last_item_seen" to 0.toString())
  }

  // endregion
}

/*
 * Wraps EventSyncApi so callers pass domain models and get typed calls back. Each method turns an
 * Event, Pagination or CheckoutSettings into path values, query maps or a JSON body, delegates to
 * api, and returns the call without executing it. Only getPaymentCapabilities changes the
 * response: it regroups it on the client into the same PaymentOptions pages that the deprecated
 * getPaymentOptions returns. The methods keep no state between calls, and bffApi is held but not
 * used here.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.sell.PaymentCapability
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.PaginatedList

import kotlin.Unit

/**
 * Service for requesting events from the online sync.
 * See also [EventSyncApi].
 */
open class EventSyncService(
    protected val api: EventSyncApi,
    val bffApi: EventSyncBffApi
) {

    open fun getGroup(groupId: String): SimpleCall<EventGroup> {
        return api.getGroup(groupId)
    }

    open fun getGroupEvents(
        groupId: String,
        pagination: Pagination?
    ): PaginatedCall<Event> {
        // toQueryMap turns the nullable Pagination into a query map, so page parameters travel as
        // plain query strings next to the group id in the path.
        return api.getGroupEvents(groupId, pagination.toQueryMap())
    }

    /**
     * @deprecated to fetch event payment options use [getPaymentCapabilities]
     */
    @Deprecated(message = "Use getPaymentCapabilities")
    open fun getPaymentOptions(
        event: Event,
        pagination: Pagination?
    ): PaginatedCall<PaymentOptions> {
        return api.getPaymentOptions(event.eventId, pagination.toQueryMap())
    }

    /**
     * Sends the event id in a JSON body and regroups the returned capabilities. Invalid ones are
     * dropped, the rest are bucketed by type in first-seen order, and each capability becomes one
     * InstrumentType. For example, capabilities (card, visa), (card, amex) and (cash, cash) yield
     * two PaymentOptions: card with two instrument types and cash with one. Grouping covers only
     * the capabilities in this one response page.
     */
    open fun getPaymentCapabilities(
        event: Event,
        pagination: Pagination?
    ): PaginatedCall<PaymentOptions> {
        val body = jsonObject("event_id" to event.eventId)
        return api.getPaymentCapabilities(body, pagination.toQueryMap())
            .map { data: PaginatedList<PaymentCapability> ->
                val paymentOptions = data.content
                    .filter { it.isValid() }
                    .groupBy { it.type }
                    .map { (type, paymentCapability) ->
                        PaymentOptions(
                            type = type!!,
                            instrumentTypes = paymentCapability.map { pc ->
                                val paymentMethods = pc.paymentMethods!!.filterNotNull()
                                PaymentOptions.InstrumentType(
                                    variants = paymentMethods,
                                    type = pc.instrumentType!!
                                )
                            }
                        )
                    }

                PaginatedList(paymentOptions)
            }
    }

    open fun getCheckoutSettings(
        organizationId: String,
        countryCode: String,
        currencyCode: String,
        checkoutMethod: CheckoutSettings.CheckoutMethod
    ): SimpleCall<CheckoutSettingsResult> {
        // checkoutMethod is sent as its serializedName string, not as the enum itself.
        return api.getCheckoutSettings(
            organizationId = organizationId,
            countryCode = countryCode,
            currencyCode = currencyCode,
            checkoutMethod = checkoutMethod.serializedName
        )
    }

    open fun createCheckoutSettings(
        organizationId: String,
        checkoutSettings: CheckoutSettings,
    ): SimpleCall<CheckoutSettings> {
        val checkoutSettingsJson = jsonObject(
            "country_code" to checkoutSettings.countryCode,
            "currency_code" to checkoutSettings.currencyCode,
            "checkout_method" to checkoutSettings.checkoutMethod,
        )

        // checkout_settings stays a nested object in the body; paypal_email is null when no user
        // instrument is set.
        val body = jsonObject(
            "checkout_settings" to checkoutSettingsJson,
            "paypal_email" to checkoutSettings.userInstrument?.email
        )

        return api.createCheckoutSettings(organizationId, body)
    }

    open fun setCheckoutSettings(
        event: Event,
        checkoutSettings: List<CheckoutSettings>
    ): SimpleCall<Unit> {
        // Only the ids are sent, in list order; an empty list sends an empty checkout_settings_ids
        // array.
        val jsonArray = jsonArray(
            *checkoutSettings.map { it.id }.toTypedArray()
        )
        val body = jsonObject(
            "checkout_settings_ids" to jsonArray
        )
        return api.setCheckoutSettings(
            eventId = event.eventId,
            requestBody = body
        )
    }
}

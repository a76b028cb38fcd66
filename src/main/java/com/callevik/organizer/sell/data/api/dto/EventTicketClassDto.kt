/*
 * Maps the JSON for one ticket class of an event into Kotlin data classes that Moshi decodes
 * through generated adapters: prices, variants, fee breakdowns and reserved seating. Decoding runs
 * from the outer class down, with each nested object read by its own adapter and each key fixed by
 * its @Json annotation. Kotlin defaults apply only when a key is absent; an explicit JSON null for
 * a non-null property makes the adapter throw. Moshi has no built-in java.time adapter, so the
 * Moshi instance used here must supply one for ZonedDateTime.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.ticketclass.OnSaleStatus
import com.callevik.legacy.models.ticketclass.TicketClass
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Outer ticket class record. salesEnd is the only property that is both non-null and without a
 * default, so a payload missing sales_end fails to decode. deliveryMethods defaults to a set
 * holding ELECTRONIC's serialized name, and salesChannels to ATD then ONLINE; the !! makes
 * building either default throw if a name is null. minimumQuantity defaults to 1, and the other
 * quantity limits default to 0. The Any? fields keep whatever JSON shape arrives, and Moshi reads
 * their numbers as Double, so 3 becomes 3.0.
 */
@JsonClass(generateAdapter = true)
data class EventTicketClassDto(

    @Json(name = "concierge") val concierge: Concierge? = null,
    @Json(name = "cost") val cost: Price? = null,
    @Json(name = "delivery_methods") val deliveryMethods: Set<String> = mutableSetOf(DeliveryMethod.ELECTRONIC.serializedName!!),
    @Json(name = "description") val description: String? = null,
    @Json(name = "display_name") val displayName: String = "",
    @Json(name = "donation") val donation: Boolean = false,
    @Json(name = "event_id") val eventId: String = "",
    @Json(name = "quantity_total") var quantity: Int = 0,
    @Json(name = "quantity_sold") var quantitySold: Int = 0,
    @Json(name = "fee") val fee: Price = Price(),
    @Json(name = "free") val free: Boolean = false,
    @Json(name = "has_pdf_ticket") val hasPdfTicket: Any? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "image_id") val imageId: Any? = null,
    @Json(name = "include_fee") val includeFee: Boolean = false,
    @Json(name = "maximum_quantity") val maximumQuantity: Int = 0,
    @Json(name = "maximum_quantity_per_order") val maximumQuantityPerOrder: Int = 0,
    @Json(name = "maximum_quantity_per_order_without_pending") val maximumQuantityPerOrderWithoutPending: Int = 0,
    @Json(name = "minimum_quantity") val minimumQuantity: Int = 1,
    @Json(name = "name") val name: String = "",
    @Json(name = "on_sale_status") val onSaleStatus: OnSaleStatus? = null,
    @Json(name = "hide_description") var isHideDescription: Boolean = false,
    @Json(name = "resource_uri") val resourceUri: String = "",
    @Json(name = "sales_channels") val salesChannels: List<String>? = listOf(TicketClass.SalesChannel.ATD.serializedName!!, TicketClass.SalesChannel.ONLINE.serializedName!!),
    @Json(name = "sales_end") val salesEnd: ZonedDateTime,
    @Json(name = "sales_start") val salesStart: ZonedDateTime?,
    @Json(name = "sales_start_after") var salesStartAfter: String? = null,
    @Json(name = "secondary_assignment_enabled") val secondaryAssignmentEnabled: Boolean = false,
    @Json(name = "sorting") val sorting: Any? = null,
    @Json(name = "tax") val tax: Price = Price(),
    @Json(name = "variant_id") val variantId: String = "",
    @Json(name = "variant_input_type") val variantInputType: String = "",
    @Json(name = "variants") val variants: List<Variant>? = null,
    @Json(name = "hidden") var isHidden: Boolean = false,
    @Json(name = "auto_hide") var isAutoHide: Boolean = false,
    @Json(name = "auto_hide_before") var autoHideBefore: ZonedDateTime? = null,
    @Json(name = "auto_hide_after") var autoHideAfter: ZonedDateTime? = null,
    @Json(name = "reserved_seating") var reservedSeating: ReservedSeating? = null,
    @Json(name = "category") val categoryInternal: String? = null
) {

    // Check-in counters for the ticket class; both fall back to 0 and false when absent.
    @JsonClass(generateAdapter = true)
    data class Concierge(
        @Json(name = "quantity_checked_in") val quantityCheckedIn: Int = 0,
        @Json(name = "secondary_assignment") val secondaryAssignment: Boolean = false
    )

    // Money amount reused for cost, fee and tax at every level. Every key has a default, so an
    // empty JSON object decodes to Price(). A missing non-null Price also becomes Price(). Nothing
    // here checks that value, majorValue and display agree.
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "currency") val currency: String = "",
        @Json(name = "display") val display: String = "",
        @Json(name = "major_value") val majorValue: String = "",
        @Json(name = "value") val value: Int = 0
    )

    // One purchasable variant of the ticket class. The keys total_cost and original_total_cost
    // land in price and originalPrice, so trace fields by the annotation name. The List<Any>
    // properties hold Moshi's generic maps, lists, strings, Doubles or booleans.
    // deliveryMethodsInternal is a var with the outer class's ELECTRONIC default, so it can be
    // replaced after decoding, which also changes equals and hashCode.
    @JsonClass(generateAdapter = true)
    data class Variant(

        @Json(name = "category") val category: String = "",
        @Json(name = "checkout_group_id") val checkoutGroupId: String = "",
        @Json(name = "cost") val cost: Price? = null,
        @Json(name = "currency") val currency: String = "",
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "display_shipping_fee") val displayShippingFee: Price = Price(),
        @Json(name = "ended") val ended: Boolean = false,
        @Json(name = "fee") val fee: Price = Price(),
        @Json(name = "fee_components") val feeComponents: List<FeeComponent> = emptyList(),
        @Json(name = "free") val free: Boolean = false,
        @Json(name = "hide_sale_dates") val hideSaleDates: Boolean = false,
        @Json(name = "id") val id: String? = null,
        @Json(name = "include_fee") val includeFee: Boolean = false,
        @Json(name = "is_ticket_tiered") val isTicketTiered: Boolean = false,
        @Json(name = "maximum_quantity_per_order") val maximumQuantityPerOrder: Int = 0,
        @Json(name = "minimum_quantity") val minimumQuantity: Int = 1,
        @Json(name = "name") val name: String? = null,
        @Json(name = "not_yet_started") val notYetStarted: Boolean = false,
        @Json(name = "on_sale_status") val onSaleStatus: String = "",
        @Json(name = "payment_constraints") val paymentConstraints: List<Any> = emptyList(),
        @Json(name = "shipping_components") val shippingComponents: List<Any> = emptyList(),
        @Json(name = "sold_out_with_waitlist") val soldOutWithWaitlist: Boolean = false,
        @Json(name = "start_sales_with_tz") val startSalesWithTz: StartSalesWithTz = StartSalesWithTz(),
        @Json(name = "tax") val tax: Price = Price(),
        @Json(name = "tax_and_fee") val taxAndFee: Price = Price(),
        @Json(name = "tax_components") val taxComponents: List<Any> = emptyList(),
        @Json(name = "ticket_options_range") val ticketOptionsRange: List<Int> = emptyList(),
        @Json(name = "total_cost") val price: Price? = null,
        @Json(name = "unavailable") val unavailable: Boolean = false,
        @Json(name = "use_all_in_price") val useAllInPrice: Boolean = false,
        @Json(name = "primary") val isPrimary: Boolean = false,

        @Json(name = "code") val code: String? = null,
        @Json(name = "color") val color: String? = null,
        @Json(name = "original_total_cost") val originalPrice: Price? = null,
        @Json(name = "original_tax") val originalTax: Price? = null,
        @Json(name = "original_fee") val originalFee: Price? = null,

        @Json(name = "delivery_methods") var deliveryMethodsInternal: Set<String> = mutableSetOf(DeliveryMethod.ELECTRONIC.serializedName!!)
    ) {
        // One entry of a variant's fee_components. A missing rule or value yields an all-default
        // Rule or Price.
        @JsonClass(generateAdapter = true)
        data class FeeComponent(
            @Json(name = "base") val base: String = "",
            @Json(name = "bucket") val bucket: String = "",
            @Json(name = "group_name") val groupName: String = "",
            @Json(name = "intermediate") val intermediate: Boolean = false,
            @Json(name = "internal_name") val internalName: String = "",
            @Json(name = "name") val name: String = "",
            @Json(name = "payer") val payer: String = "",
            @Json(name = "recipient") val recipient: String = "",
            @Json(name = "rule") val rule: Rule = Rule(),
            @Json(name = "title") val title: String = "",
            @Json(name = "value") val value: Price = Price()
        ) {
            /**
             * Calculation rule behind a fee component. max is a Long, while fixed, min and percent
             * are Int. A number beyond Int range therefore decodes in max but makes the adapter
             * throw in the other three. A fractional value such as 2.5 in percent also throws.
             */
            @JsonClass(generateAdapter = true)
            data class Rule(
                @Json(name = "fee") val fee: Fee = Fee(),
                @Json(name = "fixed") val fixed: Int = 0,
                @Json(name = "id") val id: String = "",
                @Json(name = "max") val max: Long = 0,
                @Json(name = "min") val min: Int = 0,
                @Json(name = "percent") val percent: Int = 0
            ) {
                /**
                 * Descriptive fields of the fee a rule applies to; each defaults to an empty
                 * string.
                 */
                @JsonClass(generateAdapter = true)
                data class Fee(
                    @Json(name = "base") val base: String = "",
                    @Json(name = "bucket") val bucket: String = "",
                    @Json(name = "name") val name: String = "",
                    @Json(name = "payer") val payer: String = "",
                    @Json(name = "recipient") val recipient: String = "",
                    @Json(name = "title") val title: String = ""
                )
            }
        }

        // Sale start for a variant as three strings. They stay unparsed text, unlike the outer
        // class's ZonedDateTime sale dates.
        @JsonClass(generateAdapter = true)
        data class StartSalesWithTz(
            @Json(name = "local") val local: String = "",
            @Json(name = "timezone") val timezone: String = "",
            @Json(name = "utc") val utc: String = ""
        )
    }

    // Neither color nor tier has a default, so when reserved_seating is present an absent key
    // makes decoding fail. When reserved_seating itself is absent, the outer property stays null.
    @JsonClass(generateAdapter = true)
    data class ReservedSeating(
        @Json(name = "color") val color: String,
        @Json(name = "tier") val tier: Int
    )
}

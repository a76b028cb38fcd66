/*
 * Groups the figures of one cost breakdown: base, display and gross prices, fees, tax data and
 * component lists, each mapped from its snake_case JSON key. The nested types are parsed by their
 * own adapters. shippingComponents and taxComponents are List<Any>, so Moshi gives their elements
 * as untyped values such as maps, strings or doubles rather than typed objects.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Costs(
    @Json(name = "base_price")
    val basePrice: BasePrice,
    @Json(name = "display_fee")
    val displayFee: DisplayFee,
    @Json(name = "display_price")
    val displayPrice: DisplayPrice,
    @Json(name = "callevik_fee")
    val callevikFee: CallevikFee,
    @Json(name = "fee_components")
    val feeComponents: List<FeeComponent>,
    @Json(name = "gross")
    val gross: Gross,
    @Json(name = "has_gts_tax")
    val hasGtsTax: Boolean,
    @Json(name = "payment_fee")
    val paymentFee: PaymentFee,
    @Json(name = "price_before_discount")
    val priceBeforeDiscount: PriceBeforeDiscount,
    @Json(name = "shipping_components")
    val shippingComponents: List<Any>,
    @Json(name = "tax")
    val tax: Tax,
    @Json(name = "tax_components")
    val taxComponents: List<Any>
)

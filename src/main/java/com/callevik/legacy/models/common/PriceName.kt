/*
 * Lists the known price component names, each with a string resource for display and its wire
 * string in a SerializedName annotation. Parsing compares the input to each constant's
 * serializedName and falls back to ORGANIZER_SHARE for any name starting with "orgshare.".
 * PAYMENT_FEE_V2 and its tax reuse the display strings of PAYMENT_FEE and its tax. parse is the
 * throwing form of parseNullableName.
 */
package com.callevik.legacy.models.common

import androidx.annotation.StringRes
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

enum class PriceName(@StringRes val displayName: Int) {
    @SerializedName("callevik.service_fee")
    SERVICE_FEE(R.string.fee_breakdown_service_fee),
    @SerializedName("callevik.service_fee.tax")
    SERVICE_FEE_TAX(R.string.fee_breakdown_service_fee_tax),
    @SerializedName("callevik.payment_fee")
    PAYMENT_FEE(R.string.fee_breakdown_payment_fee),
    @SerializedName("callevik.payment_fee.tax")
    PAYMENT_FEE_TAX(R.string.fee_breakdown_payment_fee_tax),
    @SerializedName("callevik.payment_fee_v2")
    PAYMENT_FEE_V2(R.string.fee_breakdown_payment_fee),
    @SerializedName("callevik.payment_fee_v2.tax")
    PAYMENT_FEE_V2_TAX(R.string.fee_breakdown_payment_fee_tax),
    @SerializedName("royalty")
    ROYALTY(R.string.fee_breakdown_royalty),
    @SerializedName("callevik.shipping.item")
    ITEM_SHIPPING_FEE(R.string.fee_breakdown_item_shipping_fee),
    @SerializedName("item.tax_exclusive")
    TAX_EXCLUSIVE(R.string.fee_breakdown_tax_exclusive),
    @SerializedName("item.tax_inclusive")
    TAX_INCLUSIVE(R.string.fee_breakdown_tax_inclusive),
    @SerializedName("transfer")
    TRANSFER(R.string.fee_breakdown_transfer),
    @SerializedName("item.display")
    ITEM_DISPLAY(R.string.fee_breakdown_price),
    @SerializedName("callevik.gts.tax")
    CALLEVIK_GTS_TAX(R.string.fee_breakdown_sales_tax),
    // Stands for any name starting with "orgshare.", see [parseNullableName].
    @SerializedName("orgshare.*")
    ORGANIZER_SHARE(R.string.fee_breakdown_organizer_share);

    companion object {
        /**
         * Attempts to parse a [PriceName] from a [String].
         *
         * @param name The [String] to be parsed into a [PriceName]
         *
         * @throws IllegalArgumentException If the [name] does not match a valid [PriceName]
         */
        fun parse(name: String): PriceName {
            return parseNullableName(name) ?: throw IllegalArgumentException("Can't parse price name $name")
        }

        fun parseNullableName(name: String): PriceName? {
            // Uses exact string equality, so a name such as "orgshare.venue" matches no constant
            // here.
            val priceName = PriceName.values().find { it.serializedName == name }
            if (priceName == null) {
                // Logs at info level before the prefix fallback, so every "orgshare." name is
                // logged even when it resolves.
                ELog.i("Failed to deserialize $name as instance of ${PriceName.values().firstOrNull()?.javaClass?.name}")
            }
            // Continuing the example, "orgshare.venue" fails the exact search and maps to
            // ORGANIZER_SHARE; "foo" gives null.
            return priceName ?: if (name.startsWith("orgshare.")) ORGANIZER_SHARE else null
        }
    }
}

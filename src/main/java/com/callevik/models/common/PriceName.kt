/*
 * Maps price-component names from the server to enum constants, each holding a string resource id
 * for its label. Lookup compares the input with each constant's serializedName and logs a miss. It
 * then falls back to ORGANIZER_SHARE for any name starting with "orgshare.". parse turns a final
 * miss into an exception, while parseNullableName returns null.
 */
package com.callevik.models.common

import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.serializedName
import com.callevik.models.R
import com.google.gson.annotations.SerializedName

enum class PriceName(val displayName: Int) {

  @SerializedName("callevik.service_fee")
  SERVICE_FEE(R.string.fee_breakdown_service_fee),

  @SerializedName("callevik.service_fee.tax")
  SERVICE_FEE_TAX(R.string.fee_breakdown_service_fee_tax),

  @SerializedName("callevik.payment_fee")
  PAYMENT_FEE(R.string.fee_breakdown_payment_fee),

  @SerializedName("callevik.payment_fee.tax")
  PAYMENT_FEE_TAX(R.string.fee_breakdown_payment_fee_tax),

  /**
   * Reuses the PAYMENT_FEE and PAYMENT_FEE_TAX labels, so both fee versions display the same text.
   */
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

  @SerializedName("orgshare.*")
  ORGANIZER_SHARE(R.string.fee_breakdown_organizer_share);

  companion object {

    /**
     * Throws IllegalArgumentException when neither an exact match nor the orgshare prefix fits,
     * e.g. "transfer.x".
     */
    fun parse(name: String): PriceName {
      return parseNullableName(name)
        ?: throw IllegalArgumentException("Can't parse price name " + name)
    }

    fun parseNullableName(name: String): PriceName? {
      val parsedName = values()
        .firstOrNull { it.serializedName == name }

      // Logs even names that the prefix fallback still resolves, such as "orgshare.42".
      if (parsedName == null) {
        ELog.i("Failed to deserialize $name as instance of ${values().firstOrNull()?.javaClass?.name}")
      }

      // Organizer share names carry a suffix, so they match by prefix.
      return parsedName ?: if (name.startsWith("orgshare.")) {
        ORGANIZER_SHARE
      } else null
    }
  }
}

/*
 * Holds one discount code read from JSON through Gson, and can be passed between Android
 * components as a parcel. Nullable backing fields keep the raw JSON values, and the public getters
 * turn missing values into safe defaults.
 */
package com.callevik.models.discount

import android.os.Parcelable

import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class DiscountCode : GsonParcelable {
  enum class Type {
    @SerializedName("access") ACCESS,
    @SerializedName("coded") CODED,
    @SerializedName("public") PUBLIC,
    /**
     * UNKNOWN has no serialized name. It is what type reports when internalType is null.
     */
    UNKNOWN
  }

  @SerializedName("id")
  var id: String? = null

  @SerializedName("code")
  var code: String? = null

  @SerializedName("discount_type")
  var internalType: Type? = null
  /**
   * Reads UNKNOWN when the JSON had no discount_type. Setting it writes through to internalType.
   */
  var type: Type
    get() = internalType ?: Type.UNKNOWN
    set(type) { this.internalType = type }

  @SerializedName("percent_off")
  var percentOff: BigDecimal? = null

  @SerializedName("amount_off")
  var amountOff: BigDecimal? = null

  @SerializedName("ticket_ids")
  var internalTicketIds: List<String>? = null
  /**
   * Never returns null: a missing ticket_ids reads as an empty list.
   */
  var ticketIds: List<String>
    get() = internalTicketIds ?: emptyList()
    set(ticketIds) { this.internalTicketIds = ticketIds }

  @SerializedName("event_id")
  var eventId: String? = null

  @SerializedName("resource_uri")
  var resourceUri: String? = null

  constructor()

  constructor(codeType: Type) : this() {
    this.type = codeType
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DiscountCode> =
        GsonParcelable.Creator(DiscountCode::class.java)
  }
}

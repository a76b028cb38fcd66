/*
 * Holds a discount code that Gson reads from snake_case JSON keys, and the shared CREATOR lets it
 * travel between Android components as a Parcelable. Nullable backing fields receive the raw JSON
 * values. The type and ticketIds properties wrap those fields, so callers get UNKNOWN or an empty
 * list instead of null.
 */
package com.callevik.legacy.models.discount

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class DiscountCode : GsonParcelable {

    @SerializedName("resource_uri")
    var resourceUri: String? = null

    @SerializedName("event_id")
    var eventId: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("percent_off")
    var percentOff: BigDecimal? = null

    @SerializedName("amount_off")
    var amountOff: BigDecimal? = null

    @SerializedName("discount_type")
    var internalType: Type? = null
    var type: Type
        get() {
            val type = internalType
            // When discount_type is missing or names no known constant, internalType stays null
            // and reads back as UNKNOWN.
            return type ?: Type.UNKNOWN
        }
        set(type) {
            internalType = type
        }

    @SerializedName("ticket_ids")
    var internalTicketIds: List<String>? = null
    var ticketIds: List<String>
        get() {
            return internalTicketIds ?: emptyList()
        }
        set(ticketIds) {
            internalTicketIds = ticketIds
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(DiscountCode::class.java)
    }

    enum class Type {

        @SerializedName("access")
        ACCESS,

        @SerializedName("coded")
        CODED,

        @SerializedName("public")
        PUBLIC,
        UNKNOWN
    }

    constructor()

    /**
     * Goes through the type property, which writes internalType so the value is serialized under
     * discount_type.
     */
    constructor(codeType: Type) : this() {
        this.type = codeType
    }
}

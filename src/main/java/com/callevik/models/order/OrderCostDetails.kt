/*
 * Holds an order's price, the price shown to the user and its itemized cost lines, read from JSON
 * by their serialized names. Each line takes its label from its group name and reports whether it
 * is a toggleable event fee.
 */
package com.callevik.models.order

import android.content.Context
import android.os.Parcelable
import com.callevik.models.common.Price
import com.callevik.models.common.PriceName
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrderCostDetails(
    @SerializedName("price") val price: Price,
    @SerializedName("display_price") val displayPrice: Price,
    @SerializedName("cost_details") val costDetails: List<CostDetail> = emptyList()
) : GsonParcelable() {

    data class CostDetail(
        @SerializedName("value") val value: Price = Price(),
        @SerializedName("group_name") val groupName: String = "",
        @SerializedName("recipient") val recipient: Recipient? = null,
        @SerializedName("payer") val payer: Payer? = null,
        @SerializedName("bucket") val bucket: Bucket? = null
    ) {
        /**
         * Gson uses a no-argument constructor when one exists, so fields absent from the JSON keep
         * these defaults instead of being null.
         */
        private constructor() : this(Price(), "")

        /**
         * When this is null, displayName falls back to the raw groupName.
         */
        val priceName
            get() = PriceName.parseNullableName(groupName)

        fun displayName(context: Context): String {
            return priceName
                ?.let { context.getString(it.displayName) }
                ?: groupName
        }

        /**
         * True only for a FEE line paid to the EVENT, so fees to other recipients cannot be
         * toggled.
         */
        val canBeToggled
            get() = recipient == Recipient.EVENT && bucket == Bucket.FEE

        // A cost detail counts as toggled off when its value is zero
        val toggledOff
            get() = value.isZero()
    }

    /**
     * Gson maps an unlisted string to null, so recipient, payer and bucket may be null even when
     * present.
     */
    enum class Recipient {
        @SerializedName("event") EVENT,
        @SerializedName("callevik") CALLEVIK,
        @SerializedName("tax") TAX,
    }

    enum class Bucket {
        @SerializedName("item") ITEM,
        @SerializedName("fee") FEE,
        @SerializedName("shipping") SHIPPING,
        @SerializedName("tax") TAX,
    }

    enum class Payer {
        @SerializedName("attendee") ATTENDEE,
        @SerializedName("organizer") ORGANIZER,
    }

    /**
     * Both prices take their defaults and costDetails stays empty.
     */
    private constructor() : this(Price(), Price())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator(OrderCostDetails::class.java)
    }
}

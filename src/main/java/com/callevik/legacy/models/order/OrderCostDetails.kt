/*
 * Models an order's cost breakdown read through Gson: a total price, a display price and a list of
 * cost lines. Each line carries recipient, payer and bucket enums whose serialized names match the
 * JSON strings. A line takes its label from PriceName when the group name parses, and otherwise
 * from the raw group name. Private no-argument constructors give Gson starting values that it then
 * overwrites.
 */
package com.callevik.legacy.models.order

import android.content.Context
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.PriceName
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Since the no-argument constructor leaves costDetails at its emptyList default, a response
 * lacking cost_details yields an empty list instead of null.
 */
data class OrderCostDetails(

    @SerializedName(KEY_PRICE)
    val price: Price,

    @SerializedName(KEY_DISPLAY_PRICE)
    val displayPrice: Price,

    @SerializedName(KEY_COST_DETAILS)
    val costDetails: List<CostDetail> = emptyList()
) : GsonParcelable() {

    companion object {
        const val KEY_PRICE = "price"
        const val KEY_DISPLAY_PRICE = "display_price"
        const val KEY_COST_DETAILS = "cost_details"

        @JvmField
        val CREATOR = GsonParcelable.Creator(OrderCostDetails::class.java)
    }

    /**
     * Gson requires a default constructor to pass in values
     */
    private constructor() : this(
        price = Price(),
        displayPrice = Price()
    )

    data class CostDetail(

        @SerializedName(KEY_VALUE)
        val value: Price = Price(),

        // When the `groupName` isn't a known price name, it is displayed as is.
        @SerializedName(KEY_GROUP_NAME)
        val groupName: String = "",

        @SerializedName(KEY_RECIPIENT)
        val recipient: Recipient? = null,

        @SerializedName(KEY_PAYER)
        val payer: Payer? = null,

        @SerializedName(KEY_BUCKET)
        val bucket: Bucket? = null
    ) {

        companion object {
            const val KEY_VALUE = "value"
            const val KEY_GROUP_NAME = "group_name"
            private const val KEY_RECIPIENT = "recipient"
            private const val KEY_BUCKET = "bucket"
            private const val KEY_PAYER = "payer"
        }

        /**
         * Gson requires a default constructor to pass in values
         */
        private constructor() : this(
            value = Price(),
            groupName = ""
        )

        val priceName: PriceName?
            get() = PriceName.parseNullableName(groupName)

        // Uses the string resource only when both priceName and its displayName are non-null;
        // otherwise an unrecognised group, for example, shows its groupName text unchanged.
        fun displayName(context: Context): String {
            return priceName?.displayName?.let { context.getString(it) } ?: groupName
        }

        // Only a line paid to EVENT in the FEE bucket can be toggled; a null recipient or bucket
        // gives false.
        val canBeToggled: Boolean
            get() = (recipient == Recipient.EVENT && bucket == Bucket.FEE)

        // The off state is carried by a zero value in the price rather than a separate flag, so
        // any zero-valued line reports as toggled off.
        val toggledOff: Boolean
            get() = value.isZero
    }

    enum class Recipient {
        @SerializedName("event")
        EVENT,

        @SerializedName("callevik")
        CALLEVIK,

        @SerializedName("tax")
        TAX
    }

    enum class Bucket {
        @SerializedName("item")
        ITEM,

        @SerializedName("fee")
        FEE,

        @SerializedName("shipping")
        SHIPPING,

        @SerializedName("tax")
        TAX
    }

    enum class Payer {
        @SerializedName("attendee")
        ATTENDEE,

        @SerializedName("organizer")
        ORGANIZER
    }
}

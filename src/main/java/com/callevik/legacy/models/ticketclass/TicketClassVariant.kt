/*
 * Maps one ticket class variant from JSON through the Gson field names and passes it between
 * Android components as a Parcelable. The methods derive display values from those fields.
 * Identity rests only on variantId. Delivery methods are kept as serialized strings and turned
 * into DeliveryMethod values on each read. Displayed prices pick between the ticket-only cost and
 * the total, or remove fee and tax from the original total.
 */
package com.callevik.legacy.models.ticketclass

import android.graphics.Color
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Unless the data says otherwise, a variant starts unavailable and not free, with a minimum
 * quantity of 1 and only the electronic delivery method.
 */
class TicketClassVariant(

    @SerializedName("id") val variantId: String? = null,

    @SerializedName("display_name") val displayName: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("primary") val isPrimary: Boolean = false,

    @SerializedName("free") var isFree: Boolean = false,

    @SerializedName("unavailable") val unavailable: Boolean = true,

    @SerializedName("code") val code: String? = null,

    /**
     * Includes ticket + fee + tax
     */
    @SerializedName("total_cost") val totalCost: Price? = null,

    /**
     * Includes ticket only value
     */
    @SerializedName("cost") val cost: Price? = null,

    @SerializedName("color") val color: String? = null,

    @SerializedName("original_total_cost") val originalTotalCost: Price? = null,

    @SerializedName("original_fee") val originalFee: Price? = null,

    @SerializedName("original_tax") val originalTax: Price? = null,

    @SerializedName("delivery_methods") var deliveryMethodsInternal: MutableSet<String> =
        mutableSetOf(DeliveryMethod.ELECTRONIC.serializedName!!),

    @SerializedName("minimum_quantity") private var minimumQuantity: Int = 1,

    @SerializedName("maximum_quantity_per_order") val maximumQuantityPerOrder: Int = 0,

    @SerializedName("include_fee") val includeFee: Boolean = false

) : GsonParcelable() {

    companion object {

        /**
         * Implement Android Parcelable interface.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(TicketClassVariant::class.java)
    }

    /**
     * Only variantId is compared, so variants with the same id but different prices are equal, and
     * two variants with null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is TicketClassVariant && variantId == other.variantId
    }

    /**
     * Matches equals by hashing only variantId; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return variantId?.hashCode() ?: 0
    }

    fun getMinimumQuantity(): Int {
        return minimumQuantity
    }

    fun setMinimumQuantity(minimumQuantity: Int) {
        this.minimumQuantity = minimumQuantity
    }

    /**
     * Builds a new list on every call, in the set's iteration order, so changing the result leaves
     * deliveryMethodsInternal untouched.
     */
    fun getDeliveryMethods(): MutableList<DeliveryMethod> {
        val deserializedValues = arrayListOf<DeliveryMethod>()
        for (serializedValue in deliveryMethodsInternal) {
            // A string that matches no constant's serialized name gives null here and is dropped
            // below. For example, ELECTRONIC's name plus one unknown string yields a one-element
            // list.
            val value = DeliveryMethod.values().firstOrNull { it.serializedName == serializedValue }
            when (value) {
                // The class name is taken from the first enum constant, so it prints null if
                // DeliveryMethod has no constants.
                null -> ELog.i("Failed to deserialize $serializedValue as instance of ${DeliveryMethod.values().firstOrNull()?.javaClass?.name}")
                else -> deserializedValues.add(value)
            }
        }
        return deserializedValues
    }

    /**
     * Any non-null color counts, even one that getBackgroundColor cannot parse.
     */
    fun isReservedSeating(): Boolean = color != null

    /**
     * All three must hold: the variant is not free, has a non-empty code and has an original total
     * to compare against.
     */
    fun isDiscountApplied() = !isFree && !code.isNullOrEmpty() && originalTotalCost != null

    fun getBackgroundColor(): Int {
        return try {
            // parseColor throws on a null or malformed string; the catch logs it and falls back to
            // white.
            Color.parseColor(color)
        } catch (e: Exception) {
            ELog.e("Cannot parse Ticket class color $color", e)
            Color.WHITE
        }
    }

    /**
     * Returns the correct display price, depending on if the base price should be shown or not.
     */
    fun getDisplayPrice(showBasePrice: Boolean): Price? {
        return if (showBasePrice) {
            cost
        } else {
            totalCost
        }
    }

    /**
     * Returns the correct original display price, depending on if the base price should be shown or not.
     */
    fun getOriginalDisplayPrice(showBasePrice: Boolean): Price? {
        return if (showBasePrice) {
            // Subtract fee and tax from the original total
            var price = originalTotalCost
            if (originalFee != null) {
                price = price?.minus(originalFee)
            }
            if (originalTax != null) {
                price = price?.minus(originalTax)
            }
            price
        } else {
            originalTotalCost
        }
    }
}

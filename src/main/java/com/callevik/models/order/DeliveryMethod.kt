/*
 * Pairs an attendee id with a chosen delivery method, checks that choice and maps it to the value
 * to send. GsonParcelable lets it be passed as a Parcelable.
 */
package com.callevik.models.order

import android.os.Parcelable

import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import com.callevik.models.common.DeliveryMethod as CommonDeliveryMethod

data class DeliveryMethod(
    @SerializedName("attendee_id")
    val attendeeId: String,
    @SerializedName("delivery_method")
    val deliveryMethod: CommonDeliveryMethod?,
) : GsonParcelable() {
    /**
     * False when the method is null or the generic OTHER value.
     */
    val valid: Boolean
        get() = deliveryMethod != null && deliveryMethod != CommonDeliveryMethod.OTHER

    // Skip and print-now choices are sent as electronic delivery
    val deliveryMethodToSend: CommonDeliveryMethod?
        get() = if (deliveryMethod != CommonDeliveryMethod.OTHER_SKIP_DELIVERY &&
            deliveryMethod != CommonDeliveryMethod.OTHER_PRINT_NOW
        ) {
            // A null deliveryMethod is passed through, so the result is null too.
            deliveryMethod
        } else {
            CommonDeliveryMethod.ELECTRONIC
        }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DeliveryMethod::class.java)
    }
}

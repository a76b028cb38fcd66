package com.callevik.legacy.models.order

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class DeliveryMethod(
    @SerializedName("attendee_id")
    val attendeeId: String,

    @SerializedName("delivery_method")
    val deliveryMethod: com.callevik.legacy.models.common.DeliveryMethod?
) : GsonParcelable() {
    /**
     * False for a null method and for plain OTHER. OTHER_SKIP_DELIVERY and OTHER_PRINT_NOW still
     * count as valid.
     */
    val valid: Boolean
        get() = deliveryMethod != null && deliveryMethod != com.callevik.legacy.models.common.DeliveryMethod.OTHER

    // This filters out the special cases of the 'OTHER' DeliveryMethod type so that we set the
    // ticket to electronic instead of sending the invalid type.
    val deliveryMethodToSend: com.callevik.legacy.models.common.DeliveryMethod?
        get() =
            if (deliveryMethod == com.callevik.legacy.models.common.DeliveryMethod.OTHER_SKIP_DELIVERY || deliveryMethod == com.callevik.legacy.models.common.DeliveryMethod.OTHER_PRINT_NOW)
                /**
                 * The two OTHER_* variants are sent as ELECTRONIC. Plain OTHER and null pass
                 * through unchanged.
                 */
                com.callevik.legacy.models.common.DeliveryMethod.ELECTRONIC
            else
                deliveryMethod
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(DeliveryMethod::class.java)
    }
}

/*
 * Carries a chosen refund policy and an optional validity day count across Android parcels. The
 * enum is written by name and the day count follows a presence flag, and the nested Creator must
 * read them back in that same order.
 */
package com.callevik.organizer.event.ui.contract.eventlist

import android.os.Parcel
import android.os.Parcelable
import com.callevik.legacy.models.common.RefundPolicyType

data class SelectedRefundPolicy(
    val refundPolicy: RefundPolicyType,
    val validityDays: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundPolicy.name)
        // A leading 0 or 1 flag records whether a day count follows, so a null day count survives
        // the round trip.
        if (validityDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validityDays)
        }
    }

    class Creator : Parcelable.Creator<SelectedRefundPolicy> {
        override fun createFromParcel(parcel: Parcel): SelectedRefundPolicy {
            // valueOf throws if the stored name matches no RefundPolicyType constant.
            val refundPolicy = RefundPolicyType.valueOf(parcel.readString()!!)
            val validityDays = if (parcel.readInt() == 0) null else parcel.readInt()
            return SelectedRefundPolicy(refundPolicy, validityDays)
        }

        override fun newArray(size: Int): Array<SelectedRefundPolicy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedRefundPolicy> = Creator()
    }
}

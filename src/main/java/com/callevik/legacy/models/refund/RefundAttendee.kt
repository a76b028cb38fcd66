/*
 * Pairs an attendee with an optional refund amount, parcelled through GsonParcelable.
 */
package com.callevik.legacy.models.refund

import android.os.Parcelable
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.GsonParcelable

data class RefundAttendee(var attendee: Attendee, var refund: Price?) : GsonParcelable() {
    /**
     * This is false when the gross cost or the refund value is missing; otherwise it is true only
     * when compareTo reports them equal.
     */
    fun isFull(): Boolean {
        val grossCost = attendee.grossCosts?.value ?: return false
        return refund?.value?.compareTo(grossCost) == 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(RefundAttendee::class.java)
    }
}

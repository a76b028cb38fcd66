/*
 * Pairs an attendee with an optional refund price and tells whether that refund exactly matches
 * the attendee's gross cost.
 */
package com.callevik.models.refund

import android.os.Parcelable
import com.callevik.models.attendee.Attendee
import com.callevik.models.common.Price
import com.callevik.models.network.GsonParcelable

data class RefundAttendee(
    var attendee: Attendee,
    var refund: Price?
) : GsonParcelable() {

    val isFull: Boolean get() {
         val grossValue = attendee.grossCosts?.value
         // False when either value is null, since a null comparison result never equals 0.
         return grossValue?.let { refund?.value?.compareTo(it) } == 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(RefundAttendee::class.java)
    }
}

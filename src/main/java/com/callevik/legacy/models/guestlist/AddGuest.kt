/*
 * Pairs a guest with the tickets to add, defaulting to an empty mutable list, and parcels both
 * through GsonParcelable.
 */
package com.callevik.legacy.models.guestlist

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable

public class AddGuest(
    var guest: Guest,
    var tickets: MutableList<GuestTicket> = ArrayList()
) : GsonParcelable() {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(AddGuest::class.java)
    }
}

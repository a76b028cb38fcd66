/*
 * Models one ticket class and quantity for a guest, with a check that the class id is present.
 */
package com.callevik.legacy.models.guestlist

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

public class GuestTicket(
    @SerializedName("ticket_class_id")
    var ticketClassId: String? = null,
    @SerializedName("quantity")
    var quantity: Int = 0
) : GsonParcelable(), HasExpansions {

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // Only null fails, so an empty id passes, and quantity, even zero, is not checked; the
        // exception carries no object.
        if (ticketClassId == null) {
            throw HasExpansions.ExpansionException(null, "ticket_class_id")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(GuestTicket::class.java)
    }
}

/*
 * Holds one guest's record and lets Android flatten it into a Parcel and rebuild it. writeToParcel
 * and CREATOR.createFromParcel must visit the fields in the same order with the same types,
 * because a Parcel stores no field names, so a new field has to go at the same position in both.
 */
package com.callevik.features.guestlist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class EventGuest(
    val guestId: String,
    val guestListId: String,
    val orderId: String,
    val attendeeId: String,
    val firstName: String,
    val lastName: String,
    val ticketClassId: String,
    val checkInStatus: CheckInStatus,
    val subguestsCount: Int,
    val checkedInSubguestsCount: Int,
    val shouldNotifyOnCheckIn: Boolean,
    val shouldSendEmailConfirmation: Boolean,
    val notes: String?,
    val inviterName: String?,
    val emailAddress: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guestId)
        parcel.writeString(guestListId)
        parcel.writeString(orderId)
        parcel.writeString(attendeeId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(ticketClassId)
        // The status travels as its enum constant name, so CheckInStatus.valueOf on read throws
        // IllegalArgumentException if that name no longer matches a constant.
        parcel.writeString(checkInStatus.name)
        parcel.writeInt(subguestsCount)
        parcel.writeInt(checkedInSubguestsCount)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (shouldNotifyOnCheckIn) 1 else 0)
        parcel.writeInt(if (shouldSendEmailConfirmation) 1 else 0)
        // These three may be null; Parcel.writeString accepts null and readString returns it, so
        // they are read back without !!.
        parcel.writeString(notes)
        parcel.writeString(inviterName)
        parcel.writeString(emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventGuest> {
        override fun createFromParcel(parcel: Parcel): EventGuest {
            // The !! reads rely on the first seven strings and the status name having been written
            // non-null, which the property types require.
            return EventGuest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CheckInStatus.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventGuest?> {
            return arrayOfNulls(size)
        }
    }
}

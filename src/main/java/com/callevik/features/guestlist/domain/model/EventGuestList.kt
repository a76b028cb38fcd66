/*
 * Holds a guest list's counts and its creator's name, and makes both Parcelable. The outer writer
 * writes three strings and four ints, then hands the same parcel to the nested creator's
 * writeToParcel. The reader mirrors this by reading its own fields and then calling
 * GuestListCreator.CREATOR.createFromParcel, so the creator's two names always come last.
 */
package com.callevik.features.guestlist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class EventGuestList(
    val guestListId: String,
    val name: String,
    val eventId: String,
    val guestsCount: Int,
    val subGuestsCount: Int,
    val checkedInGuestsCount: Int,
    val checkedInSubguestsCount: Int,
    val guestListCreator: GuestListCreator
) : Parcelable {
    /**
     * Stores the creator's first and last name as two non-null strings, written and read in that
     * order.
     */
    data class GuestListCreator(val firstName: String, val lastName: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GuestListCreator> {
            override fun createFromParcel(parcel: Parcel): GuestListCreator {
                return GuestListCreator(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GuestListCreator?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guestListId)
        parcel.writeString(name)
        parcel.writeString(eventId)
        // All four counts are Ints read back by position, so reordering either side would swap
        // counts without raising any error.
        parcel.writeInt(guestsCount)
        parcel.writeInt(subGuestsCount)
        parcel.writeInt(checkedInGuestsCount)
        parcel.writeInt(checkedInSubguestsCount)
        // Writing the creator inline stores no class name, so the reader must call the creator's
        // CREATOR directly rather than Parcel.readParcelable.
        guestListCreator.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventGuestList> {
        override fun createFromParcel(parcel: Parcel): EventGuestList {
            return EventGuestList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                GuestListCreator.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EventGuestList?> {
            return arrayOfNulls(size)
        }
    }
}

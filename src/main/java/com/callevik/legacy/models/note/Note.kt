/*
 * Note models a note attached to an event, order or attendee, read and written as JSON by the
 * shared Gson from GsonParcelable and parcelled as deflated JSON. It is identified by its id, and
 * after parsing checkProperlyExpanded rejects attendee notes that have no attendee id.
 */
package com.callevik.legacy.models.note

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Note(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "event_id") val eventId: String,
    @SerializedName(value = "order_id") val orderId: String,
    @SerializedName(value = "attendee_id") val attendeeId: String?,
    @SerializedName(value = "type") val type: Type,
    @SerializedName(value = "text") var text: String,
    @SerializedName(value = "created") val created: Date,
    @SerializedName(value = "author_name") val authorName: String,
) : GsonParcelable(), ApiObject, HasExpansions {

    enum class Type {
        /**
         * Gson reads both "attendee" and "ATTENDEE" but writes "attendee".
         */
        @SerializedName(value = "attendee", alternate = ["ATTENDEE"])
        ATTENDEE,

        @SerializedName(value = "order", alternate = ["ORDER"])
        ORDER,

        OTHER
    }

    override val publicObjectId: String
        get() = id

    override fun checkProperlyExpanded(inList: Boolean) {
        // TextUtils.isEmpty treats null and "" alike; ORDER and OTHER notes pass whatever
        // attendeeId holds, and inList is ignored.
        if (type == Type.ATTENDEE && TextUtils.isEmpty(attendeeId)) {
            // With id "n1" the message becomes "Note.n1.attendee_id".
            throw HasExpansions.ExpansionException(this, "attendee_id")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Note::class.java)
    }
}

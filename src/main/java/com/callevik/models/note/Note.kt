/*
 * Note is an API model for a text note on an order or an attendee. It is parceled through
 * GsonParcelable's compressed JSON and checked after parsing, so a note of type ATTENDEE without
 * an attendee id is rejected.
 */
package com.callevik.models.note

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Note(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("event_id") val eventId: String,
    @field:SerializedName("order_id") val orderId: String,
    @field:SerializedName("attendee_id") val attendeeId: String?,
    @field:SerializedName("type") val type: Type,
    @field:SerializedName("text") var text: String,
    @field:SerializedName("created") val created: Date,
    @field:SerializedName("author_name") val authorName: String
) : GsonParcelable(), ApiObject, HasExpansions {

    companion object {
        /**
         * Android looks up this field by name when unparceling, and it parses into Note.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Note::class.java)
    }

    @Suppress("EnumEntryName")
    enum class Type {

        /**
         * Reads both lower and upper case from the server and writes lower case.
         */
        @SerializedName(value = "attendee", alternate = ["ATTENDEE"])
        ATTENDEE,

        @SerializedName(value = "order", alternate = ["ORDER"])
        ORDER,

        /**
         * Has no annotation, so Gson matches it only by the name OTHER.
         */
        OTHER,
    }

    override fun checkProperlyExpanded(inList: Boolean) {
        // TextUtils.isEmpty treats null and empty alike, so either one fails with the field name
        // attendee_id. For a note with id n1 the message reads Note.n1.attendee_id.
        if (type == Type.ATTENDEE && TextUtils.isEmpty(attendeeId)) {
            throw HasExpansions.ExpansionException(this, "attendee_id")
        }
    }

    /**
     * Supplies the id that ExpansionException puts into its message.
     */
    override val publicObjectId: String get() = id
}

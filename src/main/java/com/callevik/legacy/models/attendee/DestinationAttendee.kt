/*
 * Models an attendee read from API JSON through Gson: plain fields map by serialized name, while
 * Flatten paths pull values out of nested objects such as profile, ticket_class and the first
 * barcode. Fields that ApiContract marks as required are non-null in Kotlin. On top of the data,
 * the class builds a display name and reports whether the attendee is still refundable, and it
 * travels as a Parcelable through GsonParcelable's creator.
 */
package com.callevik.legacy.models.attendee

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class DestinationAttendee(
    @field:ApiContract(required = true)
    @SerializedName("id")
    val attendeeId: String,
    @Flatten("profile::first_name")
    val firstName: String?,
    @Flatten("profile::last_name")
    val lastName: String?,
    @Flatten("profile::email")
    val email: String?,
    @field:ApiContract(required = true)
    @SerializedName("event_id")
    val eventId: String,
    @Flatten("barcodes::0::barcode")
    val barcodeString: String?,
    @Flatten("barcodes::0::status")
    val barcodeStatus: String?,
    @SerializedName("ticket_class_name")
    val ticketClassName: String?,
    @field:ApiContract(required = true)
    @SerializedName("refunded")
    val isRefunded: Boolean,
    @field:ApiContract(required = true)
    @SerializedName("cancelled")
    val isCancelled: Boolean,
    @field:ApiContract(required = true)
    @SerializedName("checked_in")
    val isCheckedIn: Boolean,
    @field:ApiContract(required = true)
    @SerializedName("order_id")
    val orderId: String,
    @Flatten("assigned_unit::description")
    val assignedUnit: String?,
    @field:ApiContract(required = true)
    @Flatten("ticket_class::free")
    val ticketClassIsFree: Boolean,
    @Flatten("ticket_class::description")
    val ticketClassDescription: String?
) : GsonParcelable(), ApiObject {
    override val publicObjectId: String get() {
        return attendeeId
    }

    /**
     * Builds "first last" from whichever parts are non-empty, falling back to the email only when
     * both names are empty.
     */
    fun getDisplayName(): String {
        val stringBuilder = StringBuilder()

        // try and get the attendee's name
        if (!TextUtils.isEmpty(firstName)) {
            stringBuilder.append(firstName)
            stringBuilder.append(" ")
        }

        if (!TextUtils.isEmpty(lastName)) {
            stringBuilder.append(lastName)
        }

        // on the off chance that we don't have a first or last name, fall back to the attendee's email
        if (stringBuilder.isEmpty()) {
            stringBuilder.append(this.email)
        }
        // Trimming drops the trailing space left when only a first name exists; for example, "Ana
        // " becomes "Ana".
        return stringBuilder.toString().trim { it <= ' ' }
    }

    fun canBeRefunded(): Boolean {
        // Returns true only when neither the refunded flag nor the cancelled flag is set.
        return !isRefunded && !isCancelled
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when
         * recreating a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DestinationAttendee::class.java)
        /**
         * Names the same nested objects, assigned_unit and ticket_class, that the Flatten paths
         * above read from.
         */
        const val EXPAND = "assigned_unit,ticket_class"
    }
}

/*
 * Models a guest-list guest mapped by Gson and parcelable via GsonParcelable. displayName builds a
 * label from the name fields or the email, checkProperlyExpanded delegates validation to any
 * nested GuestList, and publicObjectId exposes the guest id for ApiObject.
 */
package com.callevik.legacy.models.guestlist

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

public class Guest(
    @SerializedName("id")
    var guestId: String? = null,
    @SerializedName("guestlist_id")
    var guestListId: String? = null,
    @SerializedName("tickets_count")
    var ticketCount: Int = 0,
    @SerializedName("tickets_checked_in_count")
    var ticketCheckinCount: Int = 0,
    @SerializedName("created")
    var created: Date = Date(),
    @SerializedName("guestlist")
    var guestList: GuestList? = null,
    @SerializedName("arrival_notification_enabled")
    var isArrivalNotificationEnabled: Boolean = false,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("invited_by")
    var invitedBy: String? = null
) : GsonParcelable(), HasExpansions, ApiObject {

    /**
     * Returns the guests full name, or if there is no first/last name associated, their email address
     */
    public val displayName: String
        get() {
            // Example: first "Ann" and last null give "Ann ", trimmed to "Ann"; both names empty
            // with email set give the email; all empty give an empty string.
            val name = StringBuilder()
            if (!TextUtils.isEmpty(firstName)) {
                name.append(firstName)
                name.append(" ")
            }
            if (!TextUtils.isEmpty(lastName)) {
                name.append(lastName)
            }
            // Email is used only when neither name part added text.
            if (name.isEmpty() && !TextUtils.isEmpty(email)) {
                name.append(email)
            }
            return name.toString().trim()
        }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // A null guestList skips validation; true is passed as inList, which GuestList does not
        // read.
        guestList?.checkProperlyExpanded(true)
    }

    override val publicObjectId: String? get() {
        return guestId
    }

    /**
     * Joins the prefix, eventId and a fixed domain; no field of this guest is read.
     */
    public fun getDefaultEmail(eventId: String): String {
        return GUEST_DEFAULT_EMAIL + eventId + "@callevik.com"
    }

    public companion object {
        public const val GUEST_DEFAULT_EMAIL = "guest+"

        @JvmField
        public val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Guest::class.java)
    }
}

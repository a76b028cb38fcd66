/*
 * Models a guest list whose creator names and email are annotated as paths under creator_user.
 * checkProperlyExpanded rejects a list missing its name or event id, and publicObjectId returns
 * the list id.
 */
package com.callevik.legacy.models.guestlist

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

public class GuestList(
    @SerializedName("id")
    var guestListId: String? = null,
    @SerializedName("event_id")
    var eventId: String? = null,
    @Flatten("creator_user::first_name")
    var firstName: String? = null,
    @Flatten("creator_user::last_name")
    var lastName: String? = null,
    @Flatten("creator_user::email")
    var email: String? = null,
    @SerializedName("tickets_count")
    var ticketsCount: Int = 0,
    @SerializedName("name")
    var name: String? = null
) : GsonParcelable(), HasExpansions, ApiObject {

    /**
     * Runs the same checks whatever inList is.
     */
    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // Empty and null both fail, and name is checked first, so a list lacking both reports
        // name.
        if (TextUtils.isEmpty(name)) {
            throw HasExpansions.ExpansionException(this, "name")
        }
        if (TextUtils.isEmpty(eventId)) {
            throw HasExpansions.ExpansionException(this, "event_id")
        }
    }

    override val publicObjectId: String? get() {
        return guestListId
    }

    public companion object {
        /**
         * The static field form is what Android's Parcelable lookup needs.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(GuestList::class.java)
    }
}

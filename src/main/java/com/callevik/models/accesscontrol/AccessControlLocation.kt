package com.callevik.models.accesscontrol

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents a location that is mappable to a single point or zone in an access control device.
 *
 * Expands: location
 */
data class AccessControlLocation(
    /**
     * Location ID
     */
    @SerializedName("id")
    val id: String?,

    /**
     * Name of location
     */
    @SerializedName("name")
    val name: String?,

    /**
     * Date of last change to record
     */

    @SerializedName("changed")
    val changed: Date?,

    /**
     * Is Hidden determines if the location should be shown on the UI
     */
    @SerializedName("is_hidden")
    val isHidden: Boolean

) : GsonParcelable(), HasExpansions, ApiObject {

    override val publicObjectId: String?
        get() = id

    /**
     * Fields are checked in order id, name, changed, and only the first missing one is reported.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(id)) {
            throw HasExpansions.ExpansionException(this, "id")
        } else if (TextUtils.isEmpty(name)) {
            throw HasExpansions.ExpansionException(this, "name")
        } else if (changed == null) {
            throw HasExpansions.ExpansionException(this, "changed")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(AccessControlLocation::class.java)
    }
}

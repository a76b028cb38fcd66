/*
 * Gson-mapped user profile in which plain fields come from SerializedName keys and Flatten
 * annotations name nested paths, such as the first entry of the emails list. Derived properties
 * build a trimmed full name, fall back to the email when that name is empty, and expose the id and
 * name through the profile interfaces. checkProperlyExpanded throws when the id or first email is
 * missing. The companion's CREATOR rebuilds instances through GsonParcelable.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.common.utilities.nullIfNullOrEmpty
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * Minimal model of a user's profile metadata, such as a display-appropriate name and email.
 */
data class UserProfile @JvmOverloads constructor(
        @SerializedName("id") val id: String?,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @Flatten("emails::0::email") val internalEmail: String? = null,
        @SerializedName("image") override var image: ImageResource? = null,
        @SerializedName("image_id") val imageId: String? = null,
        @Flatten("mobile_display::ga_partner_id") val gaPartnerId: String? = null,
        @Flatten("mobile_display::uses_new_permissions") val usesNewPermissions: Boolean = false,
        @SerializedName("is_public") var isPublic: Boolean = false,
        @SerializedName("oauth_token") var oauthToken: String? = null) :
        HasExpansions, ApiObject, AbstractProfile, GsonParcelable() {

    override val publicObjectId: String?
        get() = id

    /**
     * A null internalEmail becomes an empty string, so callers of email never see null.
     */
    val email: String
        get() = internalEmail ?: ""

    /**
     * Display name built from the first and last name; an empty string if neither is set.
     */
    val displayName: String
        get() {
            // For example, first "Ana" and no last name gives "Ana " and then "Ana" after
            // trimming; neither set gives "".
            val name = StringBuilder()

            if (!firstName.isNullOrEmpty()) {
                name.append(firstName)
                name.append(" ")
            }
            if (!lastName.isNullOrEmpty()) {
                name.append(lastName)
            }

            return name.toString().trim()
        }

    /**
     * Display name, falling back to the email when the name is empty.
     */
    val displayNameOrEmail: String
        get() = displayName.nullIfNullOrEmpty() ?: email

    override val name: String
        get() = displayName

    /**
     * The id is checked first, so a profile missing both fields reports "id".
     */
    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (publicObjectId == null) {
            throw HasExpansions.ExpansionException(this, "id")
        }

        if (internalEmail == null) {
            throw HasExpansions.ExpansionException(this, "emails::0::email")
        }
    }

    companion object {
        /**
         * Comma-separated names matching the mobile_display paths and the image field read above.
         */
        const val EXPAND = "mobile_display,image"
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(UserProfile::class.java)
    }
}

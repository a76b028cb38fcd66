/*
 * A Gson-mapped, parcelable user profile; some fields come from nested paths through @Flatten,
 * such as emails::0::email. Derived properties build a display name and fall back to the email.
 * checkProperlyExpanded rejects a profile that has no id or email. CREATOR passes parceling to
 * GsonParcelable.Creator.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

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
    @SerializedName("oauth_token") var oauthToken: String? = null
) : GsonParcelable(), HasExpansions,
    ApiObject,
    AbstractProfile {

    override val publicObjectId: String?
        get() = id

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // Only the first missing value is reported, so a profile lacking both id and email names
        // only "id".
        if (publicObjectId == null) {
            throw HasExpansions.ExpansionException(this, "id")
        }

        if (internalEmail == null) {
            throw HasExpansions.ExpansionException(this, "emails::0::email")
        }
    }

    val email: String
        get() = internalEmail.orEmpty()

    val displayNameOrEmail: String
        get() = displayName.nullIfNullOrEmpty() ?: email

    val displayName: String
        get() {
            val displayName = StringBuilder()
            // Each name is added only if it is non-null and non-empty, and trim removes a dangling
            // space. For example, firstName "A" with no lastName builds "A " and returns "A". Both
            // names set gives "A B".
            if (firstName != null && firstName!!.isNotEmpty()) {
                displayName.append(firstName)
                displayName.append(" ")
            }

            if (lastName != null && lastName!!.isNotEmpty()) {
                displayName.append(lastName)
            }

            return displayName.toString().trim()
        }

    override val name: String
        get() = displayName

    companion object {
        const val EXPAND = "mobile_display,image"
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(UserProfile::class.java)
    }

}

/*
 * Describes a role by id, name, description and a list of permission strings; EntityRole shows
 * name as its title.
 */
package com.callevik.legacy.models.organization

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrganizationRole(
    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("permissions")
    val permissions: List<String>
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(OrganizationRole::class.java)
    }
}

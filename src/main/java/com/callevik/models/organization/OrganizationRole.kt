/*
 * A named role with a description and a list of permission strings, mapped from the API by Gson
 * and made parcelable through GsonParcelable; EntityRole shows its name as the title.
 */
package com.callevik.models.organization

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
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
        @JvmField val CREATOR: Parcelable.Creator<OrganizationRole> = GsonParcelable.Creator(OrganizationRole::class.java)
    }
}

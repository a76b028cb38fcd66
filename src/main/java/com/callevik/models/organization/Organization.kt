/*
 * A Gson-mapped organization profile that GsonParcelable lets travel in an Android Parcel, using a
 * CREATOR built from the class. It supplies name and image for AbstractProfile; the image is read
 * from the "image_small" key and is nullable.
 */
package com.callevik.models.organization

import android.os.Parcelable
import com.callevik.models.common.AbstractProfile
import com.callevik.models.common.ImageResource
import com.callevik.models.network.GsonParcelable
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class Organization(
        @ApiContract
        @SerializedName("id")
        val id: String,

        @ApiContract
        @SerializedName("name")
        override val name: String,

        @SerializedName("image_small")
        override val image: ImageResource?,

        @ApiContract
        @SerializedName("vertical")
        val vertical: String
) : GsonParcelable(), AbstractProfile {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Organization> = GsonParcelable.Creator(Organization::class.java)
    }

}

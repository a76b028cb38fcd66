/*
 * Defines the organization profile model, which is parcelable through GsonParcelable and acts as
 * an AbstractProfile through its overridden name and image, plus string constants for its type,
 * expansion and vertical values.
 */
package com.callevik.legacy.models.organization

import android.os.Parcelable
import com.callevik.legacy.models.common.AbstractProfile
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

internal const val ORGANIZATION_TYPE = "organization"
/**
 * Same key as the image field's serialized name; image is nullable, so an organization can have no
 * image.
 */
internal const val ORGANIZATION_EXPAND = "image_small"

@ApiContract
data class Organization(
    @SerializedName("id")
    @ApiContract
    val id: String,

    @SerializedName("name")
    @ApiContract
    override val name: String,

    @SerializedName("image_small")
    override val image: ImageResource?,

    @SerializedName("vertical")
    @ApiContract
    val vertical: String
) : GsonParcelable(), AbstractProfile {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Organization::class.java)
    }
}

/**
 * Known values for vertical, which the model keeps as an unchecked String.
 */
internal const val VERTICAL_DEFAULT = "default"
internal const val VERTICAL_MUSIC = "music"

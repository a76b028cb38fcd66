/*
 * Makes a performer record, with its nested images and social links, passable through an Android
 * Parcel. Each class writes its fields in a fixed order in writeToParcel, and its CREATOR or
 * Parcel constructor reads them back in that same order, so the two sides must change together.
 * The outer record hands its two lists to the nested types' CREATORs through typed-list calls.
 */
package com.callevik.android.features.artist.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model representing a performer or keynote speaker for an event.
 *
 * @property id Unique identifier for the performer
 * @property name The performer's full name
 * @property tagLine Short tagline or description
 * @property role The performer's role (HEADLINER, SUPPORTER, or KEYNOTE)
 * @property sortOrder Display order for the performer list
 * @property biography Detailed biography of the performer
 * @property images List of performer images
 * @property socialMediaLinks List of social media links
 */
data class PerformerUi(
    val id: String,
    val name: String,
    val tagLine: String,
    val role: Role,
    val sortOrder: Int,
    val biography: String?,
    val images: List<Image>?,
    val socialMediaLinks: List<SocialMediaLink>?,
) : Parcelable {
    /**
     * Stored in a parcel by constant name, so renaming a constant makes parcels written under the
     * old name fail in Role.valueOf.
     */
    enum class Role {
        HEADLINER,
        SUPPORTER,
        KEYNOTE,
    }

    data class Image(
        val originalUrl: String?,
        val thumbnailUrl: String?,
        val fullSizeUrl: String?,
    ) : Parcelable {
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(originalUrl)
            parcel.writeString(thumbnailUrl)
            parcel.writeString(fullSizeUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }

        /**
         * Reads the three URLs in the order writeToParcel wrote them; nulls stay null, unlike
         * SocialMediaLink, which turns them into empty strings.
         */
        constructor(parcel: Parcel) : this(
            originalUrl = parcel.readString(),
            thumbnailUrl = parcel.readString(),
            fullSizeUrl = parcel.readString(),
        )
    }

    data class SocialMediaLink(
        val linkType: String,
        val url: String,
    ) : Parcelable {
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(linkType)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SocialMediaLink> {
            override fun createFromParcel(parcel: Parcel): SocialMediaLink = SocialMediaLink(parcel)

            override fun newArray(size: Int): Array<SocialMediaLink?> = arrayOfNulls(size)
        }

        constructor(parcel: Parcel) : this(
            linkType = parcel.readString() ?: "",
            url = parcel.readString() ?: "",
        )
    }

    /**
     * The write order here fixes the read order in createFromParcel; adding a field means
     * inserting it at the same position on both sides.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(tagLine)
        dest.writeString(role.name)
        dest.writeInt(sortOrder)
        dest.writeString(biography)
        // A null list is written as a length marker of -1, which createTypedArrayList reads back
        // as null, so null and empty lists survive the round trip as distinct values.
        dest.writeTypedList(images)
        dest.writeTypedList(socialMediaLinks)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PerformerUi> {
        /**
         * A missing role string falls back to SUPPORTER, while a name matching no Role constant
         * makes valueOf throw IllegalArgumentException; a missing id, name or tagLine becomes an
         * empty string.
         */
        override fun createFromParcel(parcel: Parcel): PerformerUi =
            PerformerUi(
                id = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                tagLine = parcel.readString() ?: "",
                role = Role.valueOf(parcel.readString() ?: "SUPPORTER"),
                sortOrder = parcel.readInt(),
                biography = parcel.readString(),
                images = parcel.createTypedArrayList(Image.CREATOR),
                socialMediaLinks = parcel.createTypedArrayList(SocialMediaLink.CREATOR),
            )

        override fun newArray(size: Int): Array<PerformerUi?> = arrayOfNulls(size)
    }
}

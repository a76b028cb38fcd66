/*
 * Models an event performer whose role, biography, images and social links may each be absent;
 * Role parses names and flags featured roles.
 */
package com.callevik.android.features.eventdetail.domain.model

data class Performer(
    val id: String,
    val name: String,
    val role: Role?,
    val sortOrder: Int,
    val biography: String?,
    val images: List<Image>?,
    val socialMediaLinks: List<SocialMediaLink>?,
) {
    data class Image(
        val originalUrl: String?,
        val thumbnailUrl: String?,
        val fullSizeUrl: String?,
    )

    data class SocialMediaLink(
        val url: String,
        val linkType: String,
    )

    enum class Role {
        HEADLINER,
        SUPPORTER,
        KEYNOTE;

        /**
         * True for HEADLINER and KEYNOTE only; SUPPORTER is not featured.
         */
        val isFeatured: Boolean
            get() = this == HEADLINER || this == KEYNOTE

        companion object {

            /**
             * Matching ignores case, so "Keynote" yields KEYNOTE; unrecognised text yields null.
             */
            fun fromString(value: String): Role? = when (value.lowercase()) {
                "keynote" -> KEYNOTE
                "headliner" -> HEADLINER
                "supporter" -> SUPPORTER
                else -> null
            }
        }
    }
}

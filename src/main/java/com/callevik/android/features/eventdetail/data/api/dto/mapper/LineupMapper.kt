/*
 * Maps lineup API responses to domain lineup models. When no artists are present it picks an
 * explicit empty variant; otherwise it converts each artist, along with its nested images and
 * social links, element by element while keeping list order.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.Artist
import com.callevik.android.features.eventdetail.data.api.dto.ArtistImage
import com.callevik.android.features.eventdetail.data.api.dto.LineupPartialResponse
import com.callevik.android.features.eventdetail.data.api.dto.LineupResponse
import com.callevik.android.features.eventdetail.data.api.dto.PartialArtist
import com.callevik.android.features.eventdetail.data.api.dto.SocialMediaLink
import com.callevik.android.features.eventdetail.domain.model.Kind
import com.callevik.android.features.eventdetail.domain.model.Lineup
import com.callevik.android.features.eventdetail.domain.model.PartialLineup
import com.callevik.android.features.eventdetail.domain.model.PartialPerformer
import com.callevik.android.features.eventdetail.domain.model.Performer

internal fun LineupPartialResponse.toDomain(): PartialLineup {
    val artistList = artists
    // Null and empty lists both give NoPartialLineup. Copying artists into a local val lets the
    // else branch use it as a non-null list.
    return if (artistList.isNullOrEmpty()) {
        PartialLineup.NoPartialLineup
    } else {
        PartialLineup.HasPartialLineup(
            kind = Kind.fromString(this.artistType.orEmpty()),
            performers = artistList.toPartialPerformerList(),
        )
    }
}

internal fun List<PartialArtist>.toPartialPerformerList(): List<PartialPerformer> = map { partialArtist ->
    partialArtist.toPartialPerformer()
}

internal fun PartialArtist.toPartialPerformer(): PartialPerformer = PartialPerformer(
    id = artistId,
    tagLine = tagline.orEmpty(),
)

/**
 * Here artists is non-nullable, so emptiness alone decides whether the result is NoLineup.
 */
internal fun LineupResponse.toDomain(): Lineup = if (artists.isEmpty()) {
    Lineup.NoLineup
} else {
    Lineup.HasLineup(
        performers = artists.toPerformerList(),
    )
}

internal fun List<Artist>.toPerformerList(): List<Performer> = map {
    it.toPerformer()
}

/**
 * A null performerRole is passed to Role.fromString as an empty string. Null images or social
 * links stay null rather than becoming empty lists.
 */
internal fun Artist.toPerformer(): Performer = Performer(
    id = artistId,
    name = name,
    role = Performer.Role.fromString(performerRole.orEmpty()),
    sortOrder = sortOrder,
    biography = biography,
    images = images?.toPerformerImageList(),
    socialMediaLinks = socialMediaLinks?.toPerformerSocialMediaLink(),
)

internal fun List<ArtistImage>.toPerformerImageList(): List<Performer.Image> = map {
    Performer.Image(
        originalUrl = it.originalUrl,
        thumbnailUrl = it.thumbnailUrl,
        fullSizeUrl = it.fullSizeUrl,
    )
}

internal fun List<SocialMediaLink>.toPerformerSocialMediaLink(): List<Performer.SocialMediaLink> = map {
    Performer.SocialMediaLink(
        url = it.url,
        linkType = it.linkType,
    )
}

/*
 * Builds the domain ImageResource from its DTO, taking the original URL and size from metadata and
 * the cropping from toCropping.
 */
package com.callevik.platform.models.domain

import com.callevik.platform.models.dto.ImageResourceDto

fun ImageResourceDto.toDomain() =
    ImageResource(
        id = id,
        url = url,
        edgeColor = edgeColor,
        aspectRatio = aspectRatio,
        originalUrl = originalImageMetadata?.url,
        originalSize = originalImageMetadata.toCropping(),
        cropping = toCropping()
    )

/*
 * Converts the network DTO into the domain EventAbout by splitting its HTML description into three
 * parts: the text with img and iframe tags stripped, the image src URLs, and the iframe src URLs.
 * The strip and extract helpers share the same tag patterns, so every tag removed from the text is
 * one whose URL gets listed. A null description gives empty text and empty lists.
 */
package com.callevik.android.features.aboutthisevent.core.data.dto.mappers

import com.callevik.android.features.aboutthisevent.core.data.dto.EventAboutDto
import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout

fun EventAboutDto.toDomain(): EventAbout {
    val cleanHtml = description?.let { removeImagesVideos(it) }?:""
    val images = description?.let { extractImages(it) }?: emptyList()
    val videos = description?.let { extractVideoUrls(it) } ?: emptyList()

    return EventAbout(
        description = cleanHtml,
        images = images,
        videos = videos
    )
}

private fun removeImagesVideos(input: String): String {
    // Only tags with a quoted src attribute match, so <img src="a.png"> is removed while <img
    // alt=x> stays in the text.
    val imgPattern = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
    val imgRegex = Regex(imgPattern)
    val imgReplaced = imgRegex.replace(input, "")

    val iframePattern = "<iframe[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
    val iframeRegex = Regex(iframePattern)
    return iframeRegex.replace(imgReplaced, "")

}
private fun extractImages(input: String): List<String> {
    val imgPattern = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
    val imgRegex = Regex(imgPattern)

    val imageUrls = mutableListOf<String>()

    val matchesImages = imgRegex.findAll(input)
    for (match in matchesImages) {
        // Group 1 is the src value inside the quotes, for example pic.jpg from <img
        // src='pic.jpg'>.
        imageUrls.add(match.groupValues[1])
    }

    return imageUrls
}

private fun extractVideoUrls(input: String): List<String> {
    val iframePattern = "<iframe[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
    val iframeRegex = Regex(iframePattern)

    val videoUrls = mutableListOf<String>()
    val matchesIframes = iframeRegex.findAll(input)

    for (match in matchesIframes) {
        videoUrls.add(match.groupValues[1])
    }
    return videoUrls
}

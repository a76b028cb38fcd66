/*
 * Models what the hero carousel shows: a loading placeholder, no media, or capped lists of videos
 * and images with an optional page-selection callback.
 */
package com.callevik.android.ui.carousel

import com.callevik.android.ui.image.ImageResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf

sealed class HeroCarouselState {
    class MediaList(
        videos: ImmutableList<String> = immutableListOf(),
        images: ImmutableList<ImageResource>,
        maxVideosAllowed: Int = 1,
        maxImagesAllowed: Int = 10,
        val onPageSelected: ((totalItems: Int, index: Int) -> Unit)? = null
    ) : HeroCarouselState() {
        // Media beyond the allowed maximums is dropped
        val videos = videos.take(maxVideosAllowed)
        val images = images.take(maxImagesAllowed)
        /**
         * Uses the truncated properties, not the constructor parameters: 12 images and 2 videos
         * with default limits give 10 + 1 = 11.
         */
        val size = this.images.size + this.videos.size
    }

    object NoMedia : HeroCarouselState()
    object Loading : HeroCarouselState()
}

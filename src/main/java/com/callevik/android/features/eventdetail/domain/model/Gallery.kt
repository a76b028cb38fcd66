/*
 * Event media: images plus video strings, with NoGallery as the empty case.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.platform.models.domain.ImageResource

sealed class Gallery(images: List<ImageResource>, videos: List<String>) {
    data object NoGallery : Gallery(emptyList(), emptyList())
    class HasGallery(images: List<ImageResource>, videos: List<String>) : Gallery(images, videos)

    val images: List<ImageResource> = images
    val videos: List<String> = videos
    /**
     * Summed once on first read, e.g. 3 images and 2 videos give 5.
     */
    val size by lazy { videos.size + images.size }
}

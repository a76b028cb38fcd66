/*
 * Deprecated image description holding URL, edge colour, aspect ratio, an optional crop rectangle
 * and the original image's URL and dimensions, superseded by the common platform model.
 */
package com.callevik.shared.user.domain.model

@Deprecated(
    message = "The ImageResource is being phased out for the common model",
    replaceWith = ReplaceWith(expression = "ImageResource", "com.callevik.platform.models.domain.ImageResource")
)
data class ImageResource(
    val id: String,
    val url: String,
    val edgeColor: String?,
    val aspectRatio: Float,
    val cropLeft: Int?,
    val cropTop: Int?,
    val cropWidth: Int?,
    val cropHeight: Int?,
    val originalUrl: String?,
    val originalWidth: Int,
    val originalHeight: Int
)

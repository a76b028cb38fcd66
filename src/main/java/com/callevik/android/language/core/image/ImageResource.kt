/*
 * Holds an image's address, edge colour, aspect ratio, optional crop rectangle and original
 * dimensions as one immutable value.
 */
package com.callevik.android.language.core.image

/**
 * Deprecated in favour of the same-named type in the platform domain models package.
 */
@Deprecated("The ImageResource is being phased out for the common model", ReplaceWith("ImageResource", "com.callevik.platform.models.domain.ImageResource"))
public data class ImageResource(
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
    val originalHeight: Int,
)

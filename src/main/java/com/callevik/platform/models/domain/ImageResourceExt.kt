/*
 * Derives Rectangle values from decoded image DTOs. toCropping tries sources in priority order: a
 * crop mask with its own width and height, then a crop mask extended to the original image's
 * edges, then the full original image, and otherwise Rectangle.Invalid.
 */
package com.callevik.platform.models.domain

import com.callevik.platform.models.dto.CropMaskDto
import com.callevik.platform.models.dto.ImageResourceDto
import com.callevik.platform.models.dto.OriginalImageMetadataDto

/**
 * Keeps the mask's top-left corner and extends to the original's right and bottom edges. For
 * example, an original of 1000x800 with top-left (100,50) gives width 900 and height 750. Throws
 * NullPointerException unless cropMask and both original bounds exist.
 */
fun ImageResourceDto.calculateCroppingWithCropAndOriginalSize(): Rectangle {
    val topLeftX = cropMask!!.topLeft.x
    val topLeftY = cropMask.topLeft.y
    val width = originalImageMetadata?.width!! - topLeftX
    val height = originalImageMetadata?.height!! - topLeftY
    return Rectangle.Valid(
        x = topLeftX,
        y = topLeftY,
        width = width,
        height = height
    )
}

fun OriginalImageMetadataDto?.hasBounds() = this?.width != null && this?.height != null

fun ImageResourceDto.toCropping() = when {
    cropMask.isValid() -> cropMask.toCropping()
    // Covers a mask that lacks a size; the earlier branch already handled masks that have one.
    cropMask != null && originalImageMetadata.hasBounds() -> calculateCroppingWithCropAndOriginalSize()
    originalImageMetadata.hasBounds() -> originalImageMetadata.toCropping()
    else -> Rectangle.Invalid
}

fun OriginalImageMetadataDto?.toCropping() = when {
    hasBounds() -> Rectangle.Valid(
        x = 0,
        y = 0,
        width = this?.width!!,
        height = this.height!!
    )
    else -> Rectangle.Invalid
}

/**
 * Only width and height count here; bottomRight is ignored.
 */
fun CropMaskDto?.isValid() = this?.width != null && this?.height != null

fun CropMaskDto?.toCropping() = when {
    isValid() -> Rectangle.Valid(
        x = this?.topLeft?.x!!,
        y = topLeft.y,
        width = width!!,
        height = height!!
    )
    else -> Rectangle.Invalid
}

/*
 * Domain image model; originalSize and cropping fall back to Rectangle.Invalid when no usable
 * bounds were supplied.
 */
package com.callevik.platform.models.domain

class ImageResource(
    val id: String,
    val url: String,
    val edgeColor: String? = null,
    val aspectRatio: Float? = null,
    val originalUrl: String? = null,
    val originalSize: Rectangle = Rectangle.Invalid,
    val cropping: Rectangle = Rectangle.Invalid
)

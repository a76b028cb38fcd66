package com.callevik.platform.models.domain

/**
 * An area of an image in pixels, or Invalid when the server gave no usable bounds.
 */
sealed class Rectangle {
    data object Invalid : Rectangle()

    data class Valid(
        val x: Int,
        val y: Int,
        val width: Int,
        val height: Int
    ) : Rectangle()
}

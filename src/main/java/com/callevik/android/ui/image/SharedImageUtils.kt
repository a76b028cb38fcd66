/*
 * Builds drawables for image views: rounded gradient or outlined backgrounds, rounded colored
 * frames set as foregrounds, and a circular bitmap fallback with a tinted icon. Card placeholder
 * images and tints come from resource arrays, picked by hashing an id so the same id always gets
 * the same choice. Organizer images are picked the same way from a fixed list. The hash helper
 * feeds the pickers, and the pickers feed showPlaceholder.
 */
package com.callevik.android.ui.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.app.ui.R

/**
 * Inner fill radius as a fraction of the outer radius in drawFallback; the remaining ring shows
 * borderColor.
 */
private const val PROFILE_IMAGE_INNER_CIRCLE_RATIO = 0.96666664f

@Suppress("LongParameterList")
fun View.setRoundedBackground(
    startColor: Int,
    endColor: Int,
    verticalInset: Float,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
    filled: Boolean,
) {
    // Radii come in x,y pairs per corner, clockwise from top-left. Filled draws a left-to-right
    // gradient; otherwise only a startColor outline half the inset wide is drawn, e.g. inset 8
    // gives a 4 pixel stroke and endColor goes unused.
    val inner = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft,
        )
        if (filled) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                startColor,
                endColor,
            )
        } else {
            setStroke(
                (verticalInset / 2).toInt(),
                startColor,
            )
        }
    }
    // Top and bottom insets shrink the shape vertically inside the view while the sides stay
    // flush.
    val drawable = InsetDrawable(
        inner,
        0,
        verticalInset.toInt(),
        0,
        verticalInset.toInt(),
    )
    background = drawable
}

fun ImageView.setRoundedForeground(
    color: Int,
    radius: Int,
    top: Boolean,
    bottom: Boolean,
) {
    // The doubled radius serves as both stroke width and corner radius, e.g. radius 4 gives an 8
    // pixel stroke with 8 pixel corners on the chosen edges.
    val strokeWidth = radius * 2
    val inner = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        val upRadius = if (top) {
            strokeWidth.toFloat()
        } else {
            0f
        }
        val downRadius = if (bottom) {
            strokeWidth.toFloat()
        } else {
            0f
        }
        cornerRadii = floatArrayOf(
            upRadius,
            upRadius,
            upRadius,
            upRadius,
            downRadius,
            downRadius,
            downRadius,
            downRadius,
        )
        setStroke(
            strokeWidth,
            color,
        )
    }
    // Negative insets grow the drawable past the view by the stroke width on each side, so the
    // straight stroke lies outside the edges while its rounded corners reach in and cover the
    // image corners.
    val drawable = InsetDrawable(
        inner,
        -strokeWidth,
        -strokeWidth,
        -strokeWidth,
        -strokeWidth,
    )
    foreground = drawable
}

internal fun ImageView.drawFallback(
    size: Int,
    fillColor: Int,
    fallbackImage: Int,
    imageTint: Int,
    borderColor: Int,
    develytics: Develytics,
) {
    // Half the size, taken by shift, is both the circle center and the outer radius; e.g. size 100
    // gives center 50 and inner radius 48, while an odd size such as 101 still gives radius 50.
    val center: Float = (size shr 1).toFloat()
    val inner = (center * PROFILE_IMAGE_INNER_CIRCLE_RATIO).toInt()
    val bitmap = try {
        Bitmap.createBitmap(
            size,
            size,
            Bitmap.Config.ARGB_8888,
        )
    } catch (t: OutOfMemoryError) {
        System.gc()
        val errorMessage = "drawFallback caught OOM: $t"
        develytics.trackError(
            error = Error.Rendering(
                name = "ImageView.drawFallback.createBitmap",
                feature = Feature.DesignSystem,
                info = errorMessage,
                throwable = t,
            ),
        )
        return
    }

    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = borderColor
    canvas.drawCircle(center, center, center, paint)
    paint.color = fillColor
    canvas.drawCircle(center, center, inner.toFloat(), paint)
    // Zero means no icon. The icon fills the middle 40 percent, e.g. bounds 30 to 70 for size 100,
    // and getDrawable must not return null here.
    if (fallbackImage != 0) {
        val placeholder = ContextCompat.getDrawable(context, fallbackImage)
        val wrappedDrawable = DrawableCompat.wrap(placeholder!!)
        DrawableCompat.setTint(wrappedDrawable, imageTint)
        wrappedDrawable.setBounds(
            (size * 0.3f).toInt(),
            (size * 0.3f).toInt(),
            (size * (1 - 0.3f)).toInt(),
            (size * (1 - 0.3f)).toInt(),
        )
        wrappedDrawable.draw(canvas)
    }
    setImageBitmap(bitmap)
}

internal fun ImageView.showPlaceholder(
    separator: View?,
    objectId: String?,
) {
    val context: Context = context
    setBackgroundColor(ContextCompat.getColor(context, R.color.placeholder_image_background_color))
    // The id chooses both the image and its tint, so a card looks the same each time it is shown.
    val placeholder = ContextCompat.getDrawable(context, context.getDiscoveryCardPlaceholder(objectId))
    // Tinting drawable programmatically for compat.
    val wrappedDrawable = DrawableCompat.wrap(placeholder!!)
    DrawableCompat.setTint(wrappedDrawable, context.getDiscoveryCardPlaceholderTint(objectId))
    setImageDrawable(wrappedDrawable)
    // Hide the separator while keeping its space in the layout.
    separator?.visibility = View.INVISIBLE
}

@SuppressLint("ResourceType")
@VisibleForTesting
fun Context.getDiscoveryCardPlaceholder(id: String?): Int {
    // Null or empty ids hash to 0 and get the first entry; mod keeps the index non-negative even
    // when the hash is negative. A missing resource id comes back as 0.
    val images = this.resources.obtainTypedArray(R.array.card_placeholders)
    // The same id always maps to the same placeholder image.
    val index = simpleStringHasher(id).mod(images.length())
    val selectedImage = images.getResourceId(
        index.toInt(),
        0,
    )
    images.recycle()
    return selectedImage
}

@Suppress("MagicNumber")
@SuppressLint("ResourceType")
fun Context.getDiscoveryCardPlaceholderTint(id: String?): Int {
    // Only null gets the fixed ui_200 color; an empty id still goes through the array and gets its
    // first entry.
    if (id == null) {
        return ContextCompat.getColor(this, R.color.ui_200)
    }
    val images = this.resources.obtainTypedArray(R.array.card_placeholder_tints)
    // The same id always maps to the same tint.
    val index = simpleStringHasher(id).mod(images.length())
    val selectedImage = images.getColor(
        index.toInt(),
        0,
    )
    images.recycle()
    return selectedImage
}

/**
 * Sums the UTF-8 bytes as signed values, so non-ASCII text can give a negative total: é encodes as
 * -61 and -87, which sum to -148, and -148 mod 3 gives index 2.
 */
private fun simpleStringHasher(string: String?): Long {
    return if (string == null || string.isEmpty()) {
        0L
    } else {
        val bytes = string.toByteArray(charset("utf8"))
        bytes.fold(0) { initial, byte -> initial + byte }.toLong()
    }
}

/**
 * The codes of "ab" sum to 97 + 98 = 195, and 195 % 3 selects the first image; an empty string
 * also gets the first.
 */
@DrawableRes
fun String.getDefaultOrganizerImage(): Int {
    // The sum of the character codes picks one of the default images.
    @Suppress("MagicNumber")
    val index = fold(initial = 0) { i, c -> i + c.code } % defaultImages.size
    return defaultImages[index]
}

/**
 * Their order decides which image each remainder selects.
 */
private val defaultImages = arrayOf(
    R.drawable.ic_supercrop1_48dp,
    R.drawable.ic_supercrop2_48dp,
    R.drawable.ic_supercrop3_48dp,
)

package com.callevik.legacy.components.kotlin

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.R
import kotlin.math.roundToInt

/**
 * Hides with GONE, so a hidden view takes no layout space.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Hides with INVISIBLE, so the view keeps its layout space.
 */
var View.isVisibleForInvisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

fun View.attachPopupMenu(
    @MenuRes menuId: Int,
    listener: (MenuItem) -> Unit
) {
    setOnClickListener {
        // Each click inflates a fresh popup menu; every item click is reported as handled.
        val popup = PopupMenu(context, it, 0, R.attr.popupMenuStyle, 0)
        val inflater: MenuInflater = MenuInflater(context)
        inflater.inflate(menuId, popup.menu)
        popup.setOnMenuItemClickListener {
            listener(it)
            true
        }
        popup.show()
    }
}

/**
 * Takes a screenshot of this view and returns a bitmap
 */
fun View.renderToBitmap(width: Int): Bitmap {
    // Width is fixed and height unbounded, so the bitmap fits the whole content height.
    measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val bitmap = Bitmap.createBitmap(width, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.TRANSPARENT)
    // Lays out at the measured size before drawing, or the draw would use stale bounds.
    layout(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun Context.drawIconInCircle(
        @DrawableRes resId: Int,
        backgroundColor: Int,
        iconTint: Int
): Bitmap {
    // Throws ClassCastException unless resId resolves to a BitmapDrawable.
    val icon = ContextCompat.getDrawable(this, resId) as BitmapDrawable
    val density = resources.displayMetrics.density

    // A 48dp square with a 22dp radius circle leaves a 2dp margin on every side.
    val circleDiameter = (48 * density).roundToInt()
    val circleRadius = 22 * density
    val circle = Bitmap.createBitmap(circleDiameter, circleDiameter, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    val canvas = Canvas(circle)
    canvas.drawCircle((canvas.width / 2).toFloat(), (canvas.height / 2).toFloat(), circleRadius,
            paint)

    // The horizontal offset is reused for y as well, so this only centers square icons.
    val positionX = (canvas.width - icon.intrinsicWidth) / 2

    // SRC_IN recolors the icon's opaque pixels with iconTint and keeps its alpha.
    paint.colorFilter = PorterDuffColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(icon.bitmap, positionX.toFloat(), positionX.toFloat(), paint)

    return circle
}

/**
 * UTILS SO THAT CONSUMING INSETS WORK AS EXPECTED
 */
/** Extension to apply Insets based on View behaviour */
fun View.dispatchInsetsToAllChildren(
        insets: WindowInsetsCompat
): WindowInsetsCompat {
    // Check if the view is a ViewGroup, if it is then we want to dispatch the insets to all of
    // its children
    if (this is ViewGroup) {
        // This ViewGroup is a ViewGroup so dispatch to children
        val viewGroup = this
        // Each child gets the same uncomsumed insets rather than having the first child consume
        // them.
        for (ix in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(ix)
            ViewCompat.dispatchApplyWindowInsets(child, insets)
        }

        // If this child is a ViewGroup, then we will handle the insets in the above call
        return insets.consumeSystemWindowInsets()
    } else {
        // This child is not a ViewGroup so we will directly apply the insets
        return ViewCompat.dispatchApplyWindowInsets(this, insets)
    }
}


/**
 * CAREFUL! rounding the corners will also cut your View and you might want to add the rounded
 * corners to the outer View instead.
 */
fun View.roundCorners(
        radius: Float = context.resources.getDimension(
                R.dimen.modal_rounded_corner_radius
        )
) {
    // Without clipping the outline only shapes the shadow, not the content.
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads view size at draw time, so the outline follows later resizes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}

fun View.dpToPx(dp: Int): Float {
    return (dp * context.resources.displayMetrics.density)
}

fun View.getLifecycleOwner(): LifecycleOwner? {
    var context: Context? = context
    // Unwraps ContextWrapper layers until it finds a LifecycleOwner; returns null if the chain
    // ends first.
    while (context != null && context !is LifecycleOwner) {
        context = (context as? ContextWrapper)?.baseContext
    }

    return context as? LifecycleOwner
}

fun EditText.hideKeyboard() {
    KeyboardUtils.hideKeyboard(this)
}

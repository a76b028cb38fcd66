/*
 * Resolves theme attributes into concrete dimension, drawable and colour values. Each method
 * resolves the attribute against the context's theme, following references, then reads the result:
 * dimensions are converted to pixels and truncated, and colours are either inline values or loaded
 * from the referenced resource.
 */
package com.callevik.legacy.common.utilities

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 *  `ResUtils` is a class that allow for the retrieval of resources defined as attributes
 */
class ResUtils {
	companion object {
		@JvmStatic
		fun getDimension(
			context: Context,
			@AttrRes attrResId: Int,
		): Int = resolvedTypedValue(context, attrResId).getDimension(context.resources.displayMetrics).toInt()

		@JvmStatic
		@DrawableRes
		fun getDrawable(
			context: Context,
			@AttrRes attrResId: Int,
		): Int = resolvedTypedValue(context, attrResId).resourceId

		@JvmStatic
		@ColorInt
		fun getColor(
			context: Context,
			@AttrRes attrResId: Int,
		): Int {
			val value = resolvedTypedValue(context, attrResId)
			// A colour written directly in the theme arrives in data; otherwise resourceId points
			// to a colour resource.
			return if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
				value.data // inline colors
			} else {
				ContextCompat.getColor(context, value.resourceId)
			}
		}

		/**
		 * resolveRefs = true follows attribute references down to the final value.
		 */
		private fun resolvedTypedValue(
			context: Context,
			@AttrRes attrResId: Int,
		): TypedValue = TypedValue().also { value -> context.theme.resolveAttribute(attrResId, value, true) }
	}
}

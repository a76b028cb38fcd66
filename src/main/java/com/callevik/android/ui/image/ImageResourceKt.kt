/*
 * Gives any ImageResource, even null, an edge color int, where null, blank or unparseable strings
 * become white without any reporting.
 */
@file:JvmName("ImageResourceKt")

package com.callevik.android.ui.image

import android.graphics.Color

val ImageResource?.edgeColorInt: Int
  get() = this?.edgeColor
    ?.takeIf(String::isNotBlank)
    ?.let {
      try {
        Color.parseColor(it)
      } catch (e: Exception) {
        Color.WHITE
      }
    } ?: Color.WHITE

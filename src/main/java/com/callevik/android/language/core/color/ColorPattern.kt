/*
 * Lazily compiled pattern for an optional '#' plus six or eight hex digits.
 */
@file:JvmName("ColorKt")

package com.callevik.android.language.core.color

import java.util.regex.Pattern

internal val hexColorPattern: Pattern by lazy {
  Pattern.compile("(#|)([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})")
}

@file:JvmName("AnimateLayoutChangesKt")

package com.callevik.components.utilities

import android.view.ViewGroup
import com.callevik.legacy.components.utilities.animateLayoutChanges as legacyAnimateLayoutChanges

/**
 * The legacy components module's animateLayoutChanges, for callers of this module: animates the
 * layout changes made right after the call over the given duration in milliseconds.
 */
fun ViewGroup.animateLayoutChanges(duration: Long = 300L) = legacyAnimateLayoutChanges(duration)

/**
 * Same as [ViewGroup.animateLayoutChanges], with the view group passed as an argument.
 */
@JvmName("animateLayoutChangesOf")
fun animateLayoutChanges(view: ViewGroup, duration: Long = 300L) = view.legacyAnimateLayoutChanges(duration)

@file:JvmName("AnimateLayoutChangesKt")

package com.callevik.components.utilities

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.ViewGroup

/**
 * Animates the layout changes made to this view group right after the call (visibility, size,
 * position), as android:animateLayoutChanges does, over the given duration in milliseconds.
 */
fun ViewGroup.animateLayoutChanges(duration: Long = 300L) {
    TransitionManager.beginDelayedTransition(this, AutoTransition().setDuration(duration))
}

/**
 * Same as [ViewGroup.animateLayoutChanges], with the view group passed as an argument.
 */
@JvmName("animateLayoutChangesOf")
fun animateLayoutChanges(view: ViewGroup, duration: Long = 300L) {
    view.animateLayoutChanges(duration)
}

/*
 * Builds the intent that relaunches the main activity: a SimpleWrapperActivity targets its own
 * class, any other context uses the package launch intent, and both get the single-top, new-task
 * and clear-top flags.
 */
@file:JvmName("ScreenBuilderKt")
@file:JvmMultifileClass

package com.callevik.shared.utilities

import android.content.Context
import android.content.Intent
import com.callevik.shared.activities.SimpleWrapperActivity

fun Context.mainActivityIntent(): Intent = when (this) {
    is SimpleWrapperActivity -> Intent(this, this::class.java)
    else -> packageManager.getLaunchIntentForPackage(packageName)!!
}.apply {
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}

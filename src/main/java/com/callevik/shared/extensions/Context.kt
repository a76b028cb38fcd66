/*
 * Context extensions: one reports whether a FragmentActivity's fragment back stack is empty, the
 * other fills DisplayMetrics from the window manager's default display.
 */
package com.callevik.shared.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

fun Context.isRootFragment(): Boolean {
    return if (this is FragmentActivity) {
        // Any Context that is not a FragmentActivity, such as an Application, returns false.
        supportFragmentManager.backStackEntryCount == 0
    } else false
}

val Context.displayMetrics: DisplayMetrics
    get() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A new DisplayMetrics is filled on every read of the property, and nothing is cached.
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics
    }

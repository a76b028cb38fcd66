/*
 * Composable that reads the platform's status_bar_height dimension in pixels and converts it to
 * density-independent units, using 0 when the resource is absent.
 */
package com.callevik.android.shared.ui.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

@Composable
fun getStatusBarHeight(): Int {
    val context = LocalContext.current
    val resourceId = context.resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android",
    )

    // getIdentifier returns 0 when the resource is not found, so only a positive id is looked up.
    val statusBarHeightFromResources = if (resourceId > 0) {
        LocalContext.current.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }

    val density = LocalDensity.current

    // Dividing pixels by density gives dp, truncated to Int; for example, 63 px at density 2.625
    // gives 24.
    return (statusBarHeightFromResources / density.density).toInt()
}

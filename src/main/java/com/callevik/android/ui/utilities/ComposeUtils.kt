/*
 * Converts pixel counts to Dp and exposes the bottom navigation bar inset to composables as Dp
 * state. The padding starts at 0.dp and is read from the root view's insets after the first
 * composition.
 */
package com.callevik.android.ui.utilities

import android.os.Build
import android.view.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Convert Pixels (Int) To Density-independent Pixels (Dp).
 *
 * @param density density used for the conversion
 * @return Dp
 */
fun Int.toDp(density: Density) = with(density) { this@toDp.toDp() }

/**
 * Returns state, so callers recompose when the measured value replaces 0.dp. For example, 63 px at
 * density 2.625 gives 24.dp.
 */
@Composable
fun rememberNavigationBarPadding(): Dp {
    var bottomPadding by remember {
        mutableStateOf(0.dp)
    }
    val view = LocalView.current
    val density = LocalDensity.current
    // Keyed on Unit, this runs only once while the call stays in the composition.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 only the navigation-bar inset type is read. A null rootWindowInsets
            // gives 0.dp.
            bottomPadding = view.rootWindowInsets
                ?.getInsets(WindowInsets.Type.navigationBars())
                ?.bottom?.toDp(density) ?: 0.dp
        } else {
            // Below API 30 the combined system window bottom inset is used instead.
            @Suppress("DEPRECATION")
            bottomPadding = view.rootWindowInsets
                ?.systemWindowInsetBottom?.toDp(density) ?: 0.dp
        }
    }
    return bottomPadding
}

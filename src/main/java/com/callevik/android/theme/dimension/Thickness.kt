/*
 * Holds a single default thickness of 1 dp.
 */
package com.callevik.android.theme.dimension

import androidx.compose.ui.unit.dp

object Thickness {
    val default = 1.dp
}

/*
 * Holds fixed density-independent sizes shared by views in this package.
 */
package com.callevik.features.wiseposreader.ui.presentation.view

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object Dimension {
  val IMAGE_SIZE: Dp = 136.dp
}

/*
 * Pairs a color with its semantic label and its primitive name, for display.
 */
package com.callevik.android.marmalade.color

import androidx.compose.ui.graphics.Color

class ColorInfo(val color: Color, val semantic: String, val name: String)

/*
 * A tree for previewing colours: leaves pair a light and a dark colour, nested nodes hold child
 * entries, and each entry has a name and a level.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

sealed class ColorPreview(val name: String, val level: Int = 0) {

    class Element(
        name: String,
        val light: Color,
        val dark: Color,
        level: Int = 0,
    ) : ColorPreview(name, level)

    class Nested(
        name: String,
        val list: List<ColorPreview>,
        level: Int = 0,
    ) : ColorPreview(name, level)
}

/*
 * The content and focus colours shared by accents and actions.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Content {
    val content: Color
    val focus: Color
}

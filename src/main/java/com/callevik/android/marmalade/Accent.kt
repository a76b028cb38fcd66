/*
 * Accent colours: an action background with foreground, static, content and focus colours.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Accent : Content {
    val background: ActionBackground
    val foreground: Color
    val static: Color
}

/*
 * Action colours combining pressing states, content colours, a base and a pressing fill.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface Action : PressingStatus, Content {
    val base: Color
    val fill: PressingStatus
}

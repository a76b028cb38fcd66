/*
 * A background for actions: a base colour plus PressingStatus states.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

interface ActionBackground : PressingStatus {
    val base: Color
}

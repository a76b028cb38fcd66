/*
 * Exposes two interaction-state colors, one for hover and one for pressed.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

public interface PressingStatus {
    public val hover: Color
    public val pressed: Color
}

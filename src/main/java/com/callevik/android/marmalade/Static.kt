/*
 * Exposes five fixed Color values: base, light, dark, white and black.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

public interface Static {
    public val base: Color
    public val light: Color
    public val dark: Color
    public val white: Color
    public val black: Color
}

/*
 * Groups three Color values under the names base, heavy and light.
 */
package com.callevik.android.marmalade

import androidx.compose.ui.graphics.Color

public interface Scrim {
    public val base: Color
    public val heavy: Color
    public val light: Color
}

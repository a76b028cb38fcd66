/*
 * Button dimensions in dp, visible only inside this module; minimum width reuses minimum height,
 * making buttons at least 44 dp square.
 */
package com.callevik.android.theme.dimension

import androidx.compose.ui.unit.dp

object Size {
    internal val buttonHorizontalPadding = 32.dp
    internal val buttonVerticalPadding = 10.dp
    internal val buttonMinHeight = 44.dp
    internal val buttonMinWidth = buttonMinHeight
    internal val buttonBorderSize = 2.dp
    internal val buttonIconSpacing = 4.dp
    internal val buttonIconSize = 16.dp
}

/*
 * Sealed choice of radio content: either nothing, or a string produced by a composable lambda.
 */
package com.callevik.android.marmalade.button

import androidx.compose.runtime.Composable

public sealed class RadioContent {
    public data object None : RadioContent()

    public class Text(public val text: @Composable () -> String) : RadioContent()
}
